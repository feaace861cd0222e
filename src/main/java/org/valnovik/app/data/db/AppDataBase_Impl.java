/*
 * Builds and serves the app's SQLite database through the Room library: it declares nine tables,
 * checks an existing file against that layout, and hands out one data-access object per area of
 * the app. Room calls createOpenHelper once; the helper it returns drives the nested delegate,
 * which creates, drops, opens and validates tables on the delegate's schema version 7. The
 * invalidation tracker and clearAllTables both work on the same nine table names that the create
 * statements use, so the three lists must change together. Each DAO getter builds its object
 * lazily on first use and then returns that same instance.
 */
package org.valnovik.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.valnovik.app.data.db.balance.BalanceDao;
import org.valnovik.app.data.db.dashboard.DashboardBannersDao;
import org.valnovik.app.data.db.dashboard.DashboardMessagesDao;
import org.valnovik.app.data.db.notification.NotificationDao;
import org.valnovik.app.data.db.offers.OfferDetailsDao;
import org.valnovik.app.data.db.subacc.SubAccDao;
import org.valnovik.app.data.db.user.UserDao;

import app.balance.db.BalanceDaoImpl;
import app.dashboard.db.DashboardBannersDaoImpl;
import app.dashboard.db.DashboardMessagesDaoImpl;
import app.notification.db.NotificationDaoImpl;
import app.data.offers.OfferDetailsDaoImpl;
import dao.SubAccDaoImpl;
import app.data.user.UserDaoImpl;
import app.validity.db.ValidityOptionDaoImpl;

