package com.jallenia.calendar.wxapi

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jallenia.base.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * The app's requests to WeChat: login (the answer comes back through WXEntryActivity as a MemberEvent carrying the
 * state), pay, and saving or sharing a picture.
 */
class WeChatLoginHelper(private val context: Context) {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    /** Asks WeChat to authorise a login; [state] comes back with the code. */
    fun login(state: String) {
        if (!checkInstalled()) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }

    fun sendPayRequest(req: PayReq) {
        if (!checkInstalled()) return
        api.sendReq(req)
    }

    /** Saves the picture to the gallery when [save], else shares it to a WeChat chat. */
    fun handleBitmap(bitmap: Bitmap?, save: Boolean) {
        if (bitmap == null || bitmap.isRecycled) return
        if (save) saveToGallery(bitmap) else shareToWeChat(bitmap)
    }

    private fun saveToGallery(bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val saved = runCatching {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.getOrDefault(false)
        ToastUtil.showShort(if (saved) "已保存到相册" else "保存失败")
    }

    private fun shareToWeChat(bitmap: Bitmap) {
        if (!checkInstalled()) return
        val message = WXMediaMessage(WXImageObject(bitmap))
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.height / bitmap.width, true)
        message.thumbData = ByteArrayOutputStream().also { thumb.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        val req = SendMessageToWX.Req()
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = message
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
