/*
 * Holds the Application passed to init, along with a list of live activities that lifecycle
 * callbacks keep current. CacheUtil, FileUtil, LoadingUtils, ToastUtil and LocationUtil reach the
 * Application through getApp. init must run before any of them, or reading the lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 持有 Application，并按启动顺序记录存活的 Activity
 */
object Utils {
    private lateinit var application: Application
    private val activityList = ArrayList<Activity>()

    /**
     * The getter is renamed on the JVM so it does not clash with getApp() below.
     */
    val app: Application
        @JvmName("app") get() = application

    fun getApp(): Application = application

    /**
     * Returns the live list itself, read-only in Kotlin, so its contents change as activities are
     * created and destroyed.
     */
    fun getActivityList(): List<Activity> = activityList

    fun init(app: Application) {
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added on creation, so the list follows creation order and also includes stopped
                // activities.
                activityList.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removed only on destroy; the other callbacks leave the list unchanged.
                activityList.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
