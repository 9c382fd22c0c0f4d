// Stand-in for the ad module's FeedAdListener (com.jallenia.ad, not served): told when a feed ad has been drawn.
package com.jallenia.ad.listener

import android.view.View

interface FeedAdListener {
    fun onRenderSuccess(adView: View)
}
