package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SmartLotDao {
    /**
     * 插入数据
     * @param smartLotEntity 数据
     * @return 新插入行的 id
     */
    @Insert
    fun insert(smartLotEntity: SmartLotEntity): Long

    /**
     * 查询全部数据
     * @return 全部 SmartLotEntity
     */
    @Query("SELECT * FROM smart_lot")
    fun query(): List<SmartLotEntity>

    /**
     * The return type is non-null, so an id with no matching row is not reported as null here.
     */
    @Query("SELECT * FROM smart_lot WHERE id = :id")
    fun findById(id: Long): SmartLotEntity

    /**
     * Matches the row by primary key; an entity whose key is not stored changes nothing.
     */
    @Update
    fun update(smartLotEntity: SmartLotEntity)
}
