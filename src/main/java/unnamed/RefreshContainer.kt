package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** SmartRefreshLayout's refresh layout as its listeners see it. */
typealias RefreshContainer = RefreshLayout

/**
 * Only an alias: the same type as OnRefreshLoadMoreListener, so either name can be used.
 */
typealias RefreshLoadMoreListener = OnRefreshLoadMoreListener
