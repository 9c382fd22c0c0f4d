/*
 * Nested holders mirroring the JSON of a sign's fortune. Every field is nullable, so readers must
 * check each level before use.
 */
package com.jallenia.base.data.bean

/**
 * doAstroEveryDay / doAstroLiuNian (raw JSON): a sign's fortune of the day, week or month (one of day, week, month),
 * or of the year (point, luck). Scores are texts of numbers.
 */
class HoroscopeBean {
    /**
     * Day, week and month each carry their own points and contents, but their contents classes
     * differ in shape.
     */
    var day: Day? = null
    var week: Week? = null
    var month: Month? = null
    var point: Point? = null
    var luck: Luck? = null

    /**
     * Shared by Day, Week and Month; the yearly Point below uses other fields (money, work).
     */
    class Points {
        var all: String? = null
        var love: String? = null
        var fortune: String? = null
        var career: String? = null
        var health: String? = null
    }

    class Day {
        var points: Points? = null
        /**
         * Names such as luckly_color and has_lover are kept as they stand; a name-based JSON
         * mapping reads keys by these exact names.
         */
        var luckly_color: String? = null
        var friends: String? = null
        var numbers: String? = null
        var contents: DayContents? = null
    }

    class DayContents {
        var all: String? = null
        var love: String? = null
        var career: String? = null
        var fortune: String? = null
    }

    class Week {
        var points: Points? = null
        var colors: String? = null
        var friends: String? = null
        var numbers: String? = null
        var contents: WeekContents? = null
    }

    class WeekContents {
        var all: String? = null
        /**
         * Unlike DayContents, love here is an object whose text sits in desc.
         */
        var love: Desc? = null
        var career: String? = null
        var fortune: String? = null
    }

    class Desc {
        var desc: String? = null
    }

    class Month {
        var points: Points? = null
        var direction: String? = null
        var advantage: String? = null
        var faults: String? = null
        var contents: MonthContents? = null
    }

    class MonthContents {
        var all: String? = null
        /**
         * In the month, love and career are split by situation (has_lover or no_lover, employee or
         * student) rather than one text.
         */
        var love: MonthLove? = null
        var career: MonthCareer? = null
        var fortune: String? = null
    }

    class MonthLove {
        var has_lover: String? = null
        var no_lover: String? = null
    }

    class MonthCareer {
        var employee: String? = null
        var student: String? = null
    }

    /**
     * Yearly scores, read together with luck.
     */
    class Point {
        var all: String? = null
        var love: String? = null
        var money: String? = null
        var work: String? = null
    }

    class Luck {
        /**
         * all holds only a month text and advice only a color.
         */
        var all: LuckAll? = null
        var advice: LuckAdvice? = null
        var content: LuckContent? = null
    }

    class LuckAll {
        var month: String? = null
    }

    class LuckAdvice {
        var color: String? = null
    }

    class LuckContent {
        var all: String? = null
        var love: String? = null
        var work: String? = null
        var school: String? = null
        var money: String? = null
    }
}
