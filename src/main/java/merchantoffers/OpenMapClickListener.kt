/*
 * Opens a map app at a merchant's coordinates, labelled with the merchant's name in the activity's
 * current language, when invoked as a view-click function.
 */
package merchantoffers

import android.content.Intent
import android.net.Uri
import android.view.View
import app.offers5.getLocalizedText
import java.util.Locale
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity

class OpenMapClickListener(
    private val merchantDetail: MerchantDetail,
    private val activity: BraraviaMerchantOfferDetailActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Locale.ENGLISH keeps the decimal separator a dot, so the geo URI stays valid in
        // comma-decimal locales. The coordinates appear twice, as the map centre and as the
        // labelled query point: geo:33.310000,44.360000?q=33.310000,44.360000(Name). Uri.encode
        // escapes spaces and brackets in the name.
        val geoUri = String.format(
            Locale.ENGLISH,
            "geo:%f,%f?q=%f,%f(%s)",
            merchantDetail.latitude,
            merchantDetail.longitude,
            merchantDetail.latitude,
            merchantDetail.longitude,
            Uri.encode(merchantDetail.name?.getLocalizedText(activity.currentLang))
        )
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
        activity.startActivity(mapIntent)
    }
}
