/*
 * Tracks how long the app has been used, plus a few timestamps kept in shared preferences, and
 * answers whether the withdrawal and earning conditions are met. The in-memory appCurrentStartTime
 * marks where the current foreground stretch began: startUse sets it on a cold start, recoveryUse
 * moves it to now when the app returns, and endUse adds the stretch to the stored total.
 * Withdrawal checks compare that stored total plus the live stretch with a 15-minute limit.
 */
package com.jallenia.base.util

object UserTimeUtil {
    private const val TOTAL_USE_TIME ="total_use_time"
    private const val INSTALL_TIME ="install_time"
    private const val SEE_VIDEO_TIME ="see_video_time"
    private const val EARN_CUSTOMER_TIME ="earn_customer_time"
    //是否启动过APP
    private const val HAS_START ="has_start"

    /**
     * Zero means timing has not started in this process; nothing here sets it back to 0, so later
     * startUse calls do nothing.
     */
    private var appCurrentStartTime = 0L


    /**
     * 是否启动过APP
     */
    fun hasStart():Boolean{
        return CacheUtil.getSharedPreferencesBoolean(HAS_START)
    }

    /**
     * 开始使用 APP
     */
    fun startUse() {
        //热启，还是冷启
        if (appCurrentStartTime == 0L) {
            //冷启动
            //记录当前启动时间
            appCurrentStartTime = System.currentTimeMillis()
            CacheUtil.updateSharedPreferencesBoolean(HAS_START, true)
        }

    }

    /**
     * 结束使用 APP
     */
    fun endUse() {
        if (appCurrentStartTime != 0L) {
            // Saves the previous total plus now minus the start. The start is left as it is, which
            // is why recoveryUse moves it to now when the app comes back.
            saveTotalTime()
        }
    }

    /**
     * 恢复使用 APP
     * 前台重置计时器，防止异常情况
     */
    fun recoveryUse() {
        if (appCurrentStartTime != 0L) {
            //重置计时器
            appCurrentStartTime = System.currentTimeMillis()
        } else if(getLastRunTime() > 0) {
            //计时器未启动但已有历史累计时长，重新开始计时
            appCurrentStartTime = System.currentTimeMillis()
        }
    }

    /**
     * AD更新观看视频时间
     */
    fun updateSeeVideoTime() {
        val timeMillis = System.currentTimeMillis()
        CacheUtil.updateSharedPreferencesLong(SEE_VIDEO_TIME, timeMillis)
    }

    /**
     * 获取观看视频时间
     * @return Long 0 表示未看过视频
     */
    fun getSeeVideoTime(): Long {
        return CacheUtil.getSharedPreferencesLong(SEE_VIDEO_TIME, 0L)
    }

    /**
     * 判断是否为带来收益的用户
     * @return Boolean 是否为带来收益的用户
     */
    fun isEarnUser(): Boolean {
        val earnCustomerSeconds = getEarnCustomerSeconds()
        val seeVideoTime = getSeeVideoTime()
        val nowMillis = System.currentTimeMillis()
        // Both sides are in seconds. With the default of 172800 seconds and a video seen at second
        // S, this stays true until now reaches S + 172800, two days later. With no video recorded
        // (0), it is false.
        return (earnCustomerSeconds + seeVideoTime / 1000) >= (nowMillis / 1000)
    }

    /**
     * 设置收益用户时长
     */
    fun setEarnCustomerSeconds(seconds: Long) {
        CacheUtil.updateSharedPreferencesLong(EARN_CUSTOMER_TIME, seconds)
    }

    /**
     * 获取收益用户时长
     */
    fun getEarnCustomerSeconds(): Long {
        return CacheUtil.getSharedPreferencesLong(EARN_CUSTOMER_TIME, 86400 * 2L)
    }


    /**
     * 首次安装时调用
     */
    fun setInstallTime(){
        val installTime = System.currentTimeMillis()
        // Only the first call writes, because later calls find a non-zero stored value.
        if(getInstallTime() == 0L){
            CacheUtil.updateSharedPreferencesLong(INSTALL_TIME,installTime)
        }
    }

    /**
     * 获取安装时间
     */
    fun getInstallTime():Long{
        return  CacheUtil.getSharedPreferencesLong(INSTALL_TIME, 0L)
    }

    /**
     * 可提现所需累计时长
     */
    private fun getLimitTime():Long{
        // 60 × 15 × 1000 = 900000 ms, which is 15 minutes of total use.
        return 60 * 15 * 1000L

    }

    /**
     * 程序已启动多少时间
     * */
    private fun getCurrentRunTime():Long{
        return System.currentTimeMillis() - appCurrentStartTime
    }

    /**
     *  历史累积时间
     */
    private fun getLastRunTime():Long{
        return  CacheUtil.getSharedPreferencesLong(TOTAL_USE_TIME)
    }

    /**
     *  总计累积时间
     */
    private fun getTotalRunTime():Long{
        return getCurrentRunTime() + getLastRunTime()
    }

    /***
     * 保存时间
     */
    private fun saveTotalTime(){
        CacheUtil.updateSharedPreferencesLong(TOTAL_USE_TIME,getTotalRunTime())
    }

    /**
     *可提现时间
     */
    fun getLeftTime():Long{
        return getLimitTime() - getTotalRunTime()
    }

    /**
     * 是否可提现
     */
    fun canWithDraw():Boolean{
        return getTotalRunTime() >= getLimitTime()
    }


}
