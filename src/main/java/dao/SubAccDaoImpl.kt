/*
 * Implements SubAccDao against the subaccount_cms table of a Room database. The init block builds
 * three reusable statements: an insert-or-replace adapter, a delete-by-id adapter and a shared
 * statement that clears the table. The suspend methods run these through CoroutinesRoom.execute
 * inside a transaction. Writes turn each SubAccountCms field into a column value, using the
 * converter fields for restriction, data, media and timeOfCreation and the enum names for type and
 * subType. Reads do the reverse by column name, and private helpers map stored names back to enum
 * values.
 */
package dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import converters.DateConverter
import converters.LokaliseTextConverter
import converters.MediaConverter
import converters.SubAccDataConverter
import java.util.concurrent.Callable
import app.json.GsonHelper
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.data.db.subacc.SubAccDao
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import org.valnovik.app.domain.models.numbers.SubAccData
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.numbers.SubAccountSubType
import org.valnovik.app.domain.models.numbers.SubAccountType

/**
 * All adapters and statements are bound to this single database instance, and every method runs
 * its work through it.
 */
class SubAccDaoImpl(appDatabase: AppDataBase) : SubAccDao {
    /**
     * Each converter is created once per DAO and reused for every row written or read.
     */
    private val lokaliseTextConverter = LokaliseTextConverter()

    /**
     * Only writes use this converter; reads parse the data column with GsonHelper instead, further
     * down.
     */
    private val subAccDataConverter = SubAccDataConverter()

    private val mediaConverter = MediaConverter()

    /**
     * Stores timeOfCreation as a Long column through fromDate, and rebuilds it on read through
     * toDate.
     */
    private val timeConverter = DateConverter()

    private val __db: RoomDatabase = appDatabase

    /**
     * Built in init. It binds nine parameters, whose positions must follow the column order of its
     * INSERT statement.
     */
    private val insertAdapter: EntityInsertionAdapter<SubAccountCms>

    /**
     * Matches rows by id alone, so every other field of the entity passed in is ignored.
     */
    private val deleteAdapter: EntityDeletionOrUpdateAdapter<SubAccountCms>

    /**
     * A pooled statement that is acquired and released around each use, as clearTable does.
     */
    private val clearQuery: SharedSQLiteStatement

    init {
       this.insertAdapter = object : EntityInsertionAdapter<SubAccountCms>(__db) {
          // Parameter indexes 1 to 9 line up with the column list in createQuery below, and any
          // null value binds SQL NULL. Reordering one side without the other would write values
          // into the wrong columns.
          override fun bind(statement: SupportSQLiteStatement, entity: SubAccountCms) {
              val _tmpName: String? = entity.name
              if (_tmpName == null) {
                 statement.bindNull(1)
              } else {
                 statement.bindString(1, _tmpName)
              }
              // Enums are stored by name, so SubAccountType.VOICE becomes the text VOICE, which
              // toSubAccountType turns back into the enum on read.
              val _tmp: String? = entity.type?.name
              if (_tmp == null) {
                 statement.bindNull(2)
              } else {
                 statement.bindString(2, _tmp)
              }
              val _tmpSubType: String? = entity.subType?.name
              if (_tmpSubType == null) {
                 statement.bindNull(3)
              } else {
                 statement.bindString(3, _tmpSubType)
              }
              // The converter receives the raw field, and any null it returns is stored as NULL.
              val _tmpRestriction: String? = lokaliseTextConverter.fromLokaliseText(entity.restriction)
              if (_tmpRestriction == null) {
                 statement.bindNull(4)
              } else {
                 statement.bindString(4, _tmpRestriction)
              }
              // The data field is converted only when it is present, so a null SubAccData leaves
              // column 5 NULL without calling the converter.
              val _tmpData: SubAccData? = entity.data
              val _tmpData_1: String?
              if (_tmpData == null) {
                 _tmpData_1 = null
              } else {
                 _tmpData_1 = subAccDataConverter.fromSubAccData(_tmpData)
              }
              if (_tmpData_1 == null) {
                 statement.bindNull(5)
              } else {
                 statement.bindString(5, _tmpData_1)
              }
              val _tmpId: String? = entity.id
              if (_tmpId == null) {
                 statement.bindNull(6)
              } else {
                 statement.bindString(6, _tmpId)
              }
              val _tmpMedia: String? = mediaConverter.fromMedia(entity.media)
              if (_tmpMedia == null) {
                 statement.bindNull(7)
              } else {
                 statement.bindString(7, _tmpMedia)
              }
              // The date is stored as a Long from fromDate, and is bound as NULL if the converter
              // returns null.
              val _tmpTimeOfCreation: Long? = timeConverter.fromDate(entity.timeOfCreation)
              if (_tmpTimeOfCreation == null) {
                 statement.bindNull(8)
              } else {
                 statement.bindLong(8, _tmpTimeOfCreation)
              }
              val _tmpParentId: String? = entity.parentId
              if (_tmpParentId == null) {
                 statement.bindNull(9)
              } else {
                 statement.bindString(9, _tmpParentId)
              }
          }

          protected override fun createQuery(): String {
              // With OR REPLACE, a row that clashes with an existing key or unique constraint
              // replaces the stored row instead of making the insert fail.
              return "INSERT OR REPLACE INTO `subaccount_cms` (`name`,`type`,`subType`,`restriction`,`data`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?,?,?,?)"
          }
       }
       this.deleteAdapter = object : EntityDeletionOrUpdateAdapter<SubAccountCms>(__db) {
          // Binds only the id, to match the single placeholder in the DELETE. A null id binds
          // NULL, and since id = NULL is never true in SQL, nothing is deleted.
          override fun bind(statement: SupportSQLiteStatement, entity: SubAccountCms) {
              val _tmpId: String? = entity.id
              if (_tmpId == null) {
                 statement.bindNull(1)
              } else {
                 statement.bindString(1, _tmpId)
              }
          }

          protected override fun createQuery(): String {
              return "DELETE FROM `subaccount_cms` WHERE `id` = ?"
          }
       }
       this.clearQuery = object : SharedSQLiteStatement(__db) {
          public override fun createQuery(): String {
              // Has no WHERE clause, so every row in the table is removed.
              val _query: String = "DELETE FROM subaccount_cms"
              return _query
          }
       }
    }

