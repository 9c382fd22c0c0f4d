package unnamed

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.calendar.ui.almanac.adapter.provider.Template0Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template1Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template2Provider
import com.jallenia.calendar.ui.almanac.adapter.provider.Template3Provider
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel

/** The sections of the almanac term browser: each drawn by the template provider of its type (0-3). */
class AlmanacContentAdapter : BaseProviderMultiAdapter<AlmanacMultiContentModel>() {

    init {
        addItemProvider(Template0Provider())
        addItemProvider(Template1Provider())
        addItemProvider(Template2Provider())
        addItemProvider(Template3Provider())
    }

    override fun getItemType(data: List<AlmanacMultiContentModel>, position: Int): Int = data[position].type
}
