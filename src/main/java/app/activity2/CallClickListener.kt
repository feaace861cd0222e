package app.activity2

import android.content.Intent
import android.net.Uri
import android.view.View
import org.valnovik.app.domain.models.braravia.MerchantDetail
import org.valnovik.app.ui.braravia.details.BraraviaDetailActivity

/** Opens the dialer with the merchant's number filled in. */
class CallClickListener(
    private val detail: MerchantDetail,
    private val activity: BraraviaDetailActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.phoneNumber)))
    }
}
