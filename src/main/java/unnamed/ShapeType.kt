/*
 * Shape kinds keyed by Int; fromValue maps any unknown code, such as 7, to RECTANGLE.
 */
package unnamed

/**
 * 形状类型
 */
enum class ShapeType(val value: Int) {
    RECTANGLE(0),  // 矩形
    OVAL(1),        // 圆形
    LINE(2),        // 线条
    RING(3);        // 环形

    companion object {
        fun fromValue(value: Int): ShapeType {
            return values().find { it.value == value } ?: RECTANGLE
        }
    }
}
