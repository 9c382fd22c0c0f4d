/*
 * An open, internal subclass of BaseDelegate that adds no members of its own.
 */
package unnamed

internal open class EmptyDelegateAdapter : BaseDelegate() {

}
