/*
 * Passes a location task's success result, which may be null, on to DistanceLabelUpdater.
 */
package app.nearme

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessListener(private val callback: DistanceLabelUpdater) : OnSuccessListener<Location?> {
    override fun onSuccess(result: Location?) {
        callback(result)
    }
}
