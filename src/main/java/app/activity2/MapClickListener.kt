package app.activity2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.offers5.getLocalizedText
import java.util.Locale
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity

/** Opens a map app on the merchant's position, labelled with its name. */
class MapClickListener(
    private val detail: MerchantDetail,
    private val activity: BraraviaDetailActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        val uri = String.format(
            Locale.ENGLISH, "geo:%f,%f?q=%f,%f(%s)", detail.latitude, detail.longitude,
            detail.latitude, detail.longitude, Uri.encode(detail.name?.getLocalizedText(activity.currentLang))
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
