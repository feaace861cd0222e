package tabs

import androidx.annotation.StringRes
import mobi.foo.zain.R
import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.domain.models.numbers.getSubTypeString

/**
 * The sub-account details tabs; [id] is the tab's pager position and [type] the sub-account type
 * label the session keeps for the selected tab.
 */
enum class SubAccountTab(val id: Int, val subAccountType: SubAccountType, @StringRes val title: Int) {
    ALL(0, SubAccountType.UNDEFINED_TYPE, R.string.generic_all),
    FLEX(1, SubAccountType.FLEX_POINT, R.string.flex_subaccounts_flex_points),
    DATA(2, SubAccountType.DATA, R.string.scr_1_4_9_data),
    CALLS(3, SubAccountType.VOICE, R.string.scr_1_4_19_calls),
    FREE_CREDIT(4, SubAccountType.FREE_CREDIT, R.string.scr_1_4_9_freecredit),
    SMS(5, SubAccountType.SMS, R.string.scr_1_4_9_SMS),
    INTERNATIONAL(6, SubAccountType.INTERNATIONAL, R.string.scr_1_4_9_intl),
    ROAMING(7, SubAccountType.ROAMING, R.string.scr_1_4_9_roaming);

    val type: String get() = subAccountType.getSubTypeString()

    companion object {
        fun getByIndex(index: Int): SubAccountTab? = values().find { it.id == index }
    }
}
