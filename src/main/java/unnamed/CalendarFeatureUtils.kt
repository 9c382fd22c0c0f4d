/*
 * Static helpers marked @JvmStatic so Java can call them without the object instance: fixed
 * flavour checks, input validators that show a short toast and return false on bad input, and view
 * visibility setters.
 */
package unnamed

import android.view.View
import com.jallenia.base.util.ToastUtil

object CalendarFeatureUtils {

    @JvmStatic
    fun isFlowCalendar(): Boolean {
        // Both literals are equal, so this always returns true, while the other two flavour checks
        // always return false.
        return "flowcalendar" == "flowcalendar"
    }

    @JvmStatic
    fun isSafetyCalendar(): Boolean {
        return "flowcalendar" == "safetycalendar"
    }

    @JvmStatic
    fun isLuckyCalendar(): Boolean {
        return "flowcalendar" == "luckycalendar"
    }

    //验证手机号
    @JvmStatic
    fun validateMobile(mobile: String): Boolean {
        if (mobile.isEmpty()) {
            ToastUtil.showShort("请输入手机号")
            return false
        }
        val length = mobile.length
        // Only the length is checked, so any 11-character string, e.g. "abcdefghijk", returns true
        // with no toast.
        if (11 != length) {
            ToastUtil.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    //验证验证码
    @JvmStatic
    fun validateCode(code: String): Boolean {
        if (code.isEmpty()) {
            ToastUtil.showShort("请输入验证码")
            return false
        }
        return true
    }

    @JvmStatic
    fun makeVisible(view:View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Same effect as makeVisible and showView: each sets VISIBLE.
     */
    @JvmStatic
    fun displayView(view:View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showView(view:View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.visibility = View.GONE
    }
}
