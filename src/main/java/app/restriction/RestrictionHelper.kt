/*
 * Chooses a sub-account's CMS restriction text in the app's current language, and treats a
 * sub-account as restricted when its English text is anything but "Unrestricted".
 */
package app.restriction

import android.content.Context
import app.appinfo.AppInfo
import app.appinfo.AppLanguage
import org.valnovik.app.domain.models.numbers.SubAccountCms

object RestrictionHelper {
    fun getRestrictionText(context: Context, subAccountCms: SubAccountCms?): String {
        subAccountCms ?: return ""
        val restrictionCms = subAccountCms.restriction ?: return ""

        AppInfo(context).getCurrentLanguage()

        // A null sub-account, a null restriction or a missing localized string gives "", and Ku
        // reads the kd field.
        return when (AppInfo(context).getCurrentLanguage()) {
            AppLanguage.En -> restrictionCms.en ?: ""
            AppLanguage.Ku -> restrictionCms.kd ?: ""
            AppLanguage.Ar -> restrictionCms.ar ?: ""
        }
    }

    fun isRestricted(subAccountCms: SubAccountCms): Boolean {
        // A null restriction or null English text also counts as restricted.
        return subAccountCms.restriction?.en != "Unrestricted"
    }

}
