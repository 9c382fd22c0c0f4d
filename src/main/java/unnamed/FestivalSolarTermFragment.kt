/*
 * Lazily loaded fragment that shows the view model's solar term list in a three-column grid.
 * initView wires the RecyclerView to one shared adapter, initDataObserver pushes each emitted list
 * into that adapter, and lazyLoadData asks the view model to load.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.ui.calendar.adapter.SolarTermAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalSolarTermViewModel
import com.csxx.flowcalendar.R

class FestivalSolarTermFragment :
    LazyAdFragment<FestivalSolarTermViewModel, FragmentFestivalSolarTermBinding>() {
    /**
     * Created on first access, so initView and the observer use the same instance.
     */
    private val adapter by lazy { SolarTermAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    override fun initView() {
        mDataBinding.recyclerView.apply {
            // Three staggered columns that scroll vertically.
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            addItemDecoration(
                DividerDecoration(
                    DensityUtil.dp(1),
                    DensityUtil.dp(1),
                    color(R.color.solar_item_divider)
                )
            )
            // Needs the qualified this, because inside apply the bare name would be the
            // RecyclerView's own adapter property.
            adapter = this@FestivalSolarTermFragment.adapter
        }
    }

    override fun initDataObserver() {
        // The fragment is the lifecycle owner here, and each new list replaces the adapter's
        // contents.
        mViewModel.solarTermList.observe(this) {
            adapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadSolarTerms()
    }

    companion object {
        /**
         * The arguments bundle is empty because the fragment takes no parameters.
         */
        fun newInstance() = FestivalSolarTermFragment().apply {
            arguments = Bundle()
        }
    }
}
