/*
 * The calendar tab keeps every card as a row of one CalendarMultiAdapter. initView sets up the
 * header and adds placeholder rows for the month calendar, the tools card and traffic restriction.
 * Each ViewModel LiveData observed in initDataObserver replaces its row through showRow.
 * lazyLoadData and the back icon call loadCards, which starts every load. The list reports the
 * selected day back through onDateSelected, which updates the header and hands a changed day to
 * the ViewModel.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.csxx.flowcalendar.R
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.calendar.base.LazyAdFragment
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.adapter.CalendarMultiAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.util.DateUtils
import com.jallenia.calendar.util.PermissionDialogs
import com.jallenia.calendar.util.ScreenshotUtil
import com.jallenia.sign_utils.dialog.SignRewardDialog
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The calendar tab, the app's first screen: the month calendar and its cards (tools, constellation, time slots,
 * festivals, traffic restriction, lot, today in history) in one list of CalendarMultiAdapter rows, under the date
 * header (the selected date, back to today, the menu).
 */
class CalendarFragment : LazyAdFragment<CalendarViewModel, FragmentCalendarBinding>(),
    CalendarMultiAdapter.DateListener, CalendarMultiAdapter.ActionListener,
    CalendarMultiAdapter.CityListener, CalendarMultiAdapter.InsertListener {

    /**
     * This single adapter hosts all rows; showRow keeps them in ROW_ORDER.
     */
    private val calendarAdapter = CalendarMultiAdapter()

    private var popupWindow: CalendarPopupWindow? = null

    // The day (yyyy-MM-dd) the calendar last reported as selected
    private var selectedDay: String? = null

    /**
     * Set by loadCards; onResume refreshes the lot only once the cards have loaded at least once.
     */
    private var cardsLoaded = false

    companion object {
        // Row types in the order they are shown
        private val ROW_ORDER = listOf(0, 1, 3, 5, 6, 7, 8, 9, 10)

        fun newInstance(): CalendarFragment {
            // The fragment takes no arguments; the empty Bundle only makes arguments non-null.
            val fragment = CalendarFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_calendar

    override fun initView() {
        val layoutParams = mDataBinding.clHeader.viewStatusBar.layoutParams
        // The spacer takes the status bar's height, so the header starts below the status bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
        mDataBinding.clHeader.viewStatusBar.layoutParams = layoutParams

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = calendarAdapter
        calendarAdapter.setDateListener(this)
        calendarAdapter.setActionListener(this)
        calendarAdapter.setCityListener(this)
        calendarAdapter.setInsertListener(this)

        // The back icon reloads every card, not only the current one.
        mDataBinding.clHeader.ivBack.setOnClickListener { loadCards() }
        mDataBinding.clHeader.ivShare.setOnClickListener { onShareClick() }
        mDataBinding.clDate.tvDate.setOnClickListener { showDatePicker() }
        // Scrolling to now makes the list report today, and onDateSelected then hides this button.
        mDataBinding.clDate.tvBackToday.setOnClickListener { calendarAdapter.scrollToDate(Date()) }
        mDataBinding.clDate.ivMore.setOnClickListener { showPopup(it) }

        // Placeholder rows: the month calendar first has no holidays, and row 1 carries no data.
        showRow(0, CalendarHoliday(false))
        showRow(1, Unit)
        // The tools card is built here only and is never reloaded.
        showRow(
            3, CommonItemData(
                "常用工具", listOf(
                    WelfareData(R.drawable.calendar_tool_festival, "节日节气"),
                    WelfareData(R.drawable.calendar_tool_taboo, "择日查询"),
                    WelfareData(R.drawable.calendar_tool_time, "时辰宜忌"),
                    WelfareData(R.drawable.calendar_tool_lot, "黄大仙灵签")
                )
            )
        )
        showRow(8, TrafficRestrictionResult())
    }

    override fun initDataObserver() {
        // The holiday cache is filled: the month calendar is bound again with it
        mViewModel.getHolidayLiveData().observe(this) { showRow(0, CalendarHoliday(it)) }
        mViewModel.getConstellationLiveData().observe(this) { showRow(5, it) }
        mViewModel.getTimeAvoidLiveData().observe(this) { showRow(6, it) }
        mViewModel.getUpcomingFestivalsLiveData().observe(this) { showRow(7, it) }
        mViewModel.getTrafficRestrictionLiveData().observe(this) { showRow(8, it) }
        mViewModel.getSpiritualSwaLiveData().observe(this) { showRow(9, it) }
        mViewModel.getTodayInHistoryLiveData().observe(this) { showRow(10, it) }
    }

    override fun lazyLoadData() {
        (activity as? MainActivity)?.checkAgreement()
        loadCards()
    }

    override fun onResume() {
        // The flag is read before super.onResume, so only a load from an earlier visit counts as
        // returning; a load started inside super.onResume would not also trigger refreshSign.
        val returning = cardsLoaded
        super.onResume()
        // A lot drawn on the lot screen shows on return
        if (returning) mViewModel.refreshSign()
    }

    private fun loadCards() {
        // The flag is set first, so onResume treats every later resume as a return.
        cardsLoaded = true
        mViewModel.loadYearHoliday()
        // The constellation is reloaded for the sign the ViewModel keeps selected.
        mViewModel.loadConstellation(mViewModel.getSelectedSignId())
        mViewModel.loadTimeAvoid()
        mViewModel.loadUpcomingFestivals()
        mViewModel.restoreSelectedCity()
        mViewModel.loadTodayInHistory()
        // The launched work runs in the fragment's lifecycle and is cancelled with it. With no lot
        // record stored, loadSign draws one; otherwise refreshSign shows the saved lot.
        lifecycleScope.launch {
            // The first start draws a lot for the card
            if (LocalRepository.getSmartLotRecord().isEmpty()) mViewModel.loadSign() else mViewModel.refreshSign()
        }
    }

    /** Puts the row of this type in place, or in its order when the list has none yet. */
    private fun showRow(type: Int, data: Any) {
        // Example: with rows of types 0, 1, 3 and 8, showRow(5) finds no type 5, and the first row
        // later in ROW_ORDER is type 8 at index 3, so the new row goes there. A type missing from
        // ROW_ORDER has order -1 and goes before the first row.
        val rows = calendarAdapter.data
        val index = rows.indexOfFirst { it.itemType == type }
        if (index >= 0) {
            // An existing row of the type is replaced in place, so each type appears at most once.
            calendarAdapter.setData(index, CalendarItemData(type, data))
        } else {
            val after = rows.indexOfFirst { ROW_ORDER.indexOf(it.itemType) > ROW_ORDER.indexOf(type) }
            calendarAdapter.addData(if (after < 0) rows.size else after, CalendarItemData(type, data))
        }
    }

    override fun onDateSelected(date: Date, lunar: LunarCalendar, headerText: String) {
        // The day, in DateUtils' format, is compared with today and with the last reported day.
        val day = DateUtils.formatDate(date)
        mDataBinding.clDate.tvDate.text = headerText
        mDataBinding.clDate.tvBackToday.visibility =
            if (day == DateUtils.currentDate()) View.INVISIBLE else View.VISIBLE
        // A repeat of the same day only refreshes the header; only a new day goes to the
        // ViewModel.
        if (day != selectedDay) {
            selectedDay = day
            mViewModel.setSelectedDate(date)
        }
    }

    // 切换星座
    override fun onAction() {
        // The picker opens on the current sign, and the chosen id reloads the constellation card.
        PermissionDialogs.showConstellationPicker(activity, mViewModel.getSelectedSignId()) {
            mViewModel.loadConstellation(it)
        }
    }

    // 选择限行城市
    override fun onSetCity() {
        mViewModel.showCityList(requireActivity())
    }

    // 灵签详情
    override fun onInsertId(id: Long) {
        val intent = Intent(requireContext(), SmartLotDetailsActivity::class.java)
        intent.putExtra("DBInsertId", id)
        startActivity(intent)
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on the selected day and shows only year, month and day, the first three
        // setType flags. The chosen date scrolls the calendar there.
        calendar.time = mViewModel.getSelectedDate()
        TimePickerBuilder(requireActivity()) { date, _ -> calendarAdapter.scrollToDate(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(calendar)
            .build()
            .show()
    }

    private fun showPopup(anchor: View) {
        // The popup is created once and reused, and onDestroy dismisses it.
        if (popupWindow == null) popupWindow = CalendarPopupWindow(requireActivity())
        popupWindow?.showAsDropDown(anchor)
    }

    private fun onShareClick() {
        // The root view is captured first, while the tab is still on screen, and then the share
        // screen opens.
        ScreenshotUtil.captureView(mDataBinding.root)
        startActivity(Intent(requireContext(), ShareActivity::class.java))
    }

    /**
     * The new user's sign-in red packet: offered while no packet of the seven-day sign-in has been taken.
     */
    fun checkNewUserSign() {
        val activity = activity as? AppCompatActivity ?: return
        // Any reward total other than exactly 0.0 means a packet was taken, so the dialog is
        // skipped.
        if (SignManager.getTotalReward() != 0.0) return
        val dialog = SignRewardDialog(activity, com.jallenia.sign_utils.R.layout.dialog_sign_new_user_layout)
        // Exiting only closes the dialog.
        dialog.setOnExitCallback { _, signDialog -> signDialog.dismiss() }
        dialog.show(activity.supportFragmentManager, "newUser")
    }

    override fun onDestroy() {
        // A popup still shown is dismissed before the fragment is destroyed.
        popupWindow?.dismiss()
        super.onDestroy()
    }
}
