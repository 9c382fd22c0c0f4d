package unnamed

/**
 * A frame in a chain of caller frames.
 */
public interface StackFrame {
    /**
     * The frame that called this one, or `null`.
     */
    public val callerFrame: StackFrame?

    /**
     * The stack trace element of this frame, or `null`.
     */
    public fun getStackTraceElement(): StackTraceElement?
}
