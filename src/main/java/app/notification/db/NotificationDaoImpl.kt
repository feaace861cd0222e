/*
 * Room data access for InAppMSGCms rows, running each query through CoroutinesRoom.execute so the
 * work runs off the caller's thread. Writes go through a separate insertion adapter, deletion
 * adapter and clear statement, all created over the same database. The converter fields are shared
 * with the insertion adapter, which reads them through the DAO reference it receives. Reading and
 * writing must therefore use the same converters to round-trip titles, texts, dates and media.
 */
package app.notification.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.data.db.notification.NotificationDao
import org.valnovik.app.domain.models.common.DeeplinkModel
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import converters.DateConverter
import converters.LokaliseTextConverter
import converters.MediaConverter
import app.json.GsonHelper

internal class NotificationDaoImpl(database: AppDataBase) : NotificationDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfInAppMSGCms:
    NotificationInsertionAdapter

  private val __deletionAdapterOfInAppMSGCms:
    NotificationDeleteAdapter

  private val __preparedStmtOfClearTable: NotificationClearStatement

  /**
   * Property initializers run before the init block, so these converters already exist when the
   * insertion adapter is given this.
   */
  val lokaliseConverter: LokaliseTextConverter = LokaliseTextConverter()

  val dateConverter: DateConverter = DateConverter()

  val mediaConverter: MediaConverter = MediaConverter()

  init {
    this.__db = database
    this.__insertionAdapterOfInAppMSGCms =
      NotificationInsertionAdapter(this, database)
    this.__deletionAdapterOfInAppMSGCms =
      NotificationDeleteAdapter(database)
    this.__preparedStmtOfClearTable = NotificationClearStatement(database)
  }

  /**
   * The true flag asks Room to run the callable as a write transaction. The explicit begin,
   * success and end calls wrap the delete in a transaction of their own.
   */
  override suspend fun deleteNotification(model: InAppMSGCms) {
    CoroutinesRoom.execute(
      __db,
      true,
      Callable {
        __db.beginTransaction()

        try {
          __deletionAdapterOfInAppMSGCms.handle(
            model
          )
          // Without this call before endTransaction, the delete is rolled back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      },
    )
  }

  override suspend fun getNotifications(): List<InAppMSGCms> {
    val _sql = "SELECT * from InAppMSGCms"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    val _cancellationSignal = createCancellationSignal()
    return CoroutinesRoom.execute(
      __db,
      false,
      _cancellationSignal,
      Callable {
        val _cursor = query(__db, _statement, false, null)

        try {
          // Each lookup throws if the column is missing from the result, so the read fails before
          // any row is converted.
          val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text")
          val _cursorIndexOfDeeplink = getColumnIndexOrThrow(_cursor, "deeplink")
          val _cursorIndexOfDate = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfIsRead = getColumnIndexOrThrow(_cursor, "isRead")
          val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMedia = getColumnIndexOrThrow(_cursor, "media")
          val _cursorIndexOfTimeOfCreation = getColumnIndexOrThrow(_cursor, "timeOfCreation")
          val _cursorIndexOfParentId = getColumnIndexOrThrow(_cursor, "parentID")
          // Pre-sizes the list to the row count so it does not grow while rows are added.
          val _result = ArrayList<InAppMSGCms>(_cursor.count)

          while (_cursor.moveToNext()) {
            val _tmpTitle: String?
            _tmpTitle = if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(_cursorIndexOfTitle)

            val _tmpTitle1 = lokaliseConverter.toLokalise(_tmpTitle)
            val _tmpText: String?
            _tmpText = if (_cursor.isNull(_cursorIndexOfText)) null else _cursor.getString(_cursorIndexOfText)

            val _tmpText1 = lokaliseConverter.toLokalise(_tmpText)
            val _tmpDeeplink: String?
            _tmpDeeplink = if (_cursor.isNull(_cursorIndexOfDeeplink)) null else _cursor.getString(_cursorIndexOfDeeplink)

            // A null or empty stored deeplink becomes a default DeeplinkModel rather than null.
            // Any other text is parsed as JSON, which mirrors the insertion adapter writing "" for
            // a null deeplink.
            val _tmpDeeplink1 =
              if (_tmpDeeplink == null || _tmpDeeplink.isEmpty()) DeeplinkModel()
              else GsonHelper().fromJson(DeeplinkModel::class.java, _tmpDeeplink) as DeeplinkModel
            val _tmpDate: Long?
            _tmpDate = if (_cursor.isNull(_cursorIndexOfDate)) null else _cursor.getLong(_cursorIndexOfDate)

            val _tmpDate1 = dateConverter.toDate(_tmpDate)
            var _tmp: Int?
            _tmp = if (_cursor.isNull(_cursorIndexOfIsRead)) null else _cursor.getInt(_cursorIndexOfIsRead)

            // SQLite has no boolean type: NULL stays null, 0 becomes false, and any other value,
            // such as 1 or 2, becomes true.
            val _tmpIsRead = _tmp?.let { it != 0 }
            val _item =
              InAppMSGCms(_tmpTitle1, _tmpText1, _tmpDeeplink1, _tmpDate1, _tmpIsRead)

            val _tmpId: String?
            _tmpId = if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getString(_cursorIndexOfId)

            // A row whose id column is NULL throws here and aborts the whole read, not just that
            // row.
            _item.id = _tmpId!!
            val _tmpMedia: String?
            _tmpMedia = if (_cursor.isNull(_cursorIndexOfMedia)) null else _cursor.getString(_cursorIndexOfMedia)

            _item.media = mediaConverter.toMedia(_tmpMedia)
            val _tmpTimeOfCreation: Long?
            _tmpTimeOfCreation = if (_cursor.isNull(_cursorIndexOfTimeOfCreation)) null else _cursor.getLong(_cursorIndexOfTimeOfCreation)

            _item.timeOfCreation = dateConverter.toDate(_tmpTimeOfCreation)
            val _tmpParentId: String?
            _tmpParentId = if (_cursor.isNull(_cursorIndexOfParentId)) null else _cursor.getString(_cursorIndexOfParentId)

            _item.parentId = _tmpParentId
            _result.add(_item)
          }

          return@Callable _result
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled query object is
          // returned.
          _cursor.close()
          _statement.release()
        }
      },
    )
  }

  /**
   * The insertion adapter uses INSERT OR REPLACE, so a row that clashes on a unique key replaces
   * the stored one instead of failing. The whole list is written in one transaction.
   */
  override suspend fun saveNotifications(notifications: List<InAppMSGCms>) {
    CoroutinesRoom.execute(
      __db,
      true,
      Callable {
        __db.beginTransaction()

        try {
          __insertionAdapterOfInAppMSGCms.insert(
            notifications
          )
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      },
    )
  }

  override suspend fun clearTable() {
    CoroutinesRoom.execute(
      __db,
      true,
      Callable {
        // The shared prepared statement is taken before the transaction starts and handed back
        // only after it ends, so it is released on both success and failure.
        val _stmt = __preparedStmtOfClearTable.acquire()
        __db.beginTransaction()

        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfClearTable.release(_stmt)
        }
      },
    )
  }
}
