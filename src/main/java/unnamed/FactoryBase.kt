package unnamed

/** A factory's base: create() makes its product (DefaultFactory makes a DefaultProduct). */
abstract class FactoryBase {
    abstract fun create(): Product
}

/**
 * Product has no members, so callers can only pass it on or check its type.
 */
interface Product

class DefaultProduct : Product