    /**
     * Inserts the whole list in one transaction. If any bind or insert throws, endTransaction runs
     * without setTransactionSuccessful and rolls back, so none of the rows are kept. The true flag
     * tells CoroutinesRoom.execute that the block runs as a transaction.
     */
    override suspend fun saveSubAccountsCMS(subAccounts: List<SubAccountCms>) = CoroutinesRoom.execute(__db, true, Callable<Unit> {
       __db.beginTransaction()
       try {
          insertAdapter.insert(subAccounts)
          __db.setTransactionSuccessful()
          Unit
       } finally {
          __db.endTransaction()
       }
    })

    override suspend fun deleteSubAcc(subAccountCms: SubAccountCms) = CoroutinesRoom.execute(__db, true, Callable<Unit> {
       __db.beginTransaction()
       try {
          // handle binds the entity's id and runs the DELETE, inside the same transaction pattern
          // used for saving.
          deleteAdapter.handle(subAccountCms)
          __db.setTransactionSuccessful()
          Unit
       } finally {
          __db.endTransaction()
       }
    })

    override suspend fun clearTable() = CoroutinesRoom.execute(__db, true, Callable<Unit> {
       // The statement is acquired before the transaction begins. It is released in finally after
       // endTransaction, so it goes back to the pool even if the delete throws.
       val _stmt: SupportSQLiteStatement = clearQuery.acquire()
       __db.beginTransaction()
       try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          Unit
       } finally {
          __db.endTransaction()
          clearQuery.release(_stmt)
       }
    })

    /**
     * Returns all rows in whatever order SQLite yields them, since the query has no ORDER BY. An
     * empty table gives an empty list.
     */
    override suspend fun getSubAccountCMS(): List<SubAccountCms> {
        val _sql: String = "SELECT * from subaccount_cms"
        // Takes zero bind arguments because the SQL has no placeholders. The pooled query is
        // released in the finally block below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Lets the running query be cancelled through this signal when the calling coroutine is
        // cancelled.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The false flag means this read is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<SubAccountCms>> {
          val _cursor: Cursor = query(__db, _statement, false, null)
           try {
              // Column indexes are looked up by name once, before the loop. A missing column
              // throws rather than reading from the wrong position.
              val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
              val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
              val _columnIndexOfSubType: Int = getColumnIndexOrThrow(_cursor, "subType")
              val _columnIndexOfRestriction: Int = getColumnIndexOrThrow(_cursor, "restriction")
              val _columnIndexOfData: Int = getColumnIndexOrThrow(_cursor, "data")
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
              val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_cursor, "media")
              val _columnIndexOfTimeOfCreation: Int = getColumnIndexOrThrow(_cursor, "timeOfCreation")
              val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_cursor, "parentID")
              // The list is sized to the cursor's row count to avoid growing it while rows are
              // added.
              val _result: MutableList<SubAccountCms> = ArrayList(_cursor.count)
              while (_cursor.moveToNext()) {
                 var _result_1: SubAccountCms
                 val _tmpName: String?
                 if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                 } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                 }
                 val _tmpType: SubAccountType?
                 val _tmp: String? = _cursor.getString(_columnIndexOfType)
                 _tmpType = toSubAccountType(_tmp)
                 val _tmpSubType: SubAccountSubType?
                 val _tmp_1: String? = _cursor.getString(_columnIndexOfSubType)
                 _tmpSubType = toSubAccountSubType(_tmp_1)
                 val _tmpRestriction: LokaliseText?
                 val _tmp_2: String?
                 if (_cursor.isNull(_columnIndexOfRestriction)) {
                    _tmp_2 = null
                 } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfRestriction)
                 }
                 _tmpRestriction = this@SubAccDaoImpl.lokaliseTextConverter.toLokaliseText(_tmp_2)
                 val _tmpData: SubAccData
                 val _tmp_3: String?
                 if (_cursor.isNull(_columnIndexOfData)) {
                    _tmp_3 = null
                 } else {
                    _tmp_3 = _cursor.getString(_columnIndexOfData)
                 }
                 // Missing or empty JSON yields an empty SubAccData
                 if (_tmp_3 != null && _tmp_3.isNotEmpty()) {
                    // A new GsonHelper is created for each row that has data, and the JSON is
                    // parsed straight into SubAccData.
                    _tmpData = GsonHelper().fromJson(SubAccData::class.java, _tmp_3)
                 } else {
                    _tmpData = SubAccData()
                 }
                 // The constructor needs a name, so a row whose name column is NULL throws
                 // NullPointerException here and fails the whole query.
                 _result_1 = SubAccountCms(_tmpName!!, _tmpType, _tmpSubType, _tmpRestriction, _tmpData)
                 val _tmpId: String?
                 if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null
                 } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                 }
                 // The id must be non-null too, so a NULL id throws in the same way.
                 _result_1.id = _tmpId!!
                 val _tmp_4: String?
                 if (_cursor.isNull(_columnIndexOfMedia)) {
                    _tmp_4 = null
                 } else {
                    _tmp_4 = _cursor.getString(_columnIndexOfMedia)
                 }
                 // Media goes through its converter even when the column is NULL, so the converter
                 // decides what a missing value becomes.
                 val _tmpMedia = this@SubAccDaoImpl.mediaConverter.toMedia(_tmp_4)
                 _result_1.media = _tmpMedia
                 val _tmp_5: Long?
                 if (_cursor.isNull(_columnIndexOfTimeOfCreation)) {
                    _tmp_5 = null
                 } else {
                    _tmp_5 = _cursor.getLong(_columnIndexOfTimeOfCreation)
                 }
                 // A NULL time column passes null to toDate.
                 val _tmpTimeOfCreation = this@SubAccDaoImpl.timeConverter.toDate(_tmp_5)
                 _result_1.timeOfCreation = _tmpTimeOfCreation
                 val _tmpParentId: String?
                 if (_cursor.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                 } else {
                    _tmpParentId = _cursor.getString(_columnIndexOfParentId)
                 }
                 // parentId is optional, and NULL stays null here.
                 _result_1.parentId = _tmpParentId
                 _result.add(_result_1)
              }
              _result
           } finally {
              // The cursor is closed and the pooled statement released whether the loop finishes
              // or throws.
              _cursor.close()
              _statement.release()
           }
        })
    }

    /**
     * Maps a stored type name back to its enum by exact, case-sensitive match. For example, "DATA"
     * gives SubAccountType.DATA, while "data" throws IllegalArgumentException.
     */
    private fun toSubAccountType(_value: String?): SubAccountType? {
       if (_value == null) return null
       when (_value) {
          "FREE_CREDIT" -> return SubAccountType.FREE_CREDIT
          "VOICE" -> return SubAccountType.VOICE
          "DATA" -> return SubAccountType.DATA
          "SMS" -> return SubAccountType.SMS
          "FLEX_POINT" -> return SubAccountType.FLEX_POINT
          "UNDEFINED_TYPE" -> return SubAccountType.UNDEFINED_TYPE
          "INTERNATIONAL" -> return SubAccountType.INTERNATIONAL
          "ROAMING" -> return SubAccountType.ROAMING
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
       }
    }

    /**
     * Works the same way for subtypes. Names mix cases, such as "Capped" and "UL", so a stored
     * value must be spelled exactly as the enum name that bind wrote. SMS and VOICE here map to
     * SubAccountSubType, separate from the SubAccountType values of the same name.
     */
    private fun toSubAccountSubType(_value: String?): SubAccountSubType? {
       if (_value == null) return null
       when (_value) {
          "ON_NET" -> return SubAccountSubType.ON_NET
          "ON_NET_OFF_PEAK" -> return SubAccountSubType.ON_NET_OFF_PEAK
          "Capped" -> return SubAccountSubType.Capped
          "CappedData" -> return SubAccountSubType.CappedData
          "UL" -> return SubAccountSubType.UL
          "CROSS_NET_OFF_PEAK" -> return SubAccountSubType.CROSS_NET_OFF_PEAK
          "CROSS_NET" -> return SubAccountSubType.CROSS_NET
          "IQD" -> return SubAccountSubType.IQD
          "UNDEFINED_SUBTYPE" -> return SubAccountSubType.UNDEFINED_SUBTYPE
          "SMS" -> return SubAccountSubType.SMS
          "VOICE" -> return SubAccountSubType.VOICE
          "OFF_NET" -> return SubAccountSubType.OFF_NET
          "OFF_NET_OFF_PEAK" -> return SubAccountSubType.OFF_NET_OFF_PEAK
          else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
       }
    }
}
