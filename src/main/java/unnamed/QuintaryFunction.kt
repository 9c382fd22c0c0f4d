package unnamed

/**
 * Marker for function types with five parameter types.
 *
 */
interface QuintaryFunction<P1, P2, P3, P4, P5, R> : NullaryFunction<R>
