/*
 * Reads and writes the stored user record through Room, mapping each UserResp field to a column of
 * the UserResp table. getUser runs a SELECT and reads only the first cursor row, column by column.
 * Text columns become enums through the three to* converters, JSON text becomes lists through
 * Gson, and a Long becomes a Date through dateConverter. saveUser passes the object to
 * UserInsertionAdapter inside a transaction, and that adapter writes the same columns the other
 * way. The enum spellings and the empty-text rule for lists must therefore stay matched in both
 * classes.
 */
package app.data.user

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import java.util.Date
import java.util.concurrent.Callable

import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.data.db.user.UserDao
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.auth.GiftRedeemed
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.creditcard.CreditCardResp

import app.blockstatus.BlockReason
import com.google.gson.Gson
import converters.DateConverter
import converters.DatabaseConverterEight

/**
 * The implementation of [UserDao]
 */
public class UserDaoImpl(
  __db: AppDataBase,
) : UserDao {
  /**
   * Held as a RoomDatabase so Room's query, execute and transaction helpers can use it directly.
   */
  public val __db: RoomDatabase = __db

  /**
   * Built once with this DAO as owner, so the adapter can reach dateConverter when it binds the
   * date column.
   */
  public val __insertionAdapterOfUserResp: UserInsertionAdapter = UserInsertionAdapter(this@UserDaoImpl,
      __db)

  /**
   * The [__delegatingEnumConverter] is the converter for the gifts and credit card lists
   */
  public val __delegatingEnumConverter: DatabaseConverterEight = DatabaseConverterEight()

  /**
   * The [dateConverter] is used to convert Date to database acceptable value
   */
  public val dateConverter: DateConverter = DateConverter()

  /**
   * Converts string to [CustomerBillingType]
   */
  public fun toCustomerBillingType(`value`: String?): CustomerBillingType? {
    // The stored text must match exactly, case included: null stays null, "POSTPAID_PRIME" gives
    // POSTPAID_PRIME, and any other text throws IllegalArgumentException, which aborts getUser.
    return when (value) {
      null -> null
      "UNDEFINED_STATUS" -> CustomerBillingType.UNDEFINED_STATUS
      "PREPAID_NORMAL" -> CustomerBillingType.PREPAID_NORMAL
      "POSTPAID_NORMAL" -> CustomerBillingType.POSTPAID_NORMAL
      "POSTPAID_PRIME" -> CustomerBillingType.POSTPAID_PRIME
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Converts string to [BlockReason]
   */
  public fun toSimStatusEnum(`value`: String?): BlockReason? {
    // Each name here must match what UserInsertionAdapter writes. A new BlockReason constant needs
    // a branch both here and in the adapter, or reading a row that holds it throws.
    return when (value) {
      null -> null
      "NORMAL" -> BlockReason.NORMAL
      "WARN_RECHARGE" -> BlockReason.WARN_RECHARGE
      "WARN_DUNNING" -> BlockReason.WARN_DUNNING
      "WARN_DUNNING_ALLOW_REGISTRATION" -> BlockReason.WARN_DUNNING_ALLOW_REGISTRATION
      "WARN_DUNNING_BLOCK_REGISTRATION" -> BlockReason.WARN_DUNNING_BLOCK_REGISTRATION
      "BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE" -> BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE
      "BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST" -> BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST
      "BLOCK_DISCONNECTED_RECONNECTABLE_PRE" -> BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE
      "BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE" -> BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE
      "BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST" -> BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST
      "BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE" -> BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE
      "BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE" -> BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE
      "BLOCK_MUST_ACTIVATE_PRE" -> BlockReason.BLOCK_MUST_ACTIVATE_PRE
      "BLOCK_UNDEFINED_PRE" -> BlockReason.BLOCK_UNDEFINED_PRE
      "BLOCK_UNDEFINED_POST" -> BlockReason.BLOCK_UNDEFINED_POST
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Converts string to [FlexStatus]
   */
  public fun toFlexStatus(`value`: String?): FlexStatus? {
    // Mirrors the FlexStatus branch in UserInsertionAdapter.bind, so both lists must change
    // together.
    return when (value) {
      null -> null
      "UNDEFINED_STATUS" -> FlexStatus.UNDEFINED_STATUS
      "NOT_ELIGIBLE" -> FlexStatus.NOT_ELIGIBLE
      "ELIGIBLE" -> FlexStatus.ELIGIBLE
      "MIGRATED" -> FlexStatus.MIGRATED
      "MIGRATED_WITHOUT_OFFER" -> FlexStatus.MIGRATED_WITHOUT_OFFER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }

  /**
   * Returns the first row of UserResp as an object, or null when the table is empty; any further
   * rows are ignored.
   */
  public override suspend fun getUser(): UserResp? {
    // Selects every column, so all sixteen name lookups below must find their column in the table.
    val _sql: String = "SElECT * from UserResp"
    // The SQL has no placeholders, hence zero bind arguments; the pooled statement is handed back
    // in the finally block.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction wraps this read; the Callable's return value becomes the suspend
    // result.
    return execute(__db, false, _cancellationSignal, Callable<UserResp?> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Each index is looked up by name once before any value is read. A missing column throws
        // IllegalArgumentException instead of reading the wrong slot.
        val _cursorIndexOfPrimary: Int = getColumnIndexOrThrow(_cursor, "primary")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfMsisdn: Int = getColumnIndexOrThrow(_cursor, "msisdn")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
        val _cursorIndexOfPicUrl: Int = getColumnIndexOrThrow(_cursor, "picUrl")
        val _cursorIndexOfPrimaryOfferingID: Int = getColumnIndexOrThrow(_cursor, "primaryOfferingID")
        val _cursorIndexOfCustomerBillingType: Int = getColumnIndexOrThrow(_cursor, "customerBillingType")
        val _cursorIndexOfSimStatusEnum: Int = getColumnIndexOrThrow(_cursor, "simStatusEnum")
        val _cursorIndexOfIs4GCompatible: Int = getColumnIndexOrThrow(_cursor, "is4GCompatible")
        val _cursorIndexOfDebugEnabled: Int = getColumnIndexOrThrow(_cursor, "debugEnabled")
        val _cursorIndexOfCustomerType: Int = getColumnIndexOrThrow(_cursor, "customerType")
        val _cursorIndexOfGifts: Int = getColumnIndexOrThrow(_cursor, "gifts")
        val _cursorIndexOfCreditCard: Int = getColumnIndexOrThrow(_cursor, "creditCard")
        val _cursorIndexOfFlexStatus: Int = getColumnIndexOrThrow(_cursor, "flexStatus")
        val _cursorIndexOfNextSubscribeEnabled: Int = getColumnIndexOrThrow(_cursor, "nextSubscribeEnabled")
        val _result: UserResp?
        if (_cursor.moveToFirst()) {
          val _tmpPrimary: Int
          _tmpPrimary = _cursor.getInt(_cursorIndexOfPrimary)
          // Every nullable text column follows this pattern: isNull picks between Kotlin null and
          // getString, so SQL NULL survives as null.
          val _tmpId: String?
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId)
          }
          val _tmpMsisdn: String?
          if (_cursor.isNull(_cursorIndexOfMsisdn)) {
            _tmpMsisdn = null
          } else {
            _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn)
          }
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpEmail: String?
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
          }
          val _tmpPicUrl: String?
          if (_cursor.isNull(_cursorIndexOfPicUrl)) {
            _tmpPicUrl = null
          } else {
            _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl)
          }
          val _tmpPrimaryOfferingID: String?
          if (_cursor.isNull(_cursorIndexOfPrimaryOfferingID)) {
            _tmpPrimaryOfferingID = null
          } else {
            _tmpPrimaryOfferingID = _cursor.getString(_cursorIndexOfPrimaryOfferingID)
          }
          val _tmpCustomerBillingType: CustomerBillingType?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfCustomerBillingType)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCustomerBillingType)
          }
          // An unknown spelling throws here, so a bad billing-type value makes the whole read fail
          // rather than yield a partial user.
          _tmpCustomerBillingType = toCustomerBillingType(_tmp)
          val _tmpSimStatusEnum: BlockReason?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfSimStatusEnum)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSimStatusEnum)
          }
          _tmpSimStatusEnum = toSimStatusEnum(_tmp_1)
          val _tmpIs4GCompatible: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getInt(_cursorIndexOfIs4GCompatible)
          // Booleans are stored as integers: 0 reads as false and any other value as true, so 1
          // and 2 both give true.
          _tmpIs4GCompatible = _tmp_2 != 0
          val _tmpDebugEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _cursor.getInt(_cursorIndexOfDebugEnabled)
          _tmpDebugEnabled = _tmp_3 != 0
          val _tmpCustomerType: String?
          if (_cursor.isNull(_cursorIndexOfCustomerType)) {
            _tmpCustomerType = null
          } else {
            _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType)
          }
          val _tmpGifts: List<GiftRedeemed>
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfGifts)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfGifts)
          }
          // NULL or empty text gives an empty list, which matches the adapter storing empty text
          // for a null or empty list. Other text is parsed as a JSON array of GiftRedeemed.
          _tmpGifts = if (!_tmp_4.isNullOrEmpty()) Gson().fromJson(_tmp_4, Array<GiftRedeemed>::class.java).toList() else emptyList()
          val _tmpCreditCard: List<CreditCardResp>
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfCreditCard)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCreditCard)
          }
          // Same rule as the gifts column, applied to the stored credit cards.
          _tmpCreditCard = if (!_tmp_5.isNullOrEmpty()) Gson().fromJson(_tmp_5, Array<CreditCardResp>::class.java).toList() else emptyList()
          val _tmpFlexStatus: FlexStatus?
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfFlexStatus)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfFlexStatus)
          }
          _tmpFlexStatus = toFlexStatus(_tmp_6)
          val _tmpNextSubscribeEnabled: Date?
          val _tmp_7: Long?
          if (_cursor.isNull(_cursorIndexOfNextSubscribeEnabled)) {
            _tmp_7 = null
          } else {
            // The date is stored as a Long. A NULL column passes null to dateConverter.toDate
            // instead of calling getLong.
            _tmp_7 = _cursor.getLong(_cursorIndexOfNextSubscribeEnabled)
          }
          _tmpNextSubscribeEnabled = dateConverter.toDate(_tmp_7)
          // The !! on billing type, SIM status and flex status requires those columns to be
          // non-NULL. A NULL in any of them throws NullPointerException from getUser.
          _result = UserResp(_tmpPrimary,_tmpId,_tmpMsisdn,_tmpName,_tmpEmail,_tmpPicUrl,_tmpPrimaryOfferingID,_tmpCustomerBillingType!!,_tmpSimStatusEnum!!,_tmpIs4GCompatible,_tmpDebugEnabled,_tmpCustomerType,_tmpGifts,_tmpCreditCard,_tmpFlexStatus!!,_tmpNextSubscribeEnabled)
        } else {
          // moveToFirst returned false, meaning the table has no rows.
          _result = null
        }
        return@Callable _result
      } finally {
        // The cursor is closed and the statement released even when a converter or !! throws
        // mid-row.
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Stores the user through the adapter's INSERT OR REPLACE, so saving over an existing key
   * overwrites that row.
   */
  public override suspend fun saveUser(user: UserResp): Unit {
    // true marks the block as transactional, so Room runs it on its transaction executor.
    execute(__db, true, Callable<Unit> {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from insert
      // or bind rolls the write back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserResp.insert(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }
}
