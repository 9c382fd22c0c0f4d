/*
 * Hands the share screen whatever bitmap ScreenshotUtil currently caches; this is null when
 * nothing is cached.
 */
package com.jallenia.calendar.share

import android.graphics.Bitmap
import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.calendar.util.ScreenshotUtil

class ShareRepository : BaseRepository<BaseDao>(){
    fun loadBitmap(): Bitmap? {
       return ScreenshotUtil.getCachedBitmap()
    }
}
