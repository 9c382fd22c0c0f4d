package unnamed

import kotlinx.coroutines.internal.systemProp

public interface ChannelOptions<E> : JobCanceller<E>, ChannelBase<E> {
    public companion object {
        // Default buffer capacity, read from a system property
        public val Defaults: Int =
            systemProp(
                "kotlinx.coroutines.channels.defaultBuffer",
                64, 1, Int.MAX_VALUE - 1
            )
    }
}
