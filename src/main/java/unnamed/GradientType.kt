/*
 * Maps codes 0, 1 and 2 to gradient types; any unknown code yields LINEAR.
 */
package unnamed

enum class GradientType (val code:Int) {
    LINEAR(0), RADIAL(1), SWEEP(2);

    companion object {
        fun fromCode(code:Int):GradientType{
            return GradientType.values().find { it.code == code } ?: LINEAR
        }
    }
}
