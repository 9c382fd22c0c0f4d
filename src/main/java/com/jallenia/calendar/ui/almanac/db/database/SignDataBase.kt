package com.jallenia.calendar.ui.almanac.db.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.Sign
import unnamed.SignDao

/**
 * Room database holding only Sign (table huangdaxian, version 1), built from a prepackaged asset. Its _Impl is
 * the hand-written SignDataBase_Impl, so the class carries no @Database for kapt to generate a second one.
 */
abstract class SignDataBase : RoomDatabase() {
    abstract fun getSignDao(): SignDao

    //companion object由Kotlin提供，在整个类中只有一个实例:
    companion object {
        private var instance: SignDataBase? = null

        /**
         * Double-checked lazy creation. The outer check skips the lock once the database is built,
         * and the inner check stops two threads that both saw null from building it twice.
         */
        fun getDatabase(context: Context): SignDataBase? {
            if (instance == null) {
                synchronized(SignDataBase::class.java) {
                    if (instance == null) {
                        // On first open Room copies the bundled asset into the named database
                        // file.
                        instance = Room.databaseBuilder(
                            context,
                            SignDataBase::class.java,
                            "database_huangdaxian.db"
                        ).createFromAsset("database/huangdaxian.db") //设置从assets初始化DB
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
