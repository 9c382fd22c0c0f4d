/*
 * Gives Java callers the class name PairFactory, and of(a, b) wraps both values in a Kotlin Pair.
 */
@file:JvmName("PairFactory")

package unnamed

/**
 * pair 创建工厂，方便构建
 */
fun <T1, T2> of(t1: T1, t2: T2): Pair<T1, T2> {
    return Pair(t1, t2)
}
