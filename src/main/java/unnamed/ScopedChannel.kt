/*
 * Combines a coroutine scope with JobCanceller into one interface.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopedChannel<in E> : CoroutineScope, JobCanceller<E>
