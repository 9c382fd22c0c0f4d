package unnamed

/** A login succeeded (or the ad-free dialog logged in): [type] 0 WeChat, 1 SMS code, 2 password, 3 one-click, 5 the dialog. */
class CityListEvent(val type: Int)
