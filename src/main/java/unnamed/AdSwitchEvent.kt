package unnamed

// 广告开关状态变化事件
data class AdSwitchEvent(
    val isShowAd: Boolean
)
