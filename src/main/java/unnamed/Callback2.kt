package unnamed

/**
 * Operator invoke lets an instance be called like a function, as callback().
 */
public interface Callback2<R> : NullaryFunction<R> {
    /** Call callback with no parameters and return result */
    public operator fun invoke(): R
}
