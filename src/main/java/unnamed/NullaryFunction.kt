package unnamed

/** Marker for function types with result type [R]. */
interface NullaryFunction<R>
