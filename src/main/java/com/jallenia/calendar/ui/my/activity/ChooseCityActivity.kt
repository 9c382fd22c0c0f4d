/*
 * Shows a place list from CityViewModel and turns the user's choice into navigation or an event.
 * An empty search box loads all provinces and any other text runs a search; both update
 * citiesLiveData, which refills the adapter. Picking a level "1" place opens NormalCityActivity.
 * Picking a level "3" place posts a ChooseCityEvent on EventBus and closes this screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.ChooseCityAdapter
import com.jallenia.calendar.ui.my.viewmodel.CityViewModel
import com.csxx.flowcalendar.R
import unnamed.ActivityChooseCityBinding
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import unnamed.DensityUtil

class ChooseCityActivity : BaseSplashActivity<CityViewModel, ActivityChooseCityBinding>(),
    PlaceSelectListener {
    override fun isColdLaunchSplashEnabled() = true

    private val cityAdapter by lazy { ChooseCityAdapter(this) }

    override fun onPlaceSelected(place: Place) {
        LogUtil.d(place.toString())

        // A null level becomes "", which matches no branch. Any level other than "1" or "3", such
        // as "2", is ignored here.
        when (place.level ?: "") {
            "1" -> {
                val intent = Intent(this, NormalCityActivity::class.java)
                // Copying every extra from this activity's intent passes "Type" on, so the next
                // screen can keep the same purpose.
                intent.putExtras(getIntent())
                intent.putExtra("Place", place)
                startActivity(intent)
            }
            "3" -> {
                // If "Type" is missing, it defaults to 0, which equals
                // ChooseCityEvent.TYPE_RESIDENCE.
                val type = getIntent().getIntExtra("Type",0)
                EventBus.getDefault().post(ChooseCityEvent(type, place))
                onBackPressed()
            }
        }
    }

    override fun initDataObserver() {
        // Each emission replaces the whole adapter list with the result of the last load or
        // search.
        mViewModel.citiesLiveData.observe(this) { cities ->
            cityAdapter.setList(cities)
        }
    }

    override fun getImmersionTargetView(): View
        = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s?.toString() ?: ""
                // Clearing the field brings back the full province list that loadData shows at
                // first.
                if (content.isEmpty()) {
                    mViewModel.loadAllProvinces()
                } else {
                    mViewModel.searchCity(content)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
        mDataBinding.rvCities.apply {
            layoutManager =
                LinearLayoutManager(this@ChooseCityActivity)
            // The divider is transparent and 27dp high, so it only adds space between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@ChooseCityActivity)
                    .size(DensityUtil.dp2px(27))
                    .color(Color.TRANSPARENT)
                    .build()
            )
            adapter = cityAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadAllProvinces()
    }

    override fun getLayoutId(): Int
        = R.layout.activity_choose_city
}
