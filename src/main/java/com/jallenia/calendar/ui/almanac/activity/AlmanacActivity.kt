/*
 * Shows almanac entries in a content list with a side index list. The timestamp and keywords from
 * the intent go to the view model, which loadData then asks to load. When content arrives, the
 * list jumps to the first entry whose title contains the keywords. Tapping an index entry
 * smooth-scrolls the content to the first title containing that key. Scrolling the content updates
 * the index selection, slides the index list in, and slides it out again 2 seconds after scrolling
 * stops.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.ui.almanac.viewmodel.AlmanacViewModel
import com.csxx.flowcalendar.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityAlmanacBinding
import unnamed.AlmanacContentAdapter
import unnamed.AlmanacIndexAdapter
import unnamed.dp

class AlmanacActivity : BaseSplashActivity<AlmanacViewModel, ActivityAlmanacBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_almanac
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return mDataBinding.vStatusBar
    }

    private val indexAdapter = AlmanacIndexAdapter()
    private val contentAdapter = AlmanacContentAdapter()
    /**
     * Created once in initView; every index tap reuses this instance with a new target position.
     */
    private lateinit var smoothScroller: LinearSmoothScroller
    /**
     * The content observer reads this value again to find the entry to jump to.
     */
    private lateinit var keywords: String

    override fun initVar() {
        super.initVar()
        // Missing extras fall back to 0 and an empty string. An empty keyword matches every title
        // through contains, so the initial jump lands on position 0.
        val timestamp = intent.extras?.getLong("timestamp", 0L) ?: 0L
        keywords = intent.extras?.getString("keywords", "") ?: ""
        mViewModel.setParams(timestamp, keywords)
    }

    override fun initView() {
        // SNAP_TO_START aligns the target item's top with the list's top, rather than scrolling
        // only until the item becomes visible.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START // 对齐到顶部
            }
        }

        mDataBinding.run {
            // 返回
            btnBack.setOnClickListener {
                onBackPressed()
            }

            // 初始化索引列表
            rvIndex.apply {
                layoutManager = LinearLayoutManager(this@AlmanacActivity)
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@AlmanacActivity)
                        .size(dp(6))
                        .color(Color.TRANSPARENT)
                        .showLastDivider()
                        .build()
                )
                adapter = indexAdapter
            }
            indexAdapter.setOnItemClickListener { _, _, position ->
                // 选择索引逻辑
                val key = indexAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                // indexOfFirst returns -1 when no title contains the key, so the tap is ignored in
                // that case.
                val targetPosition =
                    contentAdapter.data.indexOfFirst { it.title.contains(key) }
                if (targetPosition <= -1) return@setOnItemClickListener
                val titleLayoutManager =
                    contentAdapter.recyclerView.layoutManager as? LinearLayoutManager
                        ?: return@setOnItemClickListener
                smoothScroller.targetPosition = targetPosition
                titleLayoutManager.startSmoothScroll(smoothScroller)
            }

            // 初始化内容列表
            rvContent.apply {
                layoutManager = LinearLayoutManager(this@AlmanacActivity)
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@AlmanacActivity)
                        .size(dp(8))
                        .color(Color.TRANSPARENT)
                        .showLastDivider()
                        .build()
                )
                // Keeps up to 12 off-screen item views so they can be reused without rebinding.
                setItemViewCacheSize(12)
                adapter = contentAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    // Only one pending hide job is tracked; a new idle state overwrites the
                    // reference.
                    private var scrollJob: Job? = null // 用于控制隐藏延时的协程

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // 滑动停止2秒后，通知索引RecyclerView隐藏
                                scrollJob = lifecycleScope.launch {
                                    delay(2000)
                                    rvIndex.startAnimation(createHideAnimation())
                                }
                            }

                            else -> {
                                scrollJob?.cancel()
                                // The index list is GONE only after a hide animation has finished,
                                // so this check starts the show animation only when the list is
                                // actually hidden.
                                if (rvIndex.visibility != View.VISIBLE) {
                                    rvIndex.startAnimation(createShowAnimation())
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                            ?: return
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out. The
                        // content position is passed to the index adapter as it stands.
                        if (firstVisibleItem > -1) {
                            indexAdapter.setSelectedPosition(firstVisibleItem)
                        }
                    }
                })
            }
        }
    }

    private fun createShowAnimation(): Animation {
        // The horizontal offset runs from 1 to 0 of the view's own width, so the list slides in
        // from the right edge. It is made visible at the start so the slide can be seen.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    mDataBinding.rvIndex.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
        return animation
    }

    private fun createHideAnimation(): Animation {
        // Slides the list from 0 to one full width to the right. Setting GONE at the end keeps it
        // from snapping back, because the animation does not keep its final position.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    mDataBinding.rvIndex.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
        return animation
    }

    override fun initDataObserver() {
        mViewModel.run {
            indexList.observe(this@AlmanacActivity) { list ->
                indexAdapter.setList(list)
            }
            contentList.observe(this@AlmanacActivity) { list ->
                contentAdapter.setList(list)
                // Posting lets the scroll run after the new list has been handed to the
                // RecyclerView.
                mDataBinding.rvContent.post {
                    val targetPosition = contentAdapter.data.indexOfFirst {
                        it.title.contains(keywords)
                    }
                    if (targetPosition <= -1) return@post
                    // The same content position selects the index row, matching what onScrolled
                    // does while scrolling.
                    indexAdapter.setSelectedPosition(targetPosition)
                    val titleLayoutManager =
                        contentAdapter.recyclerView.layoutManager as? LinearLayoutManager
                            ?: return@post
                    // An offset of 0 places the entry's top at the list's top in one jump, with no
                    // animation.
                    titleLayoutManager.scrollToPositionWithOffset(
                        targetPosition,
                        0
                    )
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadAlmanac()
    }

    override fun onDestroy() {
        // The running animation, the scroll listener and both adapters are detached before the
        // base class tears down.
        mDataBinding.rvIndex.clearAnimation()
        mDataBinding.rvIndex.adapter = null
        mDataBinding.rvContent.clearOnScrollListeners()
        mDataBinding.rvContent.adapter = null
        super.onDestroy()
    }
}
