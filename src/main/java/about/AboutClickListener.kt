/*
 * Clears the database when a view is tapped, using the activity's coroutine scope.
 */
package about

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.valnovik.app.ui.about.AboutActivity

class AboutClickListener(
    private val activity: AboutActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The coroutine runs with extraDependency as its context and is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch(activity.extraDependency) {
            activity.clientUtils.clearDatabase()
        }
    }
}
