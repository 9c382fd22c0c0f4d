/*
 * Room database holding the Place entity, pre-filled from the bundled city asset and shared as one
 * instance through getDatabase.
 */
package com.jallenia.calendar.ui.city.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.Utils

@Database(
    entities = [Place::class],
    version = 1,
    exportSchema = false
)
abstract class PlaceDataBase : RoomDatabase() {
    abstract fun placeDao() : PlaceDao
    companion object{
        private var instance : PlaceDataBase? = null

        /**
         * The second null check inside the lock keeps concurrent first callers from building two
         * instances; the asset is copied only when database_city.db is absent.
         */
        fun getDatabase() : PlaceDataBase {
            if(instance==null){
                synchronized(PlaceDataBase::class.java){
                    if(instance==null){
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            PlaceDataBase::class.java,
                            "database_city.db")
                            //获取assets下的数据库文件
                            .createFromAsset("database/city.db")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
