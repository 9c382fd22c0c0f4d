package com.jallenia.calendar.wxapi

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.jallenia.base.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The app's requests to WeChat: login (the answer comes back through WXEntryActivity as a MemberEvent carrying the
 * state), pay, and saving or sharing a picture.
 */
class WeChatLoginHelper(private val context: Context) {

    /**
     * The app registers with WeChat once per helper, before any request is sent.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    /** Asks WeChat to authorise a login; [state] comes back with the code. */
    fun login(state: String) {
        // Without WeChat installed, the user sees a toast and nothing is sent.
        if (!checkInstalled()) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns the state unchanged with the code, so the caller can match the answer to
        // its own request.
        req.state = state
        api.sendReq(req)
    }

    fun sendPayRequest(req: PayReq) {
        if (!checkInstalled()) return
        api.sendReq(req)
    }

    /** Saves the picture when [save], else shares it to a WeChat chat. */
    fun handleBitmap(bitmap: Bitmap?, save: Boolean) {
        // A null or recycled bitmap (ScreenshotUtil recycles on clear) is ignored without a
        // message.
        if (bitmap == null || bitmap.isRecycled) return
        if (save) saveToFiles(bitmap) else shareToWeChat(bitmap)
    }

    /** Saves the picture as a PNG into the app's own Pictures folder (its files folder when there is no external one). */
    private fun saveToFiles(bitmap: Bitmap) {
        // Falls back to internal storage when external storage is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, "share_${System.currentTimeMillis()}.png")
        // Any I/O failure or a failed compress counts as not saved.
        val saved = runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.getOrDefault(false)
        ToastUtil.showShort(if (saved) "图片已保存到 ${file.path}" else "保存失败")
    }

    private fun shareToWeChat(bitmap: Bitmap) {
        if (!checkInstalled()) return
        val message = WXMediaMessage(WXImageObject(bitmap))
        // The thumbnail is 150 px wide with the aspect kept: 1080x1920 gives 150x266 (integer
        // division).
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.height / bitmap.width, true)
        // JPEG at quality 80 keeps thumbData small, since WeChat limits its size.
        message.thumbData = ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        val req = SendMessageToWX.Req()
        // The time makes each transaction id distinct between requests.
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = message
        // Sends the image to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private fun checkInstalled(): Boolean {
        if (api.isWXAppInstalled) return true
        ToastUtil.showShort("您还未安装微信客户端")
        return false
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val THUMB_SIZE = 150
    }
}
