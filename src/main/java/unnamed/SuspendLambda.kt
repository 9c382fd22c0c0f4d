/*
 * Base for suspend lambdas, recording their arity and serving as their own continuation.
 */
package unnamed

abstract class SuspendLambda(override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * A null completion, as set by the one-argument constructor, marks an unbound lambda.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
