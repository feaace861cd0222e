package rootcheck

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

class RootChecker(private val context: Context) {

    /** True when any of the names is an installed package. */
    fun isAnyPackageInstalled(packages: List<String>): Boolean = packages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /** True when the binary is present in one of the places root tools live. */
        @JvmStatic
        fun canExecute(binary: String): Boolean = RootPaths.prefixes().any { File(it + binary).exists() }
    }
}
