/*
 * Feeds a ViewPager2 from a mutable fragment list and keeps a parallel list of ids built from each
 * fragment's hash code. getItemId and containsItem use those same ids. Every change must therefore
 * update both lists before notifying, or the pager may keep or drop the wrong pages.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeatherPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var fragments: MutableList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    private val fragmentIds: MutableList<Long> = mutableListOf()

    /**
     * 添加一个fragment
     *
     * @param fragment
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        fragmentIds.add(fragment.hashCode().toLong())
        // Only an append can use a single insert notification, so the indexed insert below
        // refreshes everything.
        notifyItemInserted(fragments.size - 1)
    }

    /**
     * The live list is returned, so changes made through it skip fragmentIds and send no
     * notification.
     */
    fun getFragments(): MutableList<Fragment> {
        return fragments
    }

    /**
     * 设置fragment列表
     *
     * @param fragmentList
     */
    fun setFragments(fragmentList: MutableList<Fragment>) {
        // The caller's list is kept by reference, not copied, so later changes to it bypass this
        // adapter.
        fragments = fragmentList
        fragmentIds.clear()
        fragmentList.forEach {
            fragmentIds.add(it.hashCode().toLong())
        }
        notifyDataSetChanged()
    }

    /**
     * 添加一个fragment
     *
     * @param fragment
     * @param index
     */
    fun addFragment(fragment: Fragment, index: Int) {
        fragments.add(index, fragment)
        fragmentIds.add(fragment.hashCode().toLong())
        notifyDataSetChanged()
    }

    /**
     * 清除所有fragment
     */
    fun clear() {
        fragments.clear()
        fragmentIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Lets the pager tell whether a page id it holds still belongs to a current fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * 移除多个fragment
     *
     * @param removeFragments
     */
    fun removeFragments(removeFragments: List<Fragment>) {
        removeFragments.forEach {
            if (fragments.contains(it)) {
                fragments.indexOf(it)
                fragments.remove(it)
                fragmentIds.remove(it.hashCode().toLong())
            }
        }
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
