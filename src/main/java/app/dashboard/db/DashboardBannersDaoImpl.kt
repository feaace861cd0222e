/*
 * Room data access for the dashboard_banners table. Writes are suspend calls through
 * CoroutinesRoom.execute, each inside an explicit transaction: inserts go through
 * DashboardBannersInsertAdapter, single deletes through DashboardBannerDeletionAdapter, and
 * clearing through a shared statement from DashboardBannerDeleteAllQuery that must be released
 * after use. The read runs a SELECT of all rows and rebuilds each DashboardBannersResp column by
 * column. The insert adapter reaches this DAO's four converter fields, so each column is encoded
 * and decoded by the same converter objects.
 */
package app.dashboard.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import converters.DashboardJsonConverter
import converters.DateConverter
import converters.LokaliseTextConverter
import converters.MediaConverter
import java.util.ArrayList
import java.util.concurrent.Callable
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.data.db.dashboard.DashboardBannersDao
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp

@Suppress("UNCHECKED_CAST")
class DashboardBannersDaoImpl(appDataBase: AppDataBase) : DashboardBannersDao {

    /**
     * Turns message, link and deeplink values to and from JSON text; the insert adapter uses this
     * same instance through its dao reference.
     */
    val messageConverter: DashboardJsonConverter = DashboardJsonConverter()
    /**
     * Packs the enabled_apps list into one text column and unpacks it on read.
     */
    val listConverter: LokaliseTextConverter = LokaliseTextConverter()
    val mediaConverter: MediaConverter = MediaConverter()
    val dateConverter: DateConverter = DateConverter()

    val database: RoomDatabase = appDataBase
    /**
     * Receives this DAO so that its bind can reach the converter fields above when an insert runs.
     */
    val insertAdapter: DashboardBannersInsertAdapter =
        DashboardBannersInsertAdapter(this, appDataBase)
    val deleteAdapter: DashboardBannerDeletionAdapter =
        DashboardBannerDeletionAdapter(appDataBase)
    /**
     * Hands out a reusable delete-everything statement; each acquire must be matched by a release.
     */
    val clearAdapter = DashboardBannerDeleteAllQuery(appDataBase)

    /**
     * The true argument marks the call as a transaction, so Room runs it on its transaction
     * executor. The whole list is written in one transaction: if any insert throws, none of the
     * rows stay.
     */
    override suspend fun saveDashboardBanners(banners: List<DashboardBannersResp>): Unit =
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    insertAdapter.insert(banners)
                    // Without this mark, endTransaction rolls back; an exception from insert skips
                    // it, so the finally block discards any partial writes.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })

