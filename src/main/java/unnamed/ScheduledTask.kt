/*
 * Runnable carrying its submission time and task context, which default to zero and
 * DefaultTaskContext.
 */
package unnamed

/**
 * 定时任务
 */
abstract class ScheduledTask(
    @JvmField var submissionTime: Long, // 任务提交时间
    @JvmField var taskContext: TaskContext // 任务环境
) : Runnable { // run方法继续由子类去实现

    constructor() : this(0L, DefaultTaskContext)
}
