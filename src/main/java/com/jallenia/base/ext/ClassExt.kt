/*
 * Finds by reflection the class that obj's class passed as the first type argument of its direct
 * superclass.
 */
package com.jallenia.base.ext

import java.lang.reflect.ParameterizedType

/**
 * 取 obj 的类在父类上声明的第一个类型参数；参数本身带泛型时（如 BaseViewModel<*>）取其原始类
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    // Precondition: the direct superclass must be parameterized, or this cast throws.
    val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    return (if (type is ParameterizedType) type.rawType else type) as Class<T>
}
