/*
 * Turns a UserResp into the sixteen bound parameters of an insert-or-replace on the UserResp
 * table, which is the write side of what UserDaoImpl.getUser reads back. Room's
 * EntityInsertionAdapter calls createQuery to get the SQL and bind for each object inserted. The
 * owning DAO supplies the date converter. Enums are stored as their constant names, booleans as 0
 * or 1, lists as Gson JSON text and the date as a Long.
 */
package app.data.user

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import app.blockstatus.BlockReason
import com.google.gson.Gson
import org.valnovik.app.data.db.AppDataBase
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.auth.GiftRedeemed
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.creditcard.CreditCardResp

/**
 * The Insertion Adapter.
 */
public class UserInsertionAdapter(
  public val owner: UserDaoImpl,
  __db: AppDataBase,
) : EntityInsertionAdapter<UserResp>(__db) {
  /**
   * The column order fixes the bind indexes: placeholder n takes the nth column. Reordering or
   * adding a column means changing this list and every index in bind together.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `UserResp` (`primary`,`id`,`msisdn`,`name`,`email`,`picUrl`,`primaryOfferingID`,`customerBillingType`,`simStatusEnum`,`is4GCompatible`,`debugEnabled`,`customerType`,`gifts`,`creditCard`,`flexStatus`,`nextSubscribeEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based, as SQLite numbers its parameters.
   */
  public override fun bind(statement: SupportSQLiteStatement, value: UserResp) {
    // primary is a non-null Int widened to Long, because integer parameters bind as Long.
    statement.bindLong(1, value.primary.toLong())
    val _tmpId: String? = value.id
    // A null string binds as SQL NULL, so getUser's isNull check reads it back as null.
    if (_tmpId == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpId)
    }
    val _tmpMsisdn: String? = value.msisdn
    if (_tmpMsisdn == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpMsisdn)
    }
    val _tmpName: String? = value.name
    if (_tmpName == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpName)
    }
    val _tmpEmail: String? = value.email
    if (_tmpEmail == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpEmail)
    }
    val _tmpPicUrl: String? = value.picUrl
    if (_tmpPicUrl == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpPicUrl)
    }
    val _tmpPrimaryOfferingID: String? = value.primaryOfferingID
    if (_tmpPrimaryOfferingID == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpPrimaryOfferingID)
    }
    val _tmpCustomerBillingType: CustomerBillingType? = value.customerBillingType
    if (_tmpCustomerBillingType == null) {
      statement.bindNull(8)
    } else {
      // Writes the exact spelling toCustomerBillingType expects; for example, PREPAID_NORMAL is
      // stored as "PREPAID_NORMAL".
      val _tmp: String = when (_tmpCustomerBillingType) {
        CustomerBillingType.UNDEFINED_STATUS -> "UNDEFINED_STATUS"
        CustomerBillingType.PREPAID_NORMAL -> "PREPAID_NORMAL"
        CustomerBillingType.POSTPAID_NORMAL -> "POSTPAID_NORMAL"
        CustomerBillingType.POSTPAID_PRIME -> "POSTPAID_PRIME"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpCustomerBillingType)
      }
      statement.bindString(8, _tmp)
    }
    val _tmpSimStatusEnum: BlockReason? = value.simStatusEnum
    if (_tmpSimStatusEnum == null) {
      statement.bindNull(9)
    } else {
      // A constant without a branch here falls to else and throws. New BlockReason values need
      // entries both here and in UserDaoImpl.toSimStatusEnum.
      val _tmp_1: String = when (_tmpSimStatusEnum) {
        BlockReason.NORMAL -> "NORMAL"
        BlockReason.WARN_RECHARGE -> "WARN_RECHARGE"
        BlockReason.WARN_DUNNING -> "WARN_DUNNING"
        BlockReason.WARN_DUNNING_ALLOW_REGISTRATION -> "WARN_DUNNING_ALLOW_REGISTRATION"
        BlockReason.WARN_DUNNING_BLOCK_REGISTRATION -> "WARN_DUNNING_BLOCK_REGISTRATION"
        BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE -> "BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE"
        BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST -> "BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST"
        BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE -> "BLOCK_DISCONNECTED_RECONNECTABLE_PRE"
        BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE -> "BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE"
        BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST -> "BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST"
        BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE -> "BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE"
        BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE -> "BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE"
        BlockReason.BLOCK_MUST_ACTIVATE_PRE -> "BLOCK_MUST_ACTIVATE_PRE"
        BlockReason.BLOCK_UNDEFINED_PRE -> "BLOCK_UNDEFINED_PRE"
        BlockReason.BLOCK_UNDEFINED_POST -> "BLOCK_UNDEFINED_POST"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpSimStatusEnum)
      }
      statement.bindString(9, _tmp_1)
    }
    // true binds 1 and false binds 0, which getUser turns back into a boolean with its != 0 test.
    val _tmp_2: Int = if (value.is4GCompatible) 1 else 0
    statement.bindLong(10, _tmp_2.toLong())
    val _tmp_3: Int = if (value.debugEnabled) 1 else 0
    statement.bindLong(11, _tmp_3.toLong())
    val _tmpCustomerType: String? = value.customerType
    if (_tmpCustomerType == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmpCustomerType)
    }
    val _tmpGifts: List<GiftRedeemed>? = value.gifts
    // A null or empty list is stored as empty text instead of NULL; getUser turns empty text into
    // an empty list. Both null and empty therefore read back as an empty list.
    val _tmp_4: String = if (_tmpGifts == null || _tmpGifts.isEmpty()) "" else Gson().toJson(_tmpGifts)
    statement.bindString(13, _tmp_4)
    val _tmpCreditCard: List<CreditCardResp>? = value.creditCard
    // Same storage rule as gifts, applied to the credit card list.
    val _tmp_5: String = if (_tmpCreditCard == null || _tmpCreditCard.isEmpty()) "" else Gson().toJson(_tmpCreditCard)
    statement.bindString(14, _tmp_5)
    val _tmpFlexStatus: FlexStatus? = value.flexStatus
    if (_tmpFlexStatus == null) {
      // A null flex status binds as NULL, but getUser's !! throws when it meets that NULL on read.
      statement.bindNull(15)
    } else {
      val _tmp_6: String = when (_tmpFlexStatus) {
        FlexStatus.UNDEFINED_STATUS -> "UNDEFINED_STATUS"
        FlexStatus.NOT_ELIGIBLE -> "NOT_ELIGIBLE"
        FlexStatus.ELIGIBLE -> "ELIGIBLE"
        FlexStatus.MIGRATED -> "MIGRATED"
        FlexStatus.MIGRATED_WITHOUT_OFFER -> "MIGRATED_WITHOUT_OFFER"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpFlexStatus)
      }
      statement.bindString(15, _tmp_6)
    }
    // This must stay the inverse of dateConverter.toDate in getUser. A null result binds NULL,
    // otherwise the Long is stored.
    val _tmp_7: Long? = owner.dateConverter.toTimestamp(value.nextSubscribeEnabled)
    if (_tmp_7 == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmp_7)
    }
  }
}
