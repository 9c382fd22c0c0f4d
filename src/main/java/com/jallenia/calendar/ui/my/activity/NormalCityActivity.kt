/*
 * Browses a place hierarchy one level at a time. The screen gets a Place from the Place extra,
 * loads that place's children with loadCities, and shows them in a four-column grid. Tapping a
 * level 2 entry opens another instance of this screen for that entry. Tapping a level 3 entry
 * returns to EditProfileActivity and posts a ChooseCityEvent carrying the Type extra and the
 * chosen place. Entries at any other level are ignored.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.CityChildAdapter
import com.jallenia.calendar.ui.my.viewmodel.CityViewModel
import com.csxx.flowcalendar.R
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityNormalCityBinding
import unnamed.BaseListAdapter
import unnamed.DensityUtil
import unnamed.DividerDecoration

class NormalCityActivity : BaseSplashActivity<CityViewModel,ActivityNormalCityBinding>() {
    companion object Companion{
    }
    override fun isColdLaunchSplashEnabled() = true

    /**
     * This is null when the Place extra is missing. In that case the title is empty and loadCities
     * gets an empty id.
     */
    private var selectedPlace: Place? = null

    /**
     * Lazily constructs the city adapter the first time it is accessed.
     */
    private val adapter by lazy { CityChildAdapter() }

    override fun getLayoutId() = R.layout.activity_normal_city

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initVar() {
        super.initVar()
        // Both the title and the load request depend on this value.
        selectedPlace = intent.getParcelableExtra("Place")
    }

    override fun initDataObserver() {
        mViewModel.placesLiveData.observe(this@NormalCityActivity) {
            updateList(it)
        }
    }

    override fun initView() {
        mDataBinding.run {
            btnBack.setOnClickListener(::onBackClicked)
            tvTitle.text = selectedPlace?.name ?: ""
            rvCities.run {
                // The grid scrolls vertically with 4 spans per row.
                layoutManager = StaggeredGridLayoutManager(
                    4,
                    StaggeredGridLayoutManager.VERTICAL
                )
                addItemDecoration(
                    DividerDecoration(
                        DensityUtil.dpToPx(14),
                        DensityUtil.dpToPx(18),
                        0
                    )
                )
                adapter = this@NormalCityActivity.adapter
                // The qualified reference is needed because inside rvTools.run a bare adapter
                // means the RecyclerView's property.
                this@NormalCityActivity.adapter.setOnItemClickListener(::onItemClicked)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The id is sent as a string. A null place or a null id sends an empty string.
        mViewModel.loadCities(
            selectedPlace?.id?.toString() ?: ""
        )
    }

    private fun onBackClicked(view: View) {
        this@NormalCityActivity.onBackPressed()
    }

    private fun onItemClicked(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // A position with no matching item is ignored.
        val cityItem = this@NormalCityActivity.adapter.data.getOrNull(position) ?: return
        // A null level maps to an empty string. That matches neither branch, so the tap does
        // nothing.
        when (cityItem.level ?: "") {
            "2" -> {
                this@NormalCityActivity.startActivity(
                    Intent(
                        mThis,
                        NormalCityActivity::class.java
                    ).apply {
                        // Copies every extra of the current intent, including Type, before Place
                        // is overwritten with the tapped child. Each deeper screen therefore sees
                        // its own place and the original Type.
                        putExtras(intent)
                        putExtra("Place", cityItem)
                    }
                )
            }
            "3" -> {
                // Type falls back to 0 when it is absent.
                val type = this@NormalCityActivity.intent.getIntExtra("Type",0)
                this@NormalCityActivity.startActivity(
                    Intent(
                        mThis,
                        EditProfileActivity::class.java
                    ).apply {
                        // If EditProfileActivity is already in the task, the city screens above it
                        // are finished and that instance is reused rather than a new one being
                        // created.
                        this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                )
                // The event is posted right after the navigation request, and it reaches only the
                // subscribers registered at the moment of posting.
                EventBus.getDefault().post(
                    ChooseCityEvent(
                        type,
                        cityItem
                ))
            }
        }
    }

    private fun updateList(list: List<Place>?) {
        // The list may be null and is passed to the adapter unchanged.
        adapter.setList(list)
    }
}
