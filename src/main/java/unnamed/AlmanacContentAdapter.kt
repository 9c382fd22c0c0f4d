/*
 * Routes each almanac section to one of four template providers by its type. getDefItemViewType
 * reports the item's type, onCreateDefViewHolder lets the matching provider build the holder, and
 * convert hands binding to that same provider. The base gets layout id 0 because the providers
 * create the views.
 */
package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.calendar.ui.almanac.adapter.provider.Template0Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template1Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template2Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template3Provider
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel

/** The sections of the almanac term browser: each drawn by the template provider of its type (0-3). */
class AlmanacContentAdapter : BaseQuickAdapter<AlmanacMultiContentModel, BaseViewHolder>(0) {
    /**
     * Keyed by each provider's own getItemViewType, so a type that no provider reports makes
     * getValue throw NoSuchElementException rather than fall back.
     */
    private val providers = listOf(Template0Provider(), Template1Provider(), Template2Provider(), Template3Provider())
        .associateBy { it.getItemViewType() }

    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providers.getValue(viewType)
        // The adapter's context is handed to the provider on each holder creation, before the
        // provider inflates anything.
        provider.context = context
        return provider.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: AlmanacMultiContentModel) {
        providers.getValue(item.type).convert(holder, item)
    }
}
