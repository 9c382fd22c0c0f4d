/*
 * Keeps one Room database per process, built lazily on the first getInstance. The volatile field
 * is read without a lock, and only a miss enters synchronized. There it is checked again, so two
 * threads racing on first use never build two databases.
 */
package com.jallenia.calendar.data.db.daobase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.SmartLotDao
import unnamed.SmartLotEntity

/** The app's own database: the lots drawn (table smart_lot). */
@Database(entities = [SmartLotEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun smartLotDao(): SmartLotDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context, AppDatabase::class.java, "app_database.db").build()
                .also { instance = it }
        }
    }
}
