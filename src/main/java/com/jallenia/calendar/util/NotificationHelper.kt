/*
 * Builds silent notifications, either a plain one or one with custom collapsed and expanded views
 * and a tap intent. On Android 8 and above each builder first calls createChannel, which registers
 * one quiet, non-vibrating channel the first time for each helper instance and reuses the stored
 * field after that; older versions use the builder without a channel. Both methods return a
 * Notification without posting it, so the caller must pass it to notificationManager.
 */
package com.jallenia.calendar.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.csxx.flowcalendar.R

class NotificationHelper(val context: Context) : ContextWrapper(context) {
    companion object {
        const val CHANNEL_ID = "com.csxx.flowcalendar"
        const val CHANNEL_NAME = "福\u4635万年历"
    }

    /**
     * Set once by createChannel; null means this instance has not yet registered the channel.
     */
    private var channel: NotificationChannel? = null

    val notificationManager: NotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        if (channel == null) {
            // Android keeps the settings of a channel id that already exists, so changes to
            // importance, lights, vibration or sound here do not reach devices where the channel
            // was already created.
            channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT).apply {
                enableLights(false)
                enableVibration(false)
                setSound(null, null)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            notificationManager.createNotificationChannel(channel!!)
        }
    }

    /**
     * 创建基础通知：锁屏隐藏、无声音、无震动
     */
    fun createNotification(): Notification {

        // On Android 8 and above the channel must exist before a notification on it is posted, so
        // createChannel runs before the builder is made.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            NotificationCompat.Builder(context, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(context)
        }

        // On Android 8 and above sound and vibration come from the channel, so setSound and
        // setVibrate take effect only on older versions; VISIBILITY_SECRET hides this notification
        // on the lock screen.
        return builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
            // 通知栏小图标
            .setSmallIcon(R.drawable.icon_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            // 通知栏无声音
            .setSound(null)
            // 通知栏无震动
            .setVibrate(LongArray(0))
            .build()
    }

    /**
     * 创建自定义视图的通知
     * @param customRemoteViews 普通样式的自定义视图
     * @param bigRemoteViews   展开样式的自定义视图
     * @param intent  点击通知时的 PendingIntent
     */
    fun createCustomNotification(customRemoteViews: RemoteViews, bigRemoteViews: RemoteViews, intent: PendingIntent): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            NotificationCompat.Builder(context, CHANNEL_ID)
        } else {
            NotificationCompat.Builder(context)
        }
        return builder.setCustomContentView(customRemoteViews)
            .setCustomBigContentView(bigRemoteViews)
            .setContentIntent(intent)
            // 通知栏小图标
            .setSmallIcon(R.drawable.icon_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            // 通知栏无声音
            .setSound(null)
            // 通知栏无震动
            .setVibrate(LongArray(0))
            .build()
    }
}
