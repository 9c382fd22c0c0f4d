/*
 * Binds weather warning rows, each with an icon, a background, a title built from level and type,
 * and a description. The first row bound also loads a feed ad into its ad container.
 * WarningAdListener shows that container once the ad renders.
 */
package unnamed

import android.widget.LinearLayout
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.calendar.BaseSplashActivity
import com.jallenia.calendar.base.FeedAdLoader
import com.jallenia.calendar.util.SkyconFormatter
import com.csxx.flowcalendar.R
import com.jallenia.ad.R as FeedAdR

class WeatherWarningAdapter(layoutResId: Int, data: MutableList<WeatherWarningBean.ItemWeatherWarning>?) :
    BaseListAdapter<WeatherWarningBean.ItemWeatherWarning, BaseViewHolder>(layoutResId, data) {

    /**
     * Counts every bind and is never reset, so the ad is requested only once per adapter even when
     * rows are rebound.
     */
    private var boundCount: Int = 0

    override fun convert(holder: BaseViewHolder, item: WeatherWarningBean.ItemWeatherWarning) {
        //加载信息流广告
        if (boundCount == 0) {
            // The adapter's context must be a BaseSplashActivity, or this cast throws.
            FeedAdLoader.loadFeedAd(
                context as BaseSplashActivity<*, *>,
                holder.getView<LinearLayout>(R.id.ll_ad_content),
                WarningAdListener(
                    holder
                ),
                null,
                true,
                false,
                20,
                null
            )
        }
        //显示预警内容
        holder.setImageResource(
            R.id.iv_status,
            SkyconFormatter.getWarningIcon(item.code)
        )
        holder.setBackgroundResource(
            R.id.iv_status,
            SkyconFormatter.getWarningBackground(item.code)
        )
        // The title joins the warning level, the warning type and the word for warning, with level
        // and type derived from the item code.
        holder.setText(
            FeedAdR.id.tv_title,
            SkyconFormatter.getWarningLevel(item.code) +
                SkyconFormatter.getWarningType(item.code) + "预警"
        )
        holder.setText(FeedAdR.id.tv_desc, item.description)
        boundCount++
    }

    class WarningAdListener(private val holder: BaseViewHolder) : FeedAdListener {

        /**
         * 广告渲染成功
         */
        override fun onRenderSuccess(adView: View) {
            holder.setVisible(R.id.ll_ad_content, true)
        }
    }
}
