package unnamed

/**
 * 六参数的[NullaryFunction]
 *
 * @param <P1> 第一个参数
 * @param <P2> 第二个参数
 * @param <P3> 第三个参数
 * @param <P4> 第四个参数
 * @param <P5> 第五个参数
 * @param <P6> 第六个参数
 * @param <R>  返回值类型.
 */
@JvmSuppressWildcards
interface SixParamFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : NullaryFunction<R>
