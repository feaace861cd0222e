package app.payment.addcard

import android.content.Intent
import androidx.core.util.Consumer

class CameraResultConsumer(private val screen: AddCardDialog) : Consumer<Intent> {
    override fun accept(data: Intent) {
        // Any new intent marks the result as pending; the Intent itself is ignored.
        screen.progressState = AddCardDialog.ProgressState.PENDING
    }
}
