package com.jallenia.base.ext

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** A type argument that is itself parameterized (BaseRepository<*>) gives its raw class, as mRepository needs. */
class GetClazzTest {
    class PlainViewModel : BaseViewModel<BaseRepository<*>>()

    @Test
    fun parameterizedArgumentGivesRawClass() {
        /**
         * BaseRepository<*> is a ParameterizedType; its raw class, not the type object, must come
         * back.
         */
        assertEquals(BaseRepository::class.java, getClazz<Any>(PlainViewModel()))
    }
}
