package unnamed

//Creates the load-more module for an adapter.
interface LoadMoreModuleProvider {
    /**
     * Default implementation: wraps the given adapter in a new LoadMoreController on every call.
     */
    fun createLoadMoreModule(baseQuickAdapter: BaseListAdapter<*, *>): LoadMoreController {
        return LoadMoreController(baseQuickAdapter)
    }
}
