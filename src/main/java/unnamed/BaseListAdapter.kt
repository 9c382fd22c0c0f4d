package unnamed

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * The list adapters' base is BRVAH's BaseQuickAdapter itself: the item listeners hand their adapter
 * over as BaseQuickAdapter<*, *>, and the click handlers take it as BaseListAdapter<*, *>.
 */
typealias BaseListAdapter<T, VH> = BaseQuickAdapter<T, VH>

/** The multi-type adapters (one layout per item type, registered with addItemType). */
typealias BaseItemAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>

/** The drag callbacks of BRVAH's DraggableModule. */
typealias OnItemDragListener = com.chad.library.adapter.base.listener.OnItemDragListener

/** The load-more module that BRVAH's LoadMoreModule creates for an adapter. */
typealias LoadMoreController = BaseLoadMoreModule
