/*
 * Holds a map from views to their AnimatorSet. cancelAllAnimations cancels each set, clears each
 * view's animation and empties the map only after the loop, because removing entries while
 * iterating the keys would throw.
 */
package com.jallenia.calendar.util

import android.animation.AnimatorSet
import android.view.View

import java.util.HashMap

object ViewAnimationManager {
    private val animatorMap = HashMap<View, AnimatorSet>()

    fun pauseAnimation(view: View) {
    }

    fun resumeAnimation(view: View) {
    }

    fun cancelAllAnimations() {
        for (view in animatorMap.keys) {
            val animatorSet = animatorMap[view]!!
            animatorSet.cancel()
            view.clearAnimation()
        }
        animatorMap.clear()
    }
}
