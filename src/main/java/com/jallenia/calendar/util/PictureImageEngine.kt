/*
 * Gives PictureSelector one Glide-backed engine for its gallery images. Each method first checks
 * that the context can still take a request and returns silently if not. The loads differ only in
 * size and cropping: full size, a caller-given bound, a 180-pixel cropped album cover or a
 * 200-pixel cropped grid cell. The single instance is created lazily and returned by getInstance.
 */
package com.jallenia.calendar.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector's image engine over Glide: the gallery's thumbnails, album covers and previews.
 */
class PictureImageEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Skips the load when the context is no longer valid, such as a finishing activity, so
        // Glide is never started on a dead screen.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Bounds the decoded size by the width and height the caller passes.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The cover is decoded as a still bitmap of 180×180 pixels, center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Pausing and resuming act on every request of this context, such as the grid while it
        // scrolls.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Created on first access, and with the constructor private this is the only instance.
         */
        private val engine by lazy { PictureImageEngine() }

        @JvmStatic
        fun getInstance(): PictureImageEngine = engine
    }
}
