/*
 * Adds no members to BaseLambda and only makes it openly subclassable within the module.
 */
package unnamed

internal open class DefaultLambda : BaseLambda() {

}
