package com.jallenia.base.base

/**
 * 数据访问层基类：BaseRepository 按类型参数反射创建它的子类
 */
open class BaseDao
