/*
 * Binds a list of groups in two row layouts. Type 1 rows show one group's name, icon, keyword grid
 * and, in the first row, a native ad. Type 2 rows show every entry of the groups field in a
 * four-column grid. Clicks from the nested keyword and group adapters are all forwarded to the one
 * OnGroupClickListener set through setOnGroupClickListener. The groups field must be filled before
 * a type 2 row binds, because the nested adapter is built from it at that moment.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.ViewUtil
import com.csxx.flowcalendar.R

class JiemengGroupAdapter(list: MutableList<JiemengGroup>?) :
    BaseItemAdapter<JiemengGroup, BaseViewHolder>(list) {

    /**
     * Source list for the type 2 row. It is separate from the adapter's own item list and is
     * handed to a new GroupListAdapter on each bind.
     */
    var groups = mutableListOf<JiemengGroup>()

    /**
     * Receives the forwarded group and keyword clicks; while it is null, clicks are dropped.
     */
    private var listener: OnGroupClickListener? = null

    /**
     * Item type 1 maps to the single-group layout and type 2 to the all-groups layout; convert
     * switches on the same two numbers.
     */
    init {
        addItemType(1, R.layout.item_jiemeng_group)
        addItemType(2, R.layout.item_jiemeng_all_group)
    }

    /**
     * Ad view for row 0. While it is null, row 0 leaves its ad container as it was.
     */
    private var nativeAd: GMNativeAd? = null

    fun setOnGroupClickListener(listener: OnGroupClickListener) {
        this.listener = listener
    }

    fun clearNativeAd() {
        nativeAd = null
    }

    /**
     * Items whose type is neither 1 nor 2 bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: JiemengGroup) {
        when (item.itemType) {
            1 -> bindGroup(helper, item)
            2 -> bindAllGroups(helper)
        }
    }

    fun bindAllGroups(helper: BaseViewHolder) {
        val adapter = GroupListAdapter(groups)
        adapter.setOnGroupClickListener(object : GroupListAdapter.GroupClickListener {
            override fun onClick(item: JiemengGroup) {
                listener?.onGroupClick(item)
            }
        })
        val tvItem = helper.getView<RecyclerView>(R.id.rv_item)
        tvItem.run {
            // Four columns, so 10 groups, for example, fill three rows.
            layoutManager = GridLayoutManager(this@JiemengGroupAdapter.context, 4)
            this.adapter = adapter
        }
    }

    fun bindGroup(helper: BaseViewHolder, item: JiemengGroup) {
        helper.setText(R.id.tv_name, item.name)
        val llAdContent = helper.getView<LinearLayout>(R.id.ll_ad_content)
        // Only the row at adapter position 0 can show the ad; every other row hides the container.
        if (helper.bindingAdapterPosition == 0) {
            val nativeAd = nativeAd
            if(nativeAd != null){
                llAdContent.removeAllViews()
                // The ad view is detached from any earlier parent first, because addView throws
                // when the child already has a parent.
                ViewUtil.removeFromParent(nativeAd.expressView)
                llAdContent.addView(nativeAd.expressView)
                ViewUtil.show(llAdContent)
            }
        } else {
            llAdContent.visibility = View.GONE
        }
        // The hot group hides its more link and all others show it. Both cases are set because
        // rows are recycled.
        if(item.name == "热门解梦"){
            helper.getView<TextView>(R.id.tv_more).visibility = View.GONE
        }else{
            helper.getView<TextView>(R.id.tv_more).visibility = View.VISIBLE
        }
        // Any name not listed falls back to the hot icon.
        when (item.name) {
            "热门解梦" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_hot)
            "建筑" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_jianzhu)
            "人物" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_renwu)
            "自然" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_ziran)
            "动物" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_dongwu)
            "孕妇解梦" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_yunfu)
            "物品" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_wupin)
            "生活" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_shenghuo)
            "活动" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_huodong)
            "鬼神" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_guishen)
            "梦的百科" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_baike)
            "植物" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_zhiwu)
            "其他" -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_qita)
            else -> helper.setImageResource(R.id.iv_icon, R.drawable.icon_jiemeng_hot)
        }
        val adapter = JiemengKeywordAdapter(item.keywordList)
        adapter.setOnKeywordClickListener(object : JiemengKeywordAdapter.OnKeywordClickListener {
            override fun onClick(keyword: JiemengKeyword) {
                listener?.onKeywordClick(keyword)
            }
        })
        helper.getView<TextView>(R.id.tv_more).setOnClickListener {
            listener?.onGroupClick(item)
        }
        val tvItem = helper.getView<RecyclerView>(R.id.rv_jiemeng_keyword)
        // These two groups lay out keywords in two columns and all others in three, so 7 keywords
        // take 4 rows or 3 rows.
        if(item.name == "孕妇解梦" || item.name == "梦的百科"){
            tvItem.layoutManager = GridLayoutManager(context, 2)
        }else{
            tvItem.layoutManager = GridLayoutManager(context, 3)
        }
        tvItem.adapter = adapter
    }

    interface OnGroupClickListener {
        fun onGroupClick(group: JiemengGroup)
        fun onKeywordClick(keyword: JiemengKeyword)
    }


}
