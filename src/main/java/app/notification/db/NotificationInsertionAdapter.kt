/*
 * Binds InAppMSGCms fields to Room's INSERT OR REPLACE statement, using the converter instances
 * owned by the DAO passed in. Parameters are bound by 1-based position following the column list
 * in createQuery, so reordering either side means changing both.
 */
package app.notification.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.json.GsonHelper
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.domain.models.notifications.InAppMSGCms

internal class NotificationInsertionAdapter(
  private val dao: NotificationDaoImpl,
  database: AppDataBase,
) : EntityInsertionAdapter<InAppMSGCms>(database) {
  override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `InAppMSGCms` (`title`,`text`,`deeplink`,`date`,`isRead`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?,?,?,?)"
  }

  override fun bind(statement: SupportSQLiteStatement, value: InAppMSGCms) {
    val lokaliseString = dao.lokaliseConverter.fromLokalise(value.title)
    if (lokaliseString == null) statement.bindNull(1)
    else statement.bindString(1, lokaliseString)
    val lokaliseString1 = dao.lokaliseConverter.fromLokalise(value.text)
    if (lokaliseString1 == null) statement.bindNull(2)
    else statement.bindString(2, lokaliseString1)

    val deeplink = value.deeplink
    // A null deeplink is stored as an empty string, not as SQL NULL. The DAO reads it back as a
    // default DeeplinkModel, so the null check below only applies if toJson itself returns null.
    val string = if (deeplink == null) "" else GsonHelper().toJson(deeplink)
    if (string == null) statement.bindNull(3) else statement.bindString(3, string)

    val date = dao.dateConverter.fromDate(value.date)
    if (date == null) statement.bindNull(4) else statement.bindLong(4, date)

    // Maps true to 1 and false to 0, and a null isRead is bound as SQL NULL.
    val boolean = value.isRead?.let { if (it) 1 else 0 }
    if (boolean == null) statement.bindNull(5) else statement.bindLong(5, boolean.toLong())
    val id = value.id
    if (id == null) statement.bindNull(6) else statement.bindString(6, id)

    val media = dao.mediaConverter.fromMedia(value.media)
    if (media == null) statement.bindNull(7) else statement.bindString(7, media)
    val date1 = dao.dateConverter.fromDate(value.timeOfCreation)
    if (date1 == null) statement.bindNull(8) else statement.bindLong(8, date1)
    val parentId = value.parentId
    if (parentId == null) statement.bindNull(9) else statement.bindString(9, parentId)
  }
}
