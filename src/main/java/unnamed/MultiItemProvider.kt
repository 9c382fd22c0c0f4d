package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One view type of a multi-type list (the almanac templates of AlmanacContentAdapter): its type, its layout, how
 * its holder is made and how an item is bound. The adapter sets [context] before it asks for a holder.
 */
abstract class MultiItemProvider<T> {
    /**
     * lateinit: reading it before the adapter sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    abstract fun getItemViewType(): Int

    abstract fun getLayoutId(): Int

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false))

    abstract fun convert(helper: BaseViewHolder, item: T)
}
