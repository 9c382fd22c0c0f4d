/*
 * Joins VarargFunction and NullaryFunction, redeclaring isSuspend and a vararg call that returns
 * covariant R.
 */
package unnamed

public interface VarargCallable<out R> : VarargFunction<R>, NullaryFunction<R> {

    public override fun isSuspend(): Boolean

    public override fun call(vararg args: Any?): R
}
