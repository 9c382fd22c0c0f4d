/*
 * Factory whose create returns a new DefaultProduct on each call.
 */
package unnamed

/**
 * 默认工厂实现（不带参数）
 */
open class DefaultFactory : FactoryBase() {
    override fun create(): Product {
        return DefaultProduct()
    }
}