    override suspend fun clearTable(): Unit = CoroutinesRoom.execute(
        database, true,
        callable = object : Callable<Unit> {
            override fun call() {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement goes back even when the delete throws.
                val stmt = clearAdapter.acquire()
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    clearAdapter.release(stmt)
                }
            }
        })

    /**
     * Removes one banner in its own transaction; which row matches is decided by
     * DashboardBannerDeletionAdapter.
     */
    override suspend fun deleteDashboardBanners(banner: DashboardBannersResp): Unit =
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    deleteAdapter.handle(banner)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })

    override suspend fun getDashboardBanners(): List<DashboardBannersResp> {
        // Reads every row with no filter and no ORDER BY, so the order of the result is whatever
        // SQLite returns.
        val query = "SElECT * from dashboard_banners"
        // Takes no bound arguments; the pooled statement is released in the finally block below.
        val statement = RoomSQLiteQuery.acquire(query, 0)
        // Lets cancelling the calling coroutine cancel the running query.
        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        // false means a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(
            database, false, cancellationSignal,
            callable = object : Callable<List<DashboardBannersResp>> {
                override fun call(): List<DashboardBannersResp> {
                    val cursor: Cursor = query(database, statement, false, null)
                    try {
                        // Column positions are looked up by name once, before the loop; a missing
                        // column throws instead of reading the wrong field.
                        val columnIndexOrThrowMessage = getColumnIndexOrThrow(cursor, "message")
                        val columnIndexOrThrowLink = getColumnIndexOrThrow(cursor, "link")
                        val columnIndexOrThrowOrdinal = getColumnIndexOrThrow(cursor, "ordinal")
                        val columnIndexOrThrowEnabledApps = getColumnIndexOrThrow(cursor,
                            "enabled_apps")
                        val columnIndexOrThrowFlexStatus = getColumnIndexOrThrow(cursor, "flexStatus")
                        val columnIndexOrThrowDeeplink = getColumnIndexOrThrow(cursor, "deeplink")
                        val columnIndexOrThrowId = getColumnIndexOrThrow(cursor, "id")
                        val columnIndexOrThrowMedia = getColumnIndexOrThrow(cursor, "media")
                        val columnIndexOrThrowTimeOfCreation = getColumnIndexOrThrow(cursor,
                            "timeOfCreation")
                        val columnIndexOrThrowParentId = getColumnIndexOrThrow(cursor, "parentID")
                        // Sized to the row count up front; an empty table gives an empty list, not
                        // null.
                        val result: MutableList<DashboardBannersResp> = ArrayList(cursor.getCount())
                        // Loops until moveToNext fails, then returns from inside the try, so the
                        // finally still closes the cursor.
                        while (true) {
                            if (cursor.moveToNext()) {
                                val item: DashboardBannersResp
                                val tmpMessage: String?
                                if (cursor.isNull(columnIndexOrThrowMessage)) {
                                    tmpMessage = null
                                } else {
                                    tmpMessage = cursor.getString(columnIndexOrThrowMessage)
                                }
                                // Each nullable column is read as null or a string first, and for
                                // an SQL NULL the converter receives that null.
                                val message = messageConverter.jsonToMessage(tmpMessage)
                                val tmpLink: String?
                                if (cursor.isNull(columnIndexOrThrowLink)) {
                                    tmpLink = null
                                } else {
                                    tmpLink = cursor.getString(columnIndexOrThrowLink)
                                }
                                val link = messageConverter.jsonToBannerLink(tmpLink)
                                val ordinal: Int?
                                if (cursor.isNull(columnIndexOrThrowOrdinal)) {
                                    ordinal = null
                                } else {
                                    // Checked with isNull first, so a NULL column gives a null
                                    // ordinal rather than a number.
                                    ordinal = cursor.getInt(columnIndexOrThrowOrdinal)
                                }
                                val enabledApps: List<String>
                                val tmpEnabledApps: String?
                                if (cursor.isNull(columnIndexOrThrowEnabledApps)) {
                                    tmpEnabledApps = null
                                } else {
                                    tmpEnabledApps = cursor.getString(columnIndexOrThrowEnabledApps)
                                }
                                enabledApps = listConverter.jsonToList(tmpEnabledApps)
                                val flexStatus: String?
                                if (cursor.isNull(columnIndexOrThrowFlexStatus)) {
                                    flexStatus = null
                                } else {
                                    flexStatus = cursor.getString(columnIndexOrThrowFlexStatus)
                                }
                                val tmpDeeplink: String?
                                if (cursor.isNull(columnIndexOrThrowDeeplink)) {
                                    tmpDeeplink = null
                                } else {
                                    tmpDeeplink = cursor.getString(columnIndexOrThrowDeeplink)
                                }
                                val deeplink = messageConverter.jsonToBannerDeeplink(tmpDeeplink)
                                // Only the six constructor fields go in here; id, media,
                                // timeOfCreation and parentId are set as properties afterwards.
                                item = DashboardBannersResp(
                                    message,
                                    link,
                                    ordinal,
                                    enabledApps,
                                    flexStatus,
                                    deeplink)
                                val tmpId: String?
                                if (cursor.isNull(columnIndexOrThrowId)) {
                                    tmpId = null
                                } else {
                                    tmpId = cursor.getString(columnIndexOrThrowId)
                                }
                                // A NULL id throws NullPointerException here, which aborts the
                                // whole read.
                                item.id = tmpId!!
                                val tmpMedia: String?
                                if (cursor.isNull(columnIndexOrThrowMedia)) {
                                    tmpMedia = null
                                } else {
                                    tmpMedia = cursor.getString(columnIndexOrThrowMedia)
                                }
                                item.media = mediaConverter.stringToMedia(tmpMedia)
                                val tmpTimeOfCreation: Long?
                                if (cursor.isNull(columnIndexOrThrowTimeOfCreation)) {
                                    tmpTimeOfCreation = null
                                } else {
                                    tmpTimeOfCreation = cursor.getLong(columnIndexOrThrowTimeOfCreation)
                                }
                                // Stored as a long and turned back by timestampToDate, the reverse
                                // of dateToTimestamp in the insert adapter.
                                item.timeOfCreation = dateConverter.timestampToDate(tmpTimeOfCreation)
                                val tmpParentId: String?
                                if (cursor.isNull(columnIndexOrThrowParentId)) {
                                    tmpParentId = null
                                } else {
                                    tmpParentId = cursor.getString(columnIndexOrThrowParentId)
                                }
                                item.parentId = tmpParentId
                                result.add(item)
                            } else {
                                return result
                            }
                        }
                    } finally {
                        // Runs on every exit, including the normal return, so the cursor is closed
                        // and the statement goes back to Room's pool.
                        cursor.close()
                        statement.release()
                    }
                }
            })
    }
}