/**
 * Concrete database that fills in the abstract members of AppDataBase, pairing each DAO getter
 * with a cached field and each table with a create, drop, validate, delete and tracker entry.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cache for the user DAO, null until getUserDao first runs; volatile so the unlocked read in the
   * getter sees a fully built object once another thread has published it.
   */
  public volatile UserDaoImpl _userDao;

  /**
   * Cache for the banner DAO, filled by getDashboardBannersDao under the same lazy, locked
   * pattern.
   */
  public volatile DashboardBannersDaoImpl _dashboardBannersDao;

  /**
   * Cache for the dashboard message DAO, filled by getDashboardMessagesDao.
   */
  public volatile DashboardMessagesDaoImpl _dashboardMessagesDao;

  /**
   * Cache for the sub-account DAO, filled by getSubAccDao.
   */
  public volatile SubAccDaoImpl _subAccDao;

  /**
   * Cache for the offer details DAO, filled by getOfferDetailsDao.
   */
  public volatile OfferDetailsDaoImpl _offerDetailsDao;

  /**
   * Cache for the balance DAO, filled by getBalanceDao; that DAO can reach both the BalanceResp
   * and BillDetailsResp tables through this database.
   */
  public volatile BalanceDaoImpl _balanceDao;

  /**
   * Cache for the notification DAO, filled by getNotificationDao.
   */
  public volatile NotificationDaoImpl _notificationDao;

  /**
   * Cache for the validity option DAO, filled by getValidityOptionDao.
   */
  public volatile ValidityOptionDaoImpl _validityOptionDao;

  /**
   * Wraps the schema delegate in a RoomOpenHelper callback and asks the configured factory for the
   * actual SQLite helper; Room keeps the returned helper and opens the file through it.
   */
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 is the schema version: when the file's stored version differs, RoomOpenHelper runs the
    // registered migrations or, if allowed, drops and recreates the tables through dropAllTables
    // and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Runs on a brand new file and after a destructive reset; every statement uses IF NOT
      // EXISTS, so running it against tables that already exist leaves them untouched.
      @Override
      public final void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The integer `primary` column is the key, so rows here are replaced or looked up by that
        // number rather than by the nullable text `id`; the NOT NULL columns must match the true
        // flags checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserResp` (`primary` INTEGER NOT NULL, `id` TEXT, `msisdn` TEXT, `name` TEXT, `email` TEXT, `picUrl` TEXT, `primaryOfferingID` TEXT, `customerBillingType` TEXT NOT NULL, `simStatusEnum` TEXT NOT NULL, `is4GCompatible` INTEGER NOT NULL, `debugEnabled` INTEGER NOT NULL, `customerType` TEXT, `gifts` TEXT, `creditCard` TEXT, `flexStatus` TEXT NOT NULL, `nextSubscribeEnabled` INTEGER, PRIMARY KEY(`primary`))");
        // This table and the other content tables below share the trailing columns id, media,
        // timeOfCreation and parentID, with the text `id` as primary key and timeOfCreation
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subaccount_cms` (`name` TEXT NOT NULL, `type` TEXT, `subType` TEXT, `restriction` TEXT, `data` TEXT, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        // Both cbsId and crmId are NOT NULL while tomsId may be null, so inserting a row without
        // the first two fails at the SQLite level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers_details_cms` (`tomsId` TEXT, `cbsId` TEXT NOT NULL, `crmId` TEXT NOT NULL, `provider` TEXT, `offerTypeLokalization` TEXT, `offerTagLokalization` TEXT, `title` TEXT, `desc` TEXT, `specs` TEXT, `services` TEXT, `subscribed` INTEGER, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        // Column enabled_apps is snake case while its neighbours are camel case; validation
        // compares names exactly, so any rename here has to change both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_banners` (`message` TEXT, `link` TEXT, `ordinal` INTEGER, `enabled_apps` TEXT, `flexStatus` TEXT, `deeplink` TEXT, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_message` (`message` TEXT, `link` TEXT, `linkText` TEXT, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the integer `primary` like UserResp; serverTime is NOT NULL, so a stored row
        // always carries a time value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BalanceResp` (`primary` INTEGER NOT NULL, `balance` TEXT, `loan` TEXT, `serverTime` INTEGER NOT NULL, PRIMARY KEY(`primary`))");
        // Money amounts are stored as REAL NOT NULL and isDunning as an INTEGER flag, so every
        // column in a row must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BillDetailsResp` (`primary` INTEGER NOT NULL, `advancePayment` REAL NOT NULL, `isDunning` INTEGER NOT NULL, `pastDue` REAL NOT NULL, `totalBill` REAL NOT NULL, `unbilledAmount` REAL NOT NULL, PRIMARY KEY(`primary`))");
        // The date and isRead columns are nullable INTEGERs, so a missing read state stays null
        // rather than defaulting to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppMSGCms` (`title` TEXT, `text` TEXT, `deeplink` TEXT, `date` INTEGER, `isRead` INTEGER, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ValidityOption` (`duration` TEXT, `price` TEXT, `id` TEXT NOT NULL, `media` TEXT, `timeOfCreation` INTEGER NOT NULL, `parentID` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, which holds the schema identity for this file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single identity row, overwriting it instead of
        // adding a duplicate when the tables are recreated; the text must equal the identity
        // string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a944ce87a21643cc8a64f053b98339f')");
      }

      // Used for destructive migration: it removes all nine content tables but not
      // room_master_table, and the callbacks are told only after every drop has run.
      @Override
      public final void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserResp`");
        db.execSQL("DROP TABLE IF EXISTS `subaccount_cms`");
        db.execSQL("DROP TABLE IF EXISTS `offers_details_cms`");
        db.execSQL("DROP TABLE IF EXISTS `dashboard_banners`");
        db.execSQL("DROP TABLE IF EXISTS `dashboard_message`");
        db.execSQL("DROP TABLE IF EXISTS `BalanceResp`");
        db.execSQL("DROP TABLE IF EXISTS `BillDetailsResp`");
        db.execSQL("DROP TABLE IF EXISTS `InAppMSGCms`");
        db.execSQL("DROP TABLE IF EXISTS `ValidityOption`");
        // Callbacks are optional, so a null list means nobody is notified; the size is read once
        // before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Tables are built in createAllTables; this hook only forwards the creation event to every
      // registered callback, in list order.
      @Override
      public final void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, new or existing file.
      @Override
      public final void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored first because the invalidation tracker set up on the next line
        // works through it, and callbacks run last so they meet a tracker that is already
        // installed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes full-text search sync triggers before migrations touch the tables; none of the
      // create statements here declares an FTS table, so there are no such triggers to rebuild,
      // which is why onPostMigrate is empty.
      @Override
      public final void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each of the nine tables in turn, builds the expected layout, reads the real one from
      // the file and compares them; it stops at the first table that differs and returns false
      // with a message, so later tables are not checked.
      @Override
      @NonNull
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's starting size equals the table's column count (16 here). Each Column takes
        // name, SQL type, not-null flag, position in the primary key, default value and origin;
        // for example "primary" has not-null true and key position 1, while "id" has false and 0,
        // meaning nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsUserResp = new HashMap<String, TableInfo.Column>(16);
        _columnsUserResp.put("primary", new TableInfo.Column("primary", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("msisdn", new TableInfo.Column("msisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("primaryOfferingID", new TableInfo.Column("primaryOfferingID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("customerBillingType", new TableInfo.Column("customerBillingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("simStatusEnum", new TableInfo.Column("simStatusEnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("is4GCompatible", new TableInfo.Column("is4GCompatible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("debugEnabled", new TableInfo.Column("debugEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("customerType", new TableInfo.Column("customerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("gifts", new TableInfo.Column("gifts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("creditCard", new TableInfo.Column("creditCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("flexStatus", new TableInfo.Column("flexStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResp.put("nextSubscribeEnabled", new TableInfo.Column("nextSubscribeEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets state that this table declares neither; the comparison
        // below takes these sets into account as well as the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserResp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserResp = new HashSet<TableInfo.Index>(0);
        // Expected layout, assembled from the maps above.
        final TableInfo _infoUserResp = new TableInfo("UserResp", _columnsUserResp, _foreignKeysUserResp, _indicesUserResp);
        // Actual layout as SQLite reports it for the table on disk.
        final TableInfo _existingUserResp = TableInfo.read(db, "UserResp");
        // Any difference in a column's name, type, nullability or key position makes these
        // unequal; RoomOpenHelper then refuses to open the database and reports the Expected and
        // Found text built below.
        if (!_infoUserResp.equals(_existingUserResp)) {
          return new RoomOpenHelper.ValidationResult(false, "UserResp(org.valnovik.app.domain.models.auth.UserResp).\n"
                  + " Expected:\n" + _infoUserResp + "\n"
                  + " Found:\n" + _existingUserResp);
        }
        // Nine columns, with the text `id` as the only key column (position 1) and name and
        // timeOfCreation as the other required ones.
        final HashMap<String, TableInfo.Column> _columnsSubAccountCms = new HashMap<String, TableInfo.Column>(9);
        _columnsSubAccountCms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("restriction", new TableInfo.Column("restriction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubAccountCms.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubAccountCms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubAccountCms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubAccountCms = new TableInfo("subaccount_cms", _columnsSubAccountCms, _foreignKeysSubAccountCms, _indicesSubAccountCms);
        final TableInfo _existingSubAccountCms = TableInfo.read(db, "subaccount_cms");
        if (!_infoSubAccountCms.equals(_existingSubAccountCms)) {
          return new RoomOpenHelper.ValidationResult(false, "subaccount_cms(org.valnovik.app.domain.models.numbers.SubAccountCms).\n"
                  + " Expected:\n" + _infoSubAccountCms + "\n"
                  + " Found:\n" + _existingSubAccountCms);
        }
        // Fifteen columns; cbsId, crmId, id and timeOfCreation are the ones marked not-null,
        // matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsOffersDetailsCms = new HashMap<String, TableInfo.Column>(15);
        _columnsOffersDetailsCms.put("tomsId", new TableInfo.Column("tomsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("cbsId", new TableInfo.Column("cbsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("crmId", new TableInfo.Column("crmId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("offerTypeLokalization", new TableInfo.Column("offerTypeLokalization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("offerTagLokalization", new TableInfo.Column("offerTagLokalization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("specs", new TableInfo.Column("specs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffersDetailsCms.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffersDetailsCms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffersDetailsCms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffersDetailsCms = new TableInfo("offers_details_cms", _columnsOffersDetailsCms, _foreignKeysOffersDetailsCms, _indicesOffersDetailsCms);
        final TableInfo _existingOffersDetailsCms = TableInfo.read(db, "offers_details_cms");
        if (!_infoOffersDetailsCms.equals(_existingOffersDetailsCms)) {
          return new RoomOpenHelper.ValidationResult(false, "offers_details_cms(org.valnovik.app.domain.models.offers.cms.OfferDetailCms).\n"
                  + " Expected:\n" + _infoOffersDetailsCms + "\n"
                  + " Found:\n" + _existingOffersDetailsCms);
        }
        // Ten columns; only id and timeOfCreation are required, so a banner row may omit message,
        // link, ordinal and the rest.
        final HashMap<String, TableInfo.Column> _columnsDashboardBanners = new HashMap<String, TableInfo.Column>(10);
        _columnsDashboardBanners.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("enabled_apps", new TableInfo.Column("enabled_apps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("flexStatus", new TableInfo.Column("flexStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardBanners.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardBanners = new TableInfo("dashboard_banners", _columnsDashboardBanners, _foreignKeysDashboardBanners, _indicesDashboardBanners);
        final TableInfo _existingDashboardBanners = TableInfo.read(db, "dashboard_banners");
        if (!_infoDashboardBanners.equals(_existingDashboardBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_banners(org.valnovik.app.domain.models.dashboard_message.DashboardBannersResp).\n"
                  + " Expected:\n" + _infoDashboardBanners + "\n"
                  + " Found:\n" + _existingDashboardBanners);
        }
        // Seven columns for dashboard messages, keyed by the text `id`.
        final HashMap<String, TableInfo.Column> _columnsDashboardMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsDashboardMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("linkText", new TableInfo.Column("linkText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardMessage.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardMessage = new TableInfo("dashboard_message", _columnsDashboardMessage, _foreignKeysDashboardMessage, _indicesDashboardMessage);
        final TableInfo _existingDashboardMessage = TableInfo.read(db, "dashboard_message");
        if (!_infoDashboardMessage.equals(_existingDashboardMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_message(org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp).\n"
                  + " Expected:\n" + _infoDashboardMessage + "\n"
                  + " Found:\n" + _existingDashboardMessage);
        }
        // Four columns; `primary` is both not-null and key position 1, and serverTime is the other
        // required column.
        final HashMap<String, TableInfo.Column> _columnsBalanceResp = new HashMap<String, TableInfo.Column>(4);
        _columnsBalanceResp.put("primary", new TableInfo.Column("primary", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceResp.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceResp.put("loan", new TableInfo.Column("loan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceResp.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceResp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceResp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceResp = new TableInfo("BalanceResp", _columnsBalanceResp, _foreignKeysBalanceResp, _indicesBalanceResp);
        final TableInfo _existingBalanceResp = TableInfo.read(db, "BalanceResp");
        if (!_infoBalanceResp.equals(_existingBalanceResp)) {
          return new RoomOpenHelper.ValidationResult(false, "BalanceResp(org.valnovik.app.domain.models.balance.BalanceResp).\n"
                  + " Expected:\n" + _infoBalanceResp + "\n"
                  + " Found:\n" + _existingBalanceResp);
        }
        // Six columns, every one marked not-null, matching the NOT NULL on each column in the
        // create statement.
        final HashMap<String, TableInfo.Column> _columnsBillDetailsResp = new HashMap<String, TableInfo.Column>(6);
        _columnsBillDetailsResp.put("primary", new TableInfo.Column("primary", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillDetailsResp.put("advancePayment", new TableInfo.Column("advancePayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillDetailsResp.put("isDunning", new TableInfo.Column("isDunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillDetailsResp.put("pastDue", new TableInfo.Column("pastDue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillDetailsResp.put("totalBill", new TableInfo.Column("totalBill", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillDetailsResp.put("unbilledAmount", new TableInfo.Column("unbilledAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillDetailsResp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillDetailsResp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillDetailsResp = new TableInfo("BillDetailsResp", _columnsBillDetailsResp, _foreignKeysBillDetailsResp, _indicesBillDetailsResp);
        final TableInfo _existingBillDetailsResp = TableInfo.read(db, "BillDetailsResp");
        if (!_infoBillDetailsResp.equals(_existingBillDetailsResp)) {
          return new RoomOpenHelper.ValidationResult(false, "BillDetailsResp(org.valnovik.app.domain.models.numbers.BillDetailsResp).\n"
                  + " Expected:\n" + _infoBillDetailsResp + "\n"
                  + " Found:\n" + _existingBillDetailsResp);
        }
        // Nine columns for in-app messages; only id and timeOfCreation are required.
        final HashMap<String, TableInfo.Column> _columnsInAppMSGCms = new HashMap<String, TableInfo.Column>(9);
        _columnsInAppMSGCms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppMSGCms.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppMSGCms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppMSGCms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppMSGCms = new TableInfo("InAppMSGCms", _columnsInAppMSGCms, _foreignKeysInAppMSGCms, _indicesInAppMSGCms);
        final TableInfo _existingInAppMSGCms = TableInfo.read(db, "InAppMSGCms");
        if (!_infoInAppMSGCms.equals(_existingInAppMSGCms)) {
          return new RoomOpenHelper.ValidationResult(false, "InAppMSGCms(org.valnovik.app.domain.models.notifications.InAppMSGCms).\n"
                  + " Expected:\n" + _infoInAppMSGCms + "\n"
                  + " Found:\n" + _existingInAppMSGCms);
        }
        // Six columns for validity options; the text `id` is the key and timeOfCreation the other
        // required column.
        final HashMap<String, TableInfo.Column> _columnsValidityOption = new HashMap<String, TableInfo.Column>(6);
        _columnsValidityOption.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityOption.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityOption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityOption.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityOption.put("timeOfCreation", new TableInfo.Column("timeOfCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidityOption.put("parentID", new TableInfo.Column("parentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidityOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidityOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidityOption = new TableInfo("ValidityOption", _columnsValidityOption, _foreignKeysValidityOption, _indicesValidityOption);
        final TableInfo _existingValidityOption = TableInfo.read(db, "ValidityOption");
        if (!_infoValidityOption.equals(_existingValidityOption)) {
          return new RoomOpenHelper.ValidationResult(false, "ValidityOption(org.valnovik.app.domain.models.validity.ValidityOption).\n"
                  + " Expected:\n" + _infoValidityOption + "\n"
                  + " Found:\n" + _existingValidityOption);
        }
        // Reached only when all nine tables matched, which lets Room finish opening the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a944ce87a21643cc8a64f053b98339f", "ae4db4bbb7fe9c10d8c94ecf7ef4caef");
    // Uses the context and file name from Room's configuration and installs the callback above, so
    // every open, create and upgrade of the file passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that tells observers when tables change; each name listed must match a
   * created table, otherwise observation of that table fails.
   */
  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that depend on
    // other tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserResp","subaccount_cms","offers_details_cms","dashboard_banners","dashboard_message","BalanceResp","BillDetailsResp","InAppMSGCms","ValidityOption");
  }

  /**
   * Empties every table while keeping the layout, then reclaims file space.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can block.
    super.assertNotMainThread();
    // Gets the writable database first so that the finally block can still use it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction, so a failure part way through rolls back and
      // leaves all tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserResp`");
      _db.execSQL("DELETE FROM `subaccount_cms`");
      _db.execSQL("DELETE FROM `offers_details_cms`");
      _db.execSQL("DELETE FROM `dashboard_banners`");
      _db.execSQL("DELETE FROM `dashboard_message`");
      _db.execSQL("DELETE FROM `BalanceResp`");
      _db.execSQL("DELETE FROM `BillDetailsResp`");
      _db.execSQL("DELETE FROM `InAppMSGCms`");
      _db.execSQL("DELETE FROM `ValidityOption`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back even when a delete has thrown.
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so the deletions reach the main file before it is
      // compacted; the cursor is closed straight away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converters it needs; every entry is an empty list, so Room
   * has no converters to supply to any of the eight DAOs.
   */
  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(DashboardBannersDao.class, Collections.emptyList());
    _typeConvertersMap.put(DashboardMessagesDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubAccDao.class, Collections.emptyList());
    _typeConvertersMap.put(OfferDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(BalanceDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ValidityOptionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because the schema declares no auto-migration specs.
   */
  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist, so the spec map is unused and the result is a fixed-size empty
   * list.
   */
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists; the second check
   * inside the lock keeps two threads from both building one, so every caller gets the same
   * instance.
   */
  @Override
  public final UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getUserDao, for the banner DAO.
   */
  @Override
  public final DashboardBannersDao getDashboardBannersDao() {
    if (_dashboardBannersDao != null) {
      return _dashboardBannersDao;
    } else {
      synchronized(this) {
        if(_dashboardBannersDao == null) {
          _dashboardBannersDao = new DashboardBannersDaoImpl(this);
        }
        return _dashboardBannersDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the dashboard message DAO.
   */
  @Override
  public final DashboardMessagesDao getDashboardMessagesDao() {
    if (_dashboardMessagesDao != null) {
      return _dashboardMessagesDao;
    } else {
      synchronized(this) {
        if(_dashboardMessagesDao == null) {
          _dashboardMessagesDao = new DashboardMessagesDaoImpl(this);
        }
        return _dashboardMessagesDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the sub-account DAO.
   */
  @Override
  public final SubAccDao getSubAccDao() {
    if (_subAccDao != null) {
      return _subAccDao;
    } else {
      synchronized(this) {
        if(_subAccDao == null) {
          _subAccDao = new SubAccDaoImpl(this);
        }
        return _subAccDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the offer details DAO.
   */
  @Override
  public final OfferDetailsDao getOfferDetailsDao() {
    if (_offerDetailsDao != null) {
      return _offerDetailsDao;
    } else {
      synchronized(this) {
        if(_offerDetailsDao == null) {
          _offerDetailsDao = new OfferDetailsDaoImpl(this);
        }
        return _offerDetailsDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the balance DAO.
   */
  @Override
  public final BalanceDao getBalanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDaoImpl(this);
        }
        return _balanceDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the notification DAO.
   */
  @Override
  public final NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, for the validity option DAO; all eight getters lock on this
   * database object, so they share one lock.
   */
  @Override
  public final ValidityOptionDao getValidityOptionDao() {
    if (_validityOptionDao != null) {
      return _validityOptionDao;
    } else {
      synchronized(this) {
        if(_validityOptionDao == null) {
          _validityOptionDao = new ValidityOptionDaoImpl(this);
        }
        return _validityOptionDao;
      }
    }
  }
}
