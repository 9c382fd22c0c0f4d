/*
 * Declares an empty, open, module-internal subclass of Base with no members.
 */
package unnamed

internal open class Sentinel : Base()
