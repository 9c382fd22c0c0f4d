package com.jallenia.base.data.bean

/** The point task centre: the daily tasks, each of a type (4: the weather task) and done completeNumber times. */
class TaskCenterData {
    /**
     * Null when the response has no task list; check before iterating.
     */
    var pointDailyTaskList: List<PointDailyTask>? = null

    class PointDailyTask {
        var type = 0
        var completeNumber = 0
    }
}
