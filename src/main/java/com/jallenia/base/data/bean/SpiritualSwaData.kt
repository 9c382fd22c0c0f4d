package com.jallenia.base.data.bean

import com.jallenia.base.data.model.Sign

/** The calendar tab's lot card: the stored draw's row id and its lot. */
class SpiritualSwaData(var dbInsertId: Long, var sign: Sign)
