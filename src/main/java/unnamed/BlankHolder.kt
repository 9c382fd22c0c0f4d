/*
 * An open class with no members of its own, used only as a type.
 */
package unnamed

open class BlankHolder {

}
