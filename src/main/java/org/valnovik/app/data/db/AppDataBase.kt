/*
 * Declares the Room database that turns nine entity classes into tables. The listed converters
 * translate field types SQLite cannot store directly. Each getter returns Room's generated DAO for
 * one group of tables, and every DAO taken from one instance shares that instance's SQLite
 * connection.
 */
package org.valnovik.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.valnovik.app.data.db.balance.BalanceDao
import org.valnovik.app.data.db.dashboard.DashboardBannersDao
import org.valnovik.app.data.db.dashboard.DashboardMessagesDao
import org.valnovik.app.data.db.notification.NotificationDao
import org.valnovik.app.data.db.offers.OfferDetailsDao
import org.valnovik.app.data.db.subacc.SubAccDao
import org.valnovik.app.data.db.user.UserDao
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.models.numbers.SubAccountCms
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.domain.models.validity.ValidityOption
import converters.DashboardJsonConverter
import converters.DateConverter
import converters.DatabaseConverterEight
import converters.DatabaseConverterOne
import converters.DatabaseConverterSeven
import converters.DatabaseConverterSix
import converters.LokaliseTextConverter
import converters.MediaConverter

/**
 * Room checks the stored schema against version 7 when it opens the file. Changing any entity's
 * columns means raising this number and setting up a migration or fallback where the database is
 * built. Because exportSchema is false, no schema JSON is written at build time.
 */
@Database(
    entities = [UserResp::class, SubAccountCms::class, OfferDetailCms::class, DashboardBannersResp::class,
        DashboardMsgResp::class, BalanceResp::class, BillDetailsResp::class, InAppMSGCms::class,
        ValidityOption::class], version = 7, exportSchema = false
)
@TypeConverters(
    DashboardJsonConverter::class,
    DateConverter::class,
    MediaConverter::class,
    DatabaseConverterSix::class,
    DatabaseConverterSeven::class,
    LokaliseTextConverter::class,
    DatabaseConverterOne::class,
    DatabaseConverterEight::class
)
/**
 * Room generates the concrete subclass at build time and implements these getters there, so they
 * only work on an instance built through Room's builder.
 */
abstract class AppDataBase: RoomDatabase() {

    abstract fun getUserDao(): UserDao
    abstract fun getSubAccDao(): SubAccDao
    abstract fun getOfferDetailsDao(): OfferDetailsDao
    abstract fun getDashboardBannersDao():DashboardBannersDao
    abstract fun getDashboardMessagesDao():DashboardMessagesDao
    abstract fun getBalanceDao():BalanceDao
    abstract fun getNotificationDao():NotificationDao
    abstract fun getValidityOptionDao(): ValidityOptionDao
}
