/*
 * Models a fixed set of digital-service categories and routes taps on them. Each category holds a
 * server id string plus title, icon and header resource ids. all() lists the eight in a set order,
 * and getHeaderBackground searches that list by id. handleClick sends ZainEsports to an external
 * store page and every other category to ServiceListActivity, passing the category as a Parcelable
 * extra.
 */
package org.valnovik.app.domain.models.digitalservice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.auth2.BaseActivity
import app.extensions.openUrlSafely
import kotlinx.parcelize.Parcelize
import mobi.foo.zain.R
import org.valnovik.app.ui.services.list.ServiceListActivity

/**
 * The id is the lookup key and is compared case-sensitively, so "GAMES" matches Games but "games"
 * does not.
 */
@Parcelize
sealed class ServiceCategory(
        val id: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @DrawableRes val header: Int
) : Parcelable {

    object Games : ServiceCategory(
            id = "GAMES",
            title = R.string.digital_service_card_games,
            icon = R.drawable.ic_service_games,
            header = R.drawable.header_game
    )

    /**
     * Lookups must use "EHEALTH_AND_INSURANCE", not a name derived from the object.
     */
    object HealthAndInsurance : ServiceCategory(
            id = "EHEALTH_AND_INSURANCE",
            title = R.string.digital_service_card_health,
            icon = R.drawable.ic_service_health,
            header = R.drawable.header_health
    )

    object Education : ServiceCategory(
            id = "EDUCATION",
            title = R.string.digital_service_card_education,
            icon = R.drawable.ic_service_education,
            header = R.drawable.header_education
    )

    object Entertainment : ServiceCategory(
            id = "ENTERTAINMENT",
            title = R.string.digital_service_card_entertainment,
            icon = R.drawable.ic_service_entertainment,
            header = R.drawable.header_entertainment
    )

    object ZainKids : ServiceCategory(
            id = "ZAIN_KIDS",
            title = R.string.digital_service_card_zainkids,
            icon = R.drawable.ic_service_kids,
            header = R.drawable.header_kids
    )

    object ZainEsports : ServiceCategory(
            id = "ZAIN_ESPORTS",
            title = R.string.digital_service_card_zainesports,
            icon = R.drawable.ic_service_esports,
            header = R.drawable.header_esports
    )

    object AppStore : ServiceCategory(
            id = "APP_STORE",
            title = R.string.digital_service_card_appstore,
            icon = R.drawable.ic_service_appstore,
            header = R.drawable.header_appstore
    )

    /**
     * The id is "VOUCHERS_AND_ESTORES", which differs from the object name.
     */
    object Vouchers : ServiceCategory(
            id = "VOUCHERS_AND_ESTORES",
            title = R.string.digital_service_card_vouchers,
            icon = R.drawable.ic_service_voucher,
            header = R.drawable.header_voucher
    )

    companion object {
        // A new list is built on each call, and getHeaderBackground finds only the subclasses
        // listed here.
        fun all(): List<ServiceCategory> = listOf(
                Games, HealthAndInsurance, Education, Entertainment,
                ZainKids, ZainEsports, AppStore, Vouchers
        )

        fun getHeaderBackground(id: String?): Int {
            // A null or unknown id falls back to the games header. For example, null or "MUSIC"
            // gives header_game, while "EDUCATION" gives header_education.
            return all().firstOrNull { it.id == id }?.header ?: R.drawable.header_game
        }

        // billingType may be null and is only forwarded, and only for categories other than
        // ZainEsports.
        fun handleClick(activity: BaseActivity<*>, category: ServiceCategory, billingType: String?) {
            when (category) {
                // Esports opens its app's Play Store page, falling back to the web page
                ZainEsports -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=com.hera")
                            // Pinning the package sends the intent only to the Play Store app. If
                            // that app is absent, startActivity throws ActivityNotFoundException,
                            // which is caught below.
                            `package` = "com.android.vending"
                        }
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught here; any other exception
                        // propagates.
                        activity.openUrlSafely("https://play.google.com/store/apps/details?id=com.hera")
                    }
                }
                else -> {
                    // The receiving screen must read the same "category" and "billingType" keys.
                    val intent = Intent(activity, ServiceListActivity::class.java)
                            .putExtra("category", category)
                            .putExtra("billingType", billingType)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
