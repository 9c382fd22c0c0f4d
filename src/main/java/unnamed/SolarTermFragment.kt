/*
 * Lists the solar terms. On lazy load the fragment asks the view model to load them. Each list
 * that the observer receives goes into one lazily created adapter, which initView attaches with a
 * divider of 12.dp2px().
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.ui.calendar.adapter.HolidaysAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalSolarTermViewModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

//节气

class SolarTermFragment :
    LazyAdFragment<FestivalSolarTermViewModel, FragmentFestivalSolarTermBinding>() {

    private val adapter: HolidaysAdapter by lazy {
        HolidaysAdapter()
    }

    override fun lazyLoadData() {
        mViewModel.loadSolarTerms()
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    override fun initDataObserver() {
        // The fragment is the lifecycle owner here, and each list it emits replaces the adapter's
        // contents.
        mViewModel.getSolarTermList().observe(this) { list ->
            adapter.setList(list)
        }
    }

    override fun initView() {
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(12.dp2px())
                    .color("#F5F5F8".parseColorInt())
                    .build()
            )
            // The qualified name is needed because inside run a plain adapter refers to the
            // RecyclerView's own property.
            adapter = this@SolarTermFragment.adapter
        }
    }


    companion object {
        fun newInstance() = SolarTermFragment().apply {
            arguments = Bundle()
        }
    }
}
