package com.jallenia.base.data.net

/** The envelope of every server answer: code 200 means success, msg says why not, data is the payload. */
class BaseResponse<T>(val code: Int, val msg: String, val data: T)
