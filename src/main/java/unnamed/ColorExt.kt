/*
 * Wraps two conversions under several names. Colour resource ids are resolved through
 * ContextCompat with the application context, and hex strings go through the base getStringColor
 * extension.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jallenia.base.extension.getStringColor
import com.jallenia.base.util.Utils

/** A colour resource of the app. */
fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

fun color(@ColorRes id: Int): Int = colorOf(id)

fun colorRes(@ColorRes id: Int): Int = colorOf(id)

/**
 * A separate JVM name is needed: on the JVM, this function and colorRes(Int) would both be
 * colorRes(int).
 */
@JvmName("colorResOf")
fun Int.colorRes(): Int = colorOf(this)

/** "#RRGGBB" / "#AARRGGBB" to a colour. */
fun getStringColor(hex: String): Int = hex.getStringColor()

fun parseColor(hex: String): Int = hex.getStringColor()

/**
 * A separate JVM name keeps this apart from parseColor(String), which has the same JVM signature.
 */
@JvmName("parseColorOf")
fun String.parseColor(): Int = getStringColor()

fun String.parseColorInt(): Int = getStringColor()

fun String.toColorInt(): Int = getStringColor()

fun String.colorOf(): Int = getStringColor()
