package unnamed

/**
 * Lets an adapter ask a binder for the ItemBinding it should use.
 */
interface ItemBinderFactory {

    /** 创建当前 ItemBinder 实例对应的 ItemBinding 实例 */
    fun createBinding(forAdapter: BaseListAdapter<*, *>): ItemBinding
}
