/*
 * Binds one DashboardMsgResp to the seven placeholders of an INSERT OR REPLACE into
 * dashboard_message, taking its converters from the DashboardMessagesDaoImpl it is given. Message,
 * link and link text become JSON text, media becomes a string and the creation time a long. Every
 * null value binds SQL NULL.
 */
package app.dashboard.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp

class DashboardMsgInsertAdapter(val dao: DashboardMessagesDaoImpl, database: AppDataBase) :
    EntityInsertionAdapter<DashboardMsgResp>(database) {
    /**
     * Placeholder i takes the i-th column listed here, so id binds at 4 and parentID at 7.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `dashboard_message` (`message`,`link`,`linkText`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: DashboardMsgResp) {
        val tmp = dao.dashboardMsgConverter.messageToJson(value.message)
        if (tmp == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, tmp)
        }
        val tmp_1 = dao.dashboardMsgConverter.linkToJson(value.link)
        if (tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, tmp_1)
        }
        val tmp_2 = dao.dashboardMsgConverter.linkTextToJson(value.linkText)
        if (tmp_2 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, tmp_2)
        }
        if (value.id == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, value.id)
        }
        val tmp_4 = dao.mediaConverter.mediaToString(value.media)
        if (tmp_4 == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, tmp_4)
        }
        val tmp_5 = dao.dateConverter.dateToTimestamp(value.timeOfCreation)
        if (tmp_5 == null) {
            statement.bindNull(6)
        } else {
            // Binds the timestamp the converter returns; a null date has already bound NULL at
            // index 6.
            statement.bindLong(6, tmp_5)
        }
        if (value.parentId == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, value.parentId!!)
        }
    }
}
