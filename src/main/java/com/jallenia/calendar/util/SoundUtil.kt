/*
 * Plays one raw sound at a time through one shared MediaPlayer, which is released on stop or when
 * the sound completes.
 */
package com.jallenia.calendar.util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/** Plays one short sound at a time. */
object SoundUtil {
    private var player: MediaPlayer? = null

    @JvmStatic
    fun play(context: Context, @RawRes res: Int) {
        stop()
        // MediaPlayer.create yields null when the sound can't be prepared, and player then stays
        // null.
        player = MediaPlayer.create(context, res)?.apply {
            setOnCompletionListener { stop() }
            start()
        }
    }

    @JvmStatic
    fun stop() {
        player?.release()
        player = null
    }
}
