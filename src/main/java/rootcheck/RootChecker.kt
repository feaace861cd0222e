package rootcheck

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/** Looks for root management packages and for su-like binaries in the places a rooted device keeps them. */
class RootChecker(private val context: Context) {

    fun isAnyPackageInstalled(packages: List<String>): Boolean = packages.any { name ->
        try {
            context.packageManager.getPackageInfo(name, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun canExecute(binary: String): Boolean = RootPaths.prefixes().any { File(it + binary).exists() }
    }
}
