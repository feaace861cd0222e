/*
 * Abstract base activity for screens: it inflates the subclass's view binding by reflection, wires
 * an optional toolbar, and applies the stored app language before any resources load. It also
 * closes the screen when root, a debuggable build, or an attached debugger or tracer is found.
 * onCreate sets the content view and toolbar views, then calls initData and then initViews, which
 * subclasses implement. Between onResume and onPause a network callback is registered, and that
 * callback plus a direct active-network check show or dismiss the shared no-internet dialog.
 * onResume reads the injected trackingManager and autoCancelJob, so they must be set by then.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import app.appinfo.AppInfo
import app.analytics.AnalyticsEvent
import app.maintenance.UserSessionRepository
import app.tracking.EventTracker
import app.auth2.GenericTypeUtils.resolveParameterizedSuperclass
import logging.Logger
import rootcheck.RootChecker
import rootcheck.RootPaths
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.scottyab.rootbeer.RootBeerNative
import com.selroza.configurationmanagersdk.ConfigurationManager
import com.selroza.testingmanagersdk.TestingManager
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Scanner
import javax.inject.Inject
import flow.EventBus
import kotlinx.coroutines.launch
import mobi.foo.zain.R
import org.valnovik.app.extra.eventbus.AutoCancelJob
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.card_scanner.CardScannerActivity
import org.valnovik.app.ui.common.dialogs.ErrorDialog
import org.valnovik.app.ui.common.dialogs.NoInternetDialog
import org.valnovik.app.ui.login.LoginActivity

/**
 * VB must be a concrete ViewBinding class given as the type argument in the subclass declaration,
 * because onCreate reads it back through reflection to inflate the layout.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * These view fields are filled in onCreate by id lookup and stay null when the inflated layout
     * lacks that id, so callers must null-check them.
     */
    var header: View? = null
    var toolbar: Toolbar? = null
    var toolbarTitle: TextView? = null
    var toolbarAction: ImageButton? = null
    var badge: ImageView? = null
    var toolbarLogo: ImageView? = null
    var errorDialog: ErrorDialog? = null
    /**
     * Created lazily by showProgressDialog and then reused; it is not reset to null after
     * dismissal, so a later call shows the same dialog again.
     */
    var progressDialog: AlertDialog? = null
    /**
     * Non-null while the no-internet dialog is up; setNoInternetDialogVisible uses the null check
     * to avoid stacking a second copy.
     */
    var noInternetDialog: NoInternetDialog? = null
    @Inject lateinit var trackingManager: EventTracker
    @Inject lateinit var testingManager: TestingManager
    @Inject lateinit var clientUtils: UserSessionRepository
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var autoCancelJob: AutoCancelJob
    @Inject lateinit var configurationManager: ConfigurationManager
    /**
     * Assigned at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Empty by default, which skips the screen-view event in onResume; subclasses override it to
     * enable tracking.
     */
    open var screenName: String = ""

    /**
     * Only true for CardScannerActivity unless overridden; it controls both the back arrow set in
     * onCreate and the handling of the home item in onOptionsItemSelected.
     */
    open fun hasHomeUp() = this is CardScannerActivity

    abstract fun initViews()

    abstract fun initData()

    /**
     * Binds the view with id toolbar, if the layout has one, to navController, then registers a
     * DestinationChangeListener. That listener receives the callback, the hide list, this activity
     * and the same configuration. The defaults are an empty list and DestinationNoOpListener.
     */
    protected fun setupToolbarNavigation(
        navController: NavController,
        hideBackButtonList: List<Int> = listOf(),
        destinationCallback: (NavDestination) -> Unit = DestinationNoOpListener
    ) {
        // Top-level destinations come from the whole graph and no drawer layout is used; when the
        // controller cannot navigate up, the fallback returns false, so the up event is reported
        // as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        binding.root.findViewById<Toolbar?>(R.id.toolbar)
            ?.setupWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(
            DestinationChangeListener(
                destinationCallback,
                hideBackButtonList,
                this,
                appBarConfiguration
            )
        )
    }

    /**
     * The session is cleared inside lifecycleScope before login starts, so LoginActivity launches
     * only after clearSession returns; if the activity is destroyed first, the coroutine is
     * cancelled and login never starts.
     */
    fun redirectToLogin(){
        lifecycleScope.launch {
            clientUtils.clearSession()
            LoginActivity.shouldSelectRegisterTab = false
            val intent = Intent(this@BaseActivity, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back from
            // login cannot return to a signed-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * true sets the normal background and false the disabled one; LandingPageActivity keeps its
     * own window background.
     */
    fun setWindowBackground(show: Boolean) {
        if (this !is LandingPageActivity) {
            if (show)
                window.setBackgroundDrawableResource(R.drawable.bg_main)
            else
                window.setBackgroundDrawableResource(R.drawable.bg_main_disabled)
        }
    }

    fun showBackButton() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_toolbar_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun showWhiteBackButton() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_toolbar_white)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The flag means the network is available: true dismisses and forgets the dialog, while false
     * shows a non-cancelable one unless one is already up. For example, onResume with no active
     * network passes false and the dialog appears; a later onAvailable passes true and it closes.
     */
    fun setNoInternetDialogVisible(visible: Boolean) {
        if (visible) {
            noInternetDialog?.dismissAllowingStateLoss()
            noInternetDialog = null
        } else if (noInternetDialog == null) {
            noInternetDialog = NoInternetDialog()
            noInternetDialog?.isCancelable = false
            noInternetDialog?.show(supportFragmentManager, "NoInternetDialog")
        }
    }

    /**
     * Builds a non-cancelable dialog from the progress_dialog layout on the first call only; every
     * call then shows that single instance.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.progress_dialog, null)
            alertDialogBuilder.setView(view)
            alertDialogBuilder.setCancelable(false)

            progressDialog = alertDialogBuilder.create()
            progressDialog?.show()
        }
        progressDialog?.show()
    }

    /**
     * Runs before onCreate, so the language from AppInfo applies before any resource or layout is
     * loaded. The locale becomes the JVM default and is written into the base configuration along
     * with its layout direction, so a right-to-left language mirrors layouts.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = AppInfo(newBase).getCurrentLanguage().id
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val resources = newBase.resources
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        // Lokalise gets the same language code, so its translated strings match the resources.
        Lokalise.setLocale(lang)

        var context = newBase
        // From API 24 a new context is built from the configuration; older versions update the
        // existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = newBase.createConfigurationContext(config)
        } else {
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // The wrapper lets Lokalise serve strings through this context.
        super.attachBaseContext(LokaliseContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this !is LandingPageActivity) {
            window.setBackgroundDrawableResource(R.drawable.bg_main)
        }
        // Takes the first type argument of the subclass's generic superclass and calls that
        // class's static inflate(LayoutInflater) with a null receiver. For example, a class
        // extending BaseActivity<ActivityMainBinding> yields
        // ActivityMainBinding.inflate(layoutInflater).
        binding = javaClass.resolveParameterizedSuperclass().actualTypeArguments[0].let { vbClass ->
            (vbClass as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        }
        setContentView(binding.root)

        header = binding.root.findViewById(R.id.header)
        toolbar = binding.root.findViewById(R.id.toolbar)
        toolbarAction = binding.root.findViewById(R.id.toolbar_action)
        badge = binding.root.findViewById(R.id.badge)

        // The action bar is replaced only when a toolbar exists; its built-in title is hidden
        // because toolbar_title carries the text.
        toolbar?.let {
            toolbarTitle = it.findViewById(R.id.toolbar_title)
            toolbarLogo = it.findViewById(R.id.toolbar_logo)
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            it.rootView?.let { root -> ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsApplier(toolbar, null)) }
        }

        // initData runs before initViews, so view setup can rely on data prepared first.
        initData()
        initViews()
        // finish() only schedules closing and does not return, so the debug check and back-button
        // setup still run in this call, and each detection shows its own Toast.
        val bool = isRooted(this@BaseActivity)
        if (bool) {
            Toast.makeText(this@BaseActivity, "Root detected! Application will be closed!", Toast.LENGTH_LONG).show()
            finish()
        }
        // The screen closes when the app is built debuggable, a Java debugger is connected, or
        // another process traces it.
        if ((applicationContext != null && applicationContext.applicationInfo != null
                    && (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            || Debug.isDebuggerConnected()
            || isTracerAttached()
        ) {
            Toast.makeText(
                this@BaseActivity,
                "Debug mode detected! Application will be closed!",
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
        if (hasHomeUp()) {
            showBackButton()
        }
    }

    // A TracerPid above zero in /proc/self/status means another process is tracing this one
    private fun isTracerAttached(): Boolean {
        var reader: BufferedReader? = null
        try {
            // Reads the status file line by line with a 1000-character buffer until the TracerPid
            // entry.
            reader = BufferedReader(InputStreamReader(FileInputStream("/proc/self/status")), 1000)
            var line: String
            while (reader.readLine().also { line = it } != null) {
                // Lines look like "TracerPid:\t1234": the first nine characters are the key, index
                // 9 is the colon and the number starts at 10. For example, "TracerPid:\t0" decodes
                // to 0, so no tracer.
                if (line.length > 9) {
                    val key = line.substring(0, 9)
                    if (key.equals("TracerPid", ignoreCase = true)) {
                        return Integer.decode(line.substring(10).trim()) > 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * The checks are OR-ed and short-circuit at the first one that reports root, so later getprop,
     * mount, which and native checks are not started once an earlier one matches.
     */
    protected fun isRooted(context: Context): Boolean {
        val rootChecker = RootChecker(context)
        val paths = Arrays.asList(*RootPaths.SU_PATHS)
        val extraPaths: MutableList<String> = ArrayList<String>()
        extraPaths.addAll(Arrays.asList(*RootPaths.EXTRA_PATHS))

        // get from build info
        val buildTags = Build.TAGS

        return rootChecker.isAnyPackageInstalled(ArrayList(paths))
                || rootChecker.isAnyPackageInstalled(extraPaths)
                || RootChecker.canExecute("su")
                || isROMDebuggable
                || checkRootMethodRootBeer(context)
                || (buildTags != null && buildTags.contains("test-keys"))
                || checkRootMethod2()
                || checkRootMethodRootBeer2(context)
                || RootChecker.canExecute("magisk")
    }

    /**
     * Runs which su; any line on its stdout means su was found on PATH. Any throwable, including
     * which itself being absent, yields false, and the process is destroyed either way.
     */
    private fun checkRootMethod2(): Boolean {
        // check if "su" is accessible
        var process: Process? = null
        try {
            // Executes the command.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val inputStream = process.inputStream

            val inputStreamReader = InputStreamReader(inputStream)

            // Reads stdout.
            val bufferedReader = BufferedReader(
                inputStreamReader
            )
            return bufferedReader.readLine() != null
        } catch (t: Throwable) {
            return false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Runs getprop and reads its whole output at once: the \A delimiter makes Scanner return the
     * stream as one token. Empty output throws NoSuchElementException, which leaves lines null and
     * the result false.
     */
    private val isROMDebuggable: Boolean
        get() {
            val map = hashMapOf(
                "ro.debuggable" to "1",
                "ro.secure" to "0"
            )

            var lines: Array<String>? = null
            var inputStream: InputStream? = null
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("getprop")
                inputStream = process.inputStream
                if (inputStream != null) {
                    lines = Scanner(inputStream).useDelimiter("\\A")
                        .next().split("\n")
                        .toTypedArray()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            } catch (noSuchElementException: NoSuchElementException) {
                noSuchElementException.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                process?.destroy()
            }

            // getprop prints lines like "[ro.debuggable]: [1]"; a line containing a key and its
            // bracketed value sets the result. For example, "[ro.secure]: [0]" matches but
            // "[ro.secure]: [1]" does not. Every match is logged, not only the first.
            var result = false
            if (null != lines) {
                for (line in lines) {
                    for (key in map.keys) {
                        if (line.contains(key)) {
                            val toFind = "[" + map[key] + "]"
                            if (line.contains(toFind)) {
                                result = true
                                Logger.warn("$key = $toFind detected!")
                            }
                        }
                    }
                }
            }
            return result
        }

    /**
     * Reports root when a mount point listed in RootPaths.MOUNT_PATH_NAMES carries the rw option.
     * Missing or empty mount output returns false.
     */
    private fun checkRootMethodRootBeer(context: Context?): Boolean {
        var result = false

        var mountLines: Array<String>? = null
        var inputStream: InputStream? = null
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("mount")
            inputStream = process.inputStream
            if (inputStream != null) {
                mountLines = Scanner(inputStream).useDelimiter("\\A")
                    .next().split("\n").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (noSuchElementException: NoSuchElementException) {
            noSuchElementException.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        if (mountLines == null) {
            return result
        }
        val sdkInt = Build.VERSION.SDK_INT
        // Above API 23 the lines are expected as "dev on /system type ext4 (ro,seclabel)", giving
        // the mount point at field 2 and the options at field 5. At 23 and below they are expected
        // as "dev /system ext4 ro 0 0", giving fields 1 and 3.
        for (line in mountLines) {
            val lineElements = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
            var jump = 0
            // Lines with too few space-separated fields for the expected layout are logged and
            // skipped; jump serves only as a flag.
            if (sdkInt <= 23 && lineElements.size < 4) {
                jump = 4
            }
            if (sdkInt > 23 && lineElements.size < 6) {
                jump = 6
            }
            if (jump != 0) {
                Logger.error("Error formatting mount line: $line")
                continue
            }
            val mountPoint: String
            var mountOptions: String
            if (sdkInt > 23) {
                mountPoint = lineElements[2]
                mountOptions = lineElements[5]
            } else {
                mountPoint = lineElements[1]
                mountOptions = lineElements[3]
            }
            for (pathToCheck in RootPaths.MOUNT_PATH_NAMES) {
                if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                    if (sdkInt > 23) {
                        // Parentheses are stripped before splitting, so "(rw,seclabel)" yields rw
                        // and seclabel; the break stops at the first rw, but the outer loops
                        // continue.
                        mountOptions = mountOptions.replace("(", "").replace(")", "")
                    }
                    val mountOptionArr = mountOptions.split(",").toTypedArray()
                    for (mountOption in mountOptionArr) {
                        if (mountOption.equals("rw", ignoreCase = true)) {
                            Logger.warn("$pathToCheck path is mounted with rw permissions! $line")
                            result = true
                            break
                        }
                    }
                }
            }
        }

        return result
    }


    /**
     * Appends su to each prefix from RootPaths and passes the resulting paths to RootBeer's native
     * check; a count above zero means root.
     */
    private fun checkRootMethodRootBeer2(context: Context?): Boolean {
        var loadedSuccessfully = false
        // If the native library failed to load, the check is skipped and reports no root.
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            Logger.error("We could not load the native library to test for root")
        } else {
            loadedSuccessfully = true
        }

        if (loadedSuccessfully) {
            val prefixes = RootPaths.prefixes()

            val pathsToCheck = Array(prefixes.size) { "" }
            for (index in prefixes.indices) {
                pathsToCheck[index] = prefixes[index] + "su"
            }

            val rootBeerNative = RootBeerNative()
            try {
                rootBeerNative.setLogDebugMessages(true)

                // An UnsatisfiedLinkError from the native calls falls through to false.
                return rootBeerNative.checkForRoot(pathsToCheck) > 0
            } catch (e: UnsatisfiedLinkError) {
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // State may already be saved by destroy time, which would make a plain dismiss throw, so
        // state loss is allowed.
        noInternetDialog?.dismissAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled only when hasHomeUp is true; it goes through the back dispatcher so
        // registered back callbacks run.
        if (hasHomeUp() && item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unregisters the callback that onResume registered; the resume/pause pairing keeps it
     * registered at most once, since ConnectivityManager rejects both a second registration and
     * unregistering an unknown callback.
     */
    override fun onPause() {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // creates the lifecycle's coroutine scope before the job starts observing
        lifecycle.coroutineScope
        // On later resumes, adding the same observer again has no effect in LifecycleRegistry.
        lifecycle.addObserver(autoCancelJob)
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Requests a network with internet capability over Wi-Fi or cellular; the callback then
        // keeps the dialog in step while the screen is resumed.
        connectivityManager.requestNetwork(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback
        )
        // The current state is also checked directly: no active network, no capabilities, or a
        // transport other than Wi-Fi or cellular shows the dialog, while Wi-Fi or cellular
        // dismisses it.
        val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork
        if (network == null) {
            setNoInternetDialogVisible(false)
        } else {
            val result = manager.getNetworkCapabilities(network)
            if (result == null) {
                setNoInternetDialogVisible(false)
            } else if (result.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                setNoInternetDialogVisible(true)
            } else if (result.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                setNoInternetDialogVisible(true)
            } else {
                setNoInternetDialogVisible(false)
            }
        }
        // For example, a screenName of home logs SCREEN_VIEW with screen_view set to scr_home.
        if (screenName.isNotEmpty()) {
            val parameters = mutableMapOf("screen_view" to "scr_$screenName")
            trackingManager.logEvent(AnalyticsEvent.SCREEN_VIEW, parameters)
        }
    }

    /**
     * One instance per activity, so onPause unregisters the same object that onResume registered.
     */
    val networkCallback = ConnectivityCallback()

    /**
     * Callbacks arrive off the main thread, hence runOnUiThread before touching the dialog;
     * onAvailable dismisses it and onLost shows it.
     */
    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread { setNoInternetDialogVisible(true) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread { setNoInternetDialogVisible(false) }
        }
    }
}
