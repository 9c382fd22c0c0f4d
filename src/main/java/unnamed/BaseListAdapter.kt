package unnamed

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * The list adapters' base is BRVAH's BaseQuickAdapter itself: the item listeners hand their adapter
 * over as BaseQuickAdapter<*, *>, and the click handlers take it as BaseListAdapter<*, *>.
 */
typealias BaseListAdapter<T, VH> = BaseQuickAdapter<T, VH>

/** The multi-type adapters (one layout per item type, registered with addItemType). */
typealias BaseItemAdapter<T, VH> = BaseMultiItemQuickAdapter<T, VH>

/** One view type of a provider adapter (the almanac templates). */
typealias MultiItemProvider<T> = BaseItemProvider<T>

/** The drag callbacks of BRVAH's DraggableModule. */
typealias OnItemDragListener = com.chad.library.adapter.base.listener.OnItemDragListener
