package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.sign_utils.R

/** The red packet page's reward history: icon, title, time and amount of each opened packet. */
class RewardRecordAdapter(records: MutableList<RewardRecord>) :
    BaseListAdapter<RewardRecord, BaseViewHolder>(R.layout.item_reward_record, records) {

    /**
     * The amount is shown as "+", then SignManager.formatNumber's text, then 元, so every row reads
     * as an income.
     */
    override fun convert(holder: BaseViewHolder, item: RewardRecord) {
        holder.setImageResource(R.id.ivIcon, item.iconRes)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, item.time)
            .setText(R.id.tvAmount, "+" + SignManager.formatNumber(item.amount) + "元")
    }
}
