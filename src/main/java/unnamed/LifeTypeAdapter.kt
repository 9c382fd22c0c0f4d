/*
 * Binds each LifeInfoBean to a life-index tile. The name and brief go to text views, and the brief
 * view is shown only when the brief has text. The icon is chosen by matching the item's name
 * exactly against a fixed set of labels and loading the matching drawable with Glide.
 */
package unnamed

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.LifeInfoBean
import com.csxx.flowcalendar.R

class LifeTypeAdapter (listData: MutableList<LifeInfoBean>) :
    BaseListAdapter<LifeInfoBean, BaseViewHolder>(
         R.layout.item_life_type, listData
    ) {

    // A tap on a tile reaches the owner's setOnItemChildClickListener.
    init {
        addChildClickViewIds(R.id.ll_life_type)
    }

    override fun convert(holder: BaseViewHolder, item: LifeInfoBean) {
        var pos = holder.layoutPosition
        holder.setText(
             R.id.tv_life_type,
            item.name
        )
        holder.setText(
             R.id.tv_life_fit,
            item.brief
        )
        // TextUtils.isEmpty is true for null or empty text. Both branches set visibility because
        // holders are reused, so a view hidden for one item must be shown again for the next.
        // setVisible(false) hides the view but keeps its space.
        if (TextUtils.isEmpty(item?.brief)) {
            holder.setVisible(
                 R.id.tv_life_fit,
                false
            )
        } else {
            holder.setVisible(
                 R.id.tv_life_fit,
                true
            )
        }
        val imgType = holder.getView<ImageView>(
             R.id.iv_life_type
        )
        // Names outside these eight labels start no Glide load.
        when (item.name) {
            "带伞" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_unbrella)
                .into(imgType)
            "感冒" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_cold)
                .into(imgType)
            "旅游" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_tourism)
                .into(imgType)
            "晾晒" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_dry)
                .into(imgType)
            "晨练" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_workout)
                .into(imgType)
            "穿衣" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_dress)
                .into(imgType)
            "钓鱼" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_fishing)
                .into(imgType)
            "紫外线" -> Glide.with(context)
                .load(com.jallenia.base.R.drawable.home_ic_life_rays)
                .into(imgType)
        }
    }
}
