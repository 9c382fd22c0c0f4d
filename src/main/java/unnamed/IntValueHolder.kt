/*
 * Wraps one read-only Int; because it is a plain class, equality is by identity.
 */
package unnamed

class IntValueHolder(val value: Int)
