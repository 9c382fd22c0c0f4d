/*
 * Declares CoroutineQueue as an idf46 of CoroutinesTask items, constructed with false.
 */
package unnamed

class CoroutineQueue : kotlinx.coroutines.internal.idf46<CoroutinesTask>(false)
