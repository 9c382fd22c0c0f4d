// Stand-in for the ad module's AdCfgInject (com.jallenia.ad, not served): the app tells the module who the user is.
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
