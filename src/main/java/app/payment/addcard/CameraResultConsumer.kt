package app.payment.addcard

import android.content.Intent
import androidx.core.util.Consumer

class CameraResultConsumer(private val screen: AddCardDialog) : Consumer<Intent> {
    override fun accept(data: Intent?) {
        // Any result sets state 2; the Intent, even null, is ignored.
        screen.progressState = 2
    }
}
