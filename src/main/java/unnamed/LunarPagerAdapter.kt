/*
 * ViewPager adapter where each page is a newly inflated seven-column RecyclerView grid built from
 * one List<LunarDate> in pageData. instantiateItem creates and attaches a page and returns the
 * page view itself as its key object. isViewFromObject matches pages by equality and destroyItem
 * removes them. Each page's grid adapter is also posted on the default EventBus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.view.ViewPagerAdapter
import com.csxx.flowcalendar.R
import org.greenrobot.eventbus.EventBus

/**
 * 每页显示一个日期网格的 ViewPager 适配器
 */
class LunarPagerAdapter : ViewPagerAdapter() {
    //定义回调
    lateinit var listener: OnPageListener
    //定义数据
    var pageData = arrayListOf<List<LunarDate>>()

    /**
     * The item is the View that instantiateItem returned, so it can be removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        //根据position移除item
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return pageData.size
    }

    override fun isViewFromObject(view: View, data: Any): Boolean {
        //如果View和data是相等的则显示data上的View
        return view == data
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //加载一个RecyclerView的view用作每一页显示的内容
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_forty_view, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_date)
        //设置RecyclerView的layoutManager
        recyclerView.layoutManager = GridLayoutManager(container.context, 7)
        //创建adapter
        val adapter =
            LunarWeatherAdapter(arrayListOf())
        //设置请求的数据
        adapter.setList(pageData[position])
        //设置adapter
        recyclerView.adapter = adapter
        // The view was inflated with a null parent, so it is attached here by hand and its root
        // layout params from XML are not applied.
        container.addView(view)
        // Posted after setList, so a subscriber receives an adapter that already holds this page's
        // dates.
        EventBus.getDefault().post(adapter)
        //返回这个view
        return view
    }

    interface OnPageListener {
    }
}
