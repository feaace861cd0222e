/*
 * A function object that returns the file datastore/biometric.pb under the app's internal files
 * directory each time it is invoked.
 */
package app.network2

import android.content.Context

import java.io.File

class BiometricFileProvider(
    private val context: Context
) : () -> File {

    override fun invoke(): File {
        return File(context.filesDir, "datastore/biometric.pb")
    }

}
