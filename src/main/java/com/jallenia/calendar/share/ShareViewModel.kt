/*
 * Holds the screenshot for the share screen and builds the image to share or save. loadShareBitmap
 * fills the LiveData from the repository. captureWithBottom later reads that same value, renders
 * the given bottom view into its own bitmap, and stacks it under the screenshot through
 * mergeBitmaps. saveImage and shareImage differ only in the flag they pass to
 * WeChatLoginHelper.handleBitmap.
 */
package com.jallenia.calendar.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.wxapi.WeChatLoginHelper
import kotlinx.coroutines.launch
import kotlin.math.max

class ShareViewModel : BaseViewModel<ShareRepository>() {

    private val bitmapLiveData: MutableLiveData<Bitmap> = MutableLiveData()
    fun getShareBitmap(): MutableLiveData<Bitmap> {
        return bitmapLiveData
    }


    /**
     * The width is the larger of the two and the height is their sum. For example, a 1080x1920
     * picture and a 1080x300 strip give 1080x2220, with the strip drawn from y=1920. A narrower
     * source leaves the new bitmap's untouched pixels at their initial transparent value. It
     * returns null if either input is recycled.
     */
    private fun mergeBitmaps(pictureBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap? {
        if (pictureBitmap.isRecycled || bottomBitmap.isRecycled) return null
        val mergedWidth = max(pictureBitmap.width, bottomBitmap.width)
        val mergedHeight = pictureBitmap.height + bottomBitmap.height
        val mergedBitmap = Bitmap.createBitmap(mergedWidth, mergedHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(pictureBitmap, 0f, 0f, null)
        canvas.drawBitmap(bottomBitmap, 0f, pictureBitmap.height.toFloat(), null)
        return mergedBitmap
    }

    /**
     * It returns null until loadShareBitmap has delivered a usable screenshot. The bottom view is
     * drawn at its current measured size.
     */
    private fun captureWithBottom(bottomView: View): Bitmap? {
        val picture = bitmapLiveData.value
        if (picture == null || picture.isRecycled) return null
        val bottomBitmap = Bitmap.createBitmap(bottomView.width, bottomView.height, Bitmap.Config.ARGB_8888)
        bottomView.draw(Canvas(bottomBitmap))
        return mergeBitmaps(picture, bottomBitmap)
    }

    fun saveImage(context: Context, bottomView: View) {
        val bitmap = captureWithBottom(bottomView)
        WeChatLoginHelper(context).handleBitmap(
            bitmap,
            true
        )
    }

    fun shareImage(context: Context, bottomView: View) {
        val bitmap = captureWithBottom(bottomView)
        WeChatLoginHelper(context).handleBitmap(
            bitmap,
            false
        )
    }

    fun loadShareBitmap(){
        viewModelScope.launch {
            val bitmap = mRepository.loadBitmap()
            // viewModelScope runs on the main thread, so setting value directly is allowed. A null
            // result is delivered too, and the activity's preview then ignores it.
            getShareBitmap().value = bitmap
        }
    }
}
