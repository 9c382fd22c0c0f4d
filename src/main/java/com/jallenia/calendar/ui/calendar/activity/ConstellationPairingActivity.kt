/*
 * Sets up a compatibility match between two people. Two cyclic wheels choose the constellations,
 * text fields take the names, and tapping an avatar opens the gallery to pick a photo. The wheel
 * listeners and picker callbacks write into the index and path fields, and onStartMatchClick reads
 * those fields when it builds the Intent for ConstellationMatchingActivity. Chosen avatar paths
 * are also saved to shared preferences and read back in initView, so they carry over between
 * visits. A separate list of pairings comes from the view model's LiveData, and tapping one of its
 * items opens the same result screen.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.calendar.adapter.PairingAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel
import com.jallenia.calendar.util.ConstellationUtil
import com.jallenia.calendar.util.PictureImageEngine
import com.csxx.flowcalendar.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityConstellationPairingBinding
import unnamed.BaseListAdapter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class ConstellationPairingActivity : BaseSplashActivity<ConstellationPairingViewModel, ActivityConstellationPairingBinding>() {

    /**
     * Set in initView from the cache and replaced when the picker returns an image.
     * onStartMatchClick sends them as the "GirlHEAD"/"BoyHead" extras.
     */
    private var girlIconPath: String? = null
    private var boyIconPath: String? = null
    /**
     * Only the wheel selection listeners change these, so 6 is what gets sent until a wheel
     * reports a selection.
     */
    private var girlConstellationIndex: Int = 6
    private var boyConstellationIndex: Int = 6
    /**
     * Assigned in initView and read later by bindPairingList and onPairingItemClick.
     */
    private var pairingAdapter: PairingAdapter? = null
    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_constellation_pairing
    }

    override fun initDataObserver() {
        //搭配内容LiveData
        mViewModel.getPairingLiveData().observe(this) {
            //bind view data
            bindPairingList(it)
        }
    }

    override fun initView() {
        //返回
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }

        //star wheel
        val leftWheelView = mDataBinding.wvLeft
        leftWheelView.apply {
            setDividerColor(context.resources.getColor(R.color.color_41D4FF))
            setLineSpacingMultiplier(3.0F)
            setItemsVisibleCount(5)
            setTextColorCenter(context.resources.getColor(com.jallenia.ad.R.color.white))
            setCyclic(true)
            // Indices 0..11 are added in order, so a wheel position is the same number as the
            // constellation index sent to the match screen.
            val items = mutableListOf<String>()
            for (i in 0..11) {
                items.add(ConstellationUtil.getConstellation(i).name)
            }
            adapter = ArrayWheelAdapter(items)
            // The left wheel is the girl's side. Its position goes straight into
            // girlConstellationIndex.
            setOnItemSelectedListener { leftIndex ->
                girlConstellationIndex = leftIndex
                LogUtil.d("xyq", "leftIndex：${girlConstellationIndex}")
            }
        }

        //默认头像
        val cacheGirlIP = CacheUtil.getSharedPreferences("GIRL_ICON_PATH") ?: ""
        val cacheBoyIP = CacheUtil.getSharedPreferences("BOY_ICON_PATH") ?: ""
        // The cache returns a stored path, or "" if nothing was saved. With "" Glide fails and
        // shows the default icon, and the field holds "" rather than null.
        girlIconPath = cacheGirlIP
        Glide.with(getThis()).load(cacheGirlIP)
            .optionalCircleCrop()
            .error(R.drawable.constellation_pairing_default_icon)
            .into(mDataBinding.ivGirlHead)
        boyIconPath = cacheBoyIP
        Glide.with(getThis()).load(cacheBoyIP)
            .optionalCircleCrop()
            .error(R.drawable.constellation_pairing_default_icon)
            .into(mDataBinding.ivBoyHead)

        //star wheel
        val rightWheelView = mDataBinding.wvRight
        rightWheelView.apply {
            setDividerColor(context.resources.getColor(R.color.color_41D4FF))
            setLineSpacingMultiplier(3.0F)
            setItemsVisibleCount(5)
            setTextColorCenter(context.resources.getColor(com.jallenia.ad.R.color.white))
            setCyclic(true)
            val items = mutableListOf<String>()
            for (i in 0..11) {
                items.add(ConstellationUtil.getConstellation(i).name)
            }
            adapter = ArrayWheelAdapter(items)
            // The right wheel is the boy's side. It only stores the index and, unlike the left
            // wheel, does not log it.
            setOnItemSelectedListener { rightIndex ->
                boyConstellationIndex = rightIndex
            }
        }
        //搭配内容
        val rvPairingResults = mDataBinding.rvPairing
        rvPairingResults.apply {
            layoutManager = LinearLayoutManager(getThis())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getThis())
                    .drawable(
                        context.resources.getDrawable(
                            R.drawable.pairing_divider
                        )
                    )
                    .showLastDivider()
                    .build()
            )
            // The list starts out empty and is filled only when bindPairingList receives data from
            // the LiveData.
            pairingAdapter = PairingAdapter(R.layout.pairing_item_layout, mutableListOf())
            adapter = pairingAdapter
        }
        // pairingAdapter was assigned just above, so the listener does get attached.
        pairingAdapter?.setOnItemClickListener { adapter, view, position ->
            onPairingItemClick(adapter, view, position)
        }

        //开始匹配点击事件
        mDataBinding.tvStartMatch.setOnClickListener { onStartMatchClick(it) }
        //先接头像选择点击事件
        mDataBinding.ivGirlHead.setOnClickListener { pickGirlAvatar(it) }
        //后接头像选择点击事件
        mDataBinding.ivBoyHead.setOnClickListener { pickBoyAvatar(it) }
    }

    override fun loadData() {
        //获取星座列表数据
        mViewModel.loadPairingList()
    }

    private fun onStartMatchClick(view: View) {
        val intent = Intent(getThis(), ConstellationMatchingActivity::class.java)
        // The names are read at click time. Empty fields send empty strings, which the match
        // screen shows as they are.
        val boyName = mDataBinding.etBoyName.text.toString()
        val girlName = mDataBinding.etGirlName.text.toString()
        intent.putExtra("BoyName", boyName)
        intent.putExtra("GirlName", girlName)
        intent.putExtra("BoyConstellationIndex", boyConstellationIndex)
        intent.putExtra("GirlConstellationIndex", girlConstellationIndex)
        // These keys must match the ones ConstellationMatchingActivity reads, including the
        // uppercase "HEAD" in the girl's key.
        intent.putExtra("BoyHead", boyIconPath)
        intent.putExtra("GirlHEAD", girlIconPath)
        startActivity(intent)
    }

    private fun pickGirlAvatar(view: View) {
        // The gallery is limited to a single still image. The result arrives later through the
        // callback, so the field and the cache change after this method returns.
        PictureSelector.create(getThis())
            .openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .setMaxSelectNum(1)
            .setImageEngine(PictureImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * return the result
                 *
                 * @param result Collection of LocalMedia
                 */
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // The first selected item's availablePath is stored in the field for the
                        // next match and saved under GIRL_ICON_PATH so the next initView restores
                        // it. If the picker returns nothing or is cancelled, the old path stays.
                        girlIconPath = result.first().availablePath
                        Glide.with(getThis()).load(girlIconPath)
                            .optionalCircleCrop()
                            .into(mDataBinding.ivGirlHead)
                        CacheUtil.updateSharedPreferences("GIRL_ICON_PATH", girlIconPath)
                    }

                }

                /**
                 * Cancel
                 */
                override fun onCancel() {

                }

            })
        // This fade runs right after the picker is launched, as the screen switches over to the
        // gallery.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun pickBoyAvatar(view: View) {
        PictureSelector.create(getThis())
            .openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .setMaxSelectNum(1)
            .setImageEngine(PictureImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * return the result
                 *
                 * @param result Collection of LocalMedia
                 */
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        // Same flow as the girl's picker, but it writes boyIconPath and saves
                        // under BOY_ICON_PATH.
                        boyIconPath = result.first().availablePath
                        Glide.with(getThis()).load(boyIconPath)
                            .optionalCircleCrop()
                            .into(mDataBinding.ivBoyHead)
                        CacheUtil.updateSharedPreferences("BOY_ICON_PATH", boyIconPath)
                    }
                }

                /**
                 * Cancel
                 */
                override fun onCancel() {

                }

            })
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun onPairingItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        // The adapter data is cast to the view model's PairingInfo. A null result skips the
        // navigation.
        val data = pairingAdapter?.data?.get(position) as ConstellationPairingViewModel.PairingInfo?
        data?.let {
            val intent = Intent(getThis(), ConstellationMatchingActivity::class.java)
            // Only the names and indices are passed, with no avatar extras. The match screen then
            // gets "" paths and shows the constellation icons instead.
            intent.putExtra("BoyName", it.boyName)
            intent.putExtra("GirlName", it.girlName)
            intent.putExtra("BoyConstellationIndex", it.boyConstellationIndex)
            intent.putExtra("GirlConstellationIndex", it.girlConstellationIndex)
            startActivity(intent)
        }
    }

    /**
     * Each emission replaces the entire list.
     */
    private fun bindPairingList(list: List<ConstellationPairingViewModel.PairingInfo>) {
        pairingAdapter?.setList(list)
    }

    companion object
}
