package unnamed

/**
 * Creates a synchronized [ValueHolder] that computes its value with [initializer].
 */
public fun <T> lazy(initializer: () -> T) : ValueHolder<T> =
    SynchronizedHolder(initializer)

/**
 * Creates a [ValueHolder] that computes its value with [initializer],
 * using the holder kind chosen by [mode].
 */
public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): ValueHolder<T> = when (mode) {
    // This is the same holder as the one-argument overload, so lazy(init) equals
    // lazy(SYNCHRONIZED, init).
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedHolder(initializer)
    LazyThreadSafetyMode.PUBLICATION -> PublicationHolder(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeHolder(initializer)
}
