/*
 * Declares a two-argument callable that also extends NullaryFunction.
 */
package unnamed

interface BiFunction<P1, in P2, out R> : NullaryFunction<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
