/*
 * Room database with the JiemengGroup, JiemengClass and JiemengKeyword tables, pre-filled from a
 * bundled asset when first created. getDatabase hands out one shared instance, and callers reach
 * the three tables through the DAO accessors.
 */
package com.jallenia.calendar.ui.city.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.Utils
import unnamed.JiemengClassDao
import unnamed.JiemengGroupDao
import unnamed.JiemengKeywordDao

@Database(
    entities = [JiemengGroup::class, JiemengClass::class, JiemengKeyword::class],
    version = 1,
    exportSchema = false
)
abstract class JiemengDataBase : RoomDatabase() {
    abstract fun groupDao() : JiemengGroupDao
    abstract fun classDao() : JiemengClassDao
    abstract fun keywordDao() : JiemengKeywordDao

    companion object{
        /**
         * Null until the first getDatabase call and reused afterwards.
         */
        private var instance : JiemengDataBase? = null

        /**
         * Checks once without the lock and again inside it, so concurrent first callers build only
         * one instance; Room copies the asset only when database_jiemeng.db does not exist yet.
         */
        fun getDatabase() : JiemengDataBase {
            if(instance==null){
                synchronized(JiemengDataBase::class.java){
                    if(instance==null){
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            JiemengDataBase::class.java,
                            "database_jiemeng.db")
                            //获取assets下的数据库文件
                            .createFromAsset("database/jiemeng.db")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
