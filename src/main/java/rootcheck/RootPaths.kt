/*
 * Keeps fixed name lists for root detection: package names in SU_PATHS and EXTRA_PATHS, system
 * directories in MOUNT_PATH_NAMES, and directory prefixes that RootChecker.canExecute joins with a
 * binary name before testing whether that file exists.
 */
package rootcheck

/** Where and under which package names a rooted device shows itself. */
object RootPaths {
    @JvmField
    val SU_PATHS = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk"
    )

    @JvmField
    val EXTRA_PATHS = arrayOf(
        "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
        "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot"
    )

    @JvmField
    val MOUNT_PATH_NAMES = arrayOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )

    /**
     * Each prefix ends in '/', so canExecute("su") tests paths such as /system/xbin/su; each call
     * builds a new array.
     */
    fun prefixes(): Array<String> = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )
}
