package com.jallenia.sign_utils.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.sign_utils.R

/** The seven-day sign-in's rules page (opened from the red packet page's "规则"). */
class RedPacketRuleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_packet_rule)
        // The layout must contain ivBack; without it findViewById returns null and this line
        // throws.
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
    }
}
