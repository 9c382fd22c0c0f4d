package com.jallenia.calendar.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.MemberEvent

/**
 * WeChat's answer to a pay request (WeChat starts <package>.wxapi.WXPayEntryActivity, the manifest's alias of this
 * one): a paid order goes out as MemberEvent type 3, on which the screens ask the server for the member state.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    /**
     * A new intent to a live instance is handled the same way.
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
        // Only a successful pay response is posted. A failed or cancelled payment posts nothing.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The event carries no order data, so listeners must fetch the member state
            // themselves.
            EventBus.getDefault().post(MemberEvent(3, "", ""))
        }
    }
}
