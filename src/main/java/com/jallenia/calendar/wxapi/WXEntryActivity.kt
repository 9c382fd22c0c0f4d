package com.jallenia.calendar.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MemberEvent

/**
 * WeChat's answer to a login request (WeChat starts <package>.wxapi.WXEntryActivity, the manifest's alias of this
 * one): the authorised code goes out as MemberEvent type 1 with the request's state as its source.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    /**
     * WeChat may deliver to an instance that is still alive, so the new intent is handled too.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // This screen has no UI: the SDK parses WeChat's intent and calls back onReq or onResp,
        // then the activity closes.
        WXAPIFactory.createWXAPI(this, WeChatLoginHelper.APP_ID, true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful authorisation is posted. A cancel or denial posts nothing, so a
        // waiting screen gets no event.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A null code or state is sent as "", never null.
            EventBus.getDefault().post(MemberEvent(1, resp.code.orEmpty(), resp.state.orEmpty()))
        }
    }
}
