package com.jallenia.calendar

/**
 * The splash screen's base and the type DialogUtil casts every screen to: one class, BaseSplashActivity.
 */
typealias AdBaseActivity<VM, DB> = BaseSplashActivity<VM, DB>
