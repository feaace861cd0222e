/*
 * Binds one DashboardBannersResp to the ten placeholders of an INSERT OR REPLACE into
 * dashboard_banners, so a row that clashes on a key replaces the old one instead of failing.
 * Complex fields pass through the DAO's converters into text or long values, and any field or
 * converter result that is null binds SQL NULL.
 */
package app.dashboard.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp

@Suppress("SpreadOperator", "UNCHECKED_CAST")
class DashboardBannersInsertAdapter(val dao: DashboardBannersDaoImpl, database: AppDataBase) :
    EntityInsertionAdapter<DashboardBannersResp>(database) {
    /**
     * The column order here fixes the placeholder indexes used in bind: message is 1 and parentID
     * is 10.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `dashboard_banners` (`message`,`link`,`ordinal`,`enabled_apps`,`flexStatus`,`deeplink`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes start at 1, so deeplink, the sixth column, binds at index 6.
     */
    override fun bind(statement: SupportSQLiteStatement, value: DashboardBannersResp) {
        val tmp = dao.messageConverter.messageToJson(value.message)
        if (tmp == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, tmp)
        }
        val tmp_1 = dao.messageConverter.bannerLinkToJson(value.link)
        if (tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, tmp_1)
        }
        if (value.ordinal == null) {
            statement.bindNull(3)
        } else {
            // ordinal is an Int, but SQLite binds integers as long.
            statement.bindLong(3, value.ordinal.toLong())
        }
        val tmp_3 = dao.listConverter.listToJson(value.enabled_apps)
        if (tmp_3 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, tmp_3)
        }
        if (value.flexStatus == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, value.flexStatus)
        }
        val tmp_5 = dao.messageConverter.bannerDeeplinkToJson(value.deeplink)
        if (tmp_5 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, tmp_5)
        }
        if (value.id == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.id)
        }
        val tmp_8 = dao.mediaConverter.mediaToString(value.media)
        if (tmp_8 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, tmp_8)
        }
        // Dates are stored as long timestamps, and the same converter object turns them back on
        // read.
        val tmp_9 = dao.dateConverter.dateToTimestamp(value.timeOfCreation)
        if (tmp_9 == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, tmp_9)
        }
        if (value.parentId == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, value.parentId!!)
        }
    }
}
