/*
 * Holds an hourly forecast list that starts empty, with top and bottom bounds that default to 10
 * and -10.
 */
package com.jallenia.base.data.bean

/**
 * 小时预报的数据类
 */
class AirQualityHourBean {
    var maxTop = 10

    var minTop = -10

    var maxBottom = 10

    var minBottom = -10

    var list = ArrayList<ListBean>()

    class ListBean {
        // 时间
        var datetime = ""

        // 温度
        var temperature = ""

        // 天气类型
        var skycon = ""

        // 空气质量等级
        var aqiEnum = 0
    }
}
