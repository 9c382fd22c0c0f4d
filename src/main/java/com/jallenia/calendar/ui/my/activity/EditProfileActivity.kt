/*
 * Shows the user's profile as a list of rows and opens the matching editor for each row, fed by
 * EditProfileViewModel's models and nickname LiveData. loadData asks the view model to fetch the
 * user, and the observers set in initDataObserver push the results into the adapter and the
 * nickname text. Row clicks go through onItemClick: some rows start other activities, while sex
 * and birthday open picker dialogs inside flContent whose choices go straight to the view model
 * setters. Place rows come back later as a ChooseCityEvent delivered to onEventCity, and the
 * avatar is picked from the gallery and only shown on screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.my.adapter.EditProfileAdapter
import com.jallenia.calendar.ui.my.viewmodel.EditProfileViewModel
import com.jallenia.calendar.util.PictureImageEngine
import com.csxx.flowcalendar.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import unnamed.BaseListAdapter
import unnamed.DensityUtil
import unnamed.ActivityEditProfileBinding as EditProfileBinding
import unnamed.getStringColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditProfileActivity : BaseSplashActivity<EditProfileViewModel, EditProfileBinding>() {

    /**
     * Formats the picked birthday as year-month-day, e.g. 7 March 1990 becomes 1990-03-07, using
     * the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Created on first use by whichever of initDataObserver or initView touches it first; the list
     * observer and onItemClick both read this one instance.
     */
    private val modelAdapter by lazy { EditProfileAdapter() }

    override fun getImmersionTargetView(): View = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Each emission replaces the whole adapter list, so click and divider positions refer to
        // the latest list.
        mViewModel.models.observe(this) { models ->
            modelAdapter.setList(models)
        }
        mViewModel.nickname.observe(this) { nickname ->
            mDataBinding.tvNickname.text = nickname
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.ivAvatar.setOnClickListener {
            pickAvatar(mDataBinding)
        }

        // Dividers use color 0, which is fully transparent, so they only add spacing whose height
        // comes from onItemSpace.
        mDataBinding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(getThis())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getThis())
                    .sizeProvider { position, _ ->
                        onItemSpace(position)
                    }
                    .color(0)
                    .build()
            )
            adapter = modelAdapter

            // Click positions are looked up again in modelAdapter.data inside onItemClick.
            modelAdapter.setOnItemClickListener(this@EditProfileActivity::onItemClick)
        }
        mDataBinding.tvSync.setOnClickListener {
            onSyncClicked()
        }
    }

    override fun isColdLaunchSplashEnabled(): Boolean = true

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun loadData() {
        super.loadData()
        // The fetched data arrives through the LiveData observers rather than as a return value.
        mViewModel.fetchUserInfo(this)
    }

    private fun onSyncClicked() {
        ToastUtil.showShort("立即同步")
    }

    private fun pickAvatar(viewBinding: EditProfileBinding) {
        // Opens the gallery for a single still image and loads the picked item's availablePath
        // into ivAvatar as a circle. The image is not passed to mViewModel here, and cancelling
        // leaves the current avatar unchanged.
        PictureSelector.create(getThis())
            .openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .setMaxSelectNum(1)
            .setImageEngine(PictureImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is ignored; with only one pick allowed, first() is
                    // the only item.
                    if (!result.isNullOrEmpty()) {
                        val localMedia = result.first()
                        val picPath = localMedia.availablePath

                        Glide.with(getThis())
                            .load(picPath)
                            .optionalCircleCrop()
                            .into(viewBinding.ivAvatar)
                    }
                }

                override fun onCancel() {

                }

            })
        // Runs right after the gallery is launched so that the switch into it fades instead of
        // using the default animation.
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    private fun onItemClick(
        adapter: BaseListAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Stops here if the position is outside the current list, e.g. when a click arrives while
        // the list is being replaced.
        val model = modelAdapter.data.getOrNull(position) ?: return

        // Type codes: 0 nickname, 1 real name, 2 birthday, 3 sex, 4 living place, 5 birth place, 6
        // signature, 7 phone, 9 password; any other code does nothing.
        when (model.type) {
            0 -> {
                startActivity(Intent(getThis(), NicknameActivity::class.java))
            }

            1 -> {
                startActivity(Intent(getThis(), RealNameActivity::class.java))
            }

            3 -> {
                // Order matters: option1 from the picker is an index into this list, so 0 gives
                // the first entry and 1 the second.
                val sexList = listOf("女", "男")

                val pvSex:OptionsPickerView<String> = OptionsPickerBuilder(getThis(), OnOptionsSelectListener{
                        option1: Int, option2: Int, option3: Int, v: View? ->  onSexSelected(sexList, option1, option2, option3, v)
                })
                    .setTitleText("选择性别") //标题文字
                    .setTitleBgColor(getStringColor("#FFFFFF"))
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTitleSize(14) //标题文字大小
                    .setSubCalSize(14)
                    .setContentTextSize(14) //滚轮文字大小
                    .setDecorView(mDataBinding.flContent)
                    .build()
                pvSex.setPicker(sexList)
                pvSex.show()
            }

            2 -> {
                // Only the year is moved to 1900; month and day stay as today's, so the earliest
                // pickable date is this calendar day in 1900. The latest date is now, which is
                // also the preselected date.
                val minYear = Calendar.getInstance().apply { set(Calendar.YEAR, 1900) }
                val selectedDate = Calendar.getInstance()
                // The six flags map to year, month, day, hour, minute and second, so only the date
                // wheels are shown and the last three labels go unused.
                val pvTime = TimePickerBuilder(
                    getThis()
                ) { date, v -> onBirthdaySelected(date, v) }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setTitleText("选择生日") //标题文字
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setTitleSize(16) //标题文字大小
                    .setSubCalSize(14)
                    .setContentTextSize(14) //滚轮文字大小
                    .setTitleBgColor(getStringColor("#FFFFFF"))
                    .setRangDate(minYear, selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(selectedDate)
                    .setDecorView(mDataBinding.flContent)
                    .build()
                pvTime.show()
            }

            5 -> {
                val intent = Intent(getThis(), ChooseCityActivity::class.java)
                // Type 1 (ChooseCityEvent.TYPE_BIRTH) comes back as event.type 1 in onEventCity and
                // sets the birth place; type 0 below sets the living place.
                intent.putExtra("Type", 1)
                startActivity(intent)
            }

            4 -> {
                val intent = Intent(getThis(), ChooseCityActivity::class.java)
                // Type 0 is matched in onEventCity as the living place.
                intent.putExtra("Type", 0)
                startActivity(intent)
            }

            6 -> {
                startActivity(Intent(getThis(), IndividualityActivity::class.java))
            }

            7 -> {
                startActivity(Intent(getThis(), ChangePhoneActivity::class.java))
            }

            9 -> {
                startActivity(Intent(getThis(), LoginPasswordActivity::class.java))
            }
        }
    }


    /**
     * An index outside sexList falls back to an empty string, which is still passed to setSex.
     */
    private fun onSexSelected(sexList: List<String>, option1: Int, option2: Int, option3: Int, v: View?) {
        val sex = sexList.getOrNull(option1) ?: ""
        mViewModel.setSex(sex)
    }

    /**
     * Returns the divider height under a row. Rows 0 to 5 and row 7 get none, and every other row
     * gets 5dp, e.g. position 6 or 8 is followed by a 5dp gap while position 3 has none.
     */
    private fun onItemSpace(position: Int): Int {
        return if (position !in listOf(
                0,
                1,
                2,
                3,
                4,
                5,
                7,
            )
        ) {
            DensityUtil.dp2px(5)
        } else {
            0
        }
    }

    /**
     * The view argument is not used; only the formatted date reaches setBirthday.
     */
    private fun onBirthdaySelected(date: Date, v: View) {
        val birthday = dateFormat.format(date)
        mViewModel.setBirthday(birthday)
    }

    /**
     * Receives the result of ChooseCityActivity as an EventBus event. A null place is ignored,
     * type 0 sets the living place, type 1 sets the birth place, and any other type does nothing.
     */
    @Subscribe
    fun onEventCity(event: ChooseCityEvent) {
        event.place?.let { place ->
            if (event.type == 0) {
                mViewModel.setLivePlace(place)
            } else if (1 == event.type) {
                mViewModel.setBirthPlace(place)
            }
        }
    }
}
