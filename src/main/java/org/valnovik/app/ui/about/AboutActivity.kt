/*
 * A Hilt-injected About screen that shows the installation ID, app version, environment name and
 * build number, and offers debounced actions to copy the ID, open the log viewer, open the
 * open-source library list, or confirm clearing the cache. The base class drives the two setup
 * hooks, with initViews wiring the buttons and initData filling the text fields. The toolbar home
 * item is handled here as a back press.
 */
package org.valnovik.app.ui.about

import android.content.Intent
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.Toast
import about.AboutClickListener
import about.HiltAboutActivityBase
import app.appinfo.AppInfo
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.copyToClipboard
import app.extensions.debounceClick
import app.extensions.showConfirmDialog
import logging.Logger
import javax.inject.Inject
import layout.applyEdgeToEdge
import mobi.foo.zain.R
import org.valnovik.app.ProviderConfig
import org.valnovik.app.databinding.ActivityAboutBinding
import org.valnovik.app.extra.uid.GeneratorUID
import org.valnovik.app.extra.utils.logs.LogsActivity
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity
import threading.DispatcherProvider

/**
 * Displays the "About" screen.
 */
@AndroidEntryPoint
class AboutActivity : HiltAboutActivityBase<ActivityAboutBinding>() {

    @Inject
    lateinit var generatorUid: GeneratorUID

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var extraDependency: DispatcherProvider

    override fun initViews() {
        // Every action passes the same 1500 ms window to debounceClick.
        debounceClick(binding.actionCopyId, 1500L) {
            // The copied value comes from a new generateUID() call, the same call that fills
            // installationId in initData, so both show the same text only if GeneratorUID returns
            // a stable value.
            copyToClipboard(generatorUid.generateUID())
            Toast.makeText(this, "ID was copied", Toast.LENGTH_SHORT).show()
        }
        debounceClick(binding.actionLogManager, 1500L) {
            startActivity(Intent(this, LogsActivity::class.java))
        }

        debounceClick(binding.actionSoftware, 1500L) {
            startActivity(Intent(this, OpenSourceLibrariesActivity::class.java))
        }

        debounceClick(binding.actionClear, 1500L) {
            // This dialog only asks for confirmation: the OK action goes to an AboutClickListener
            // built with this activity, and cancel gets no listener.
            this.showConfirmDialog(
                cancelable = true,
                title = this.getString(R.string.scr_3_6_26_a_title_clear_cache),
                body = this.getString(R.string.scr_3_6_26_a_body_clear_cache),
                positiveBtn = this.getString(R.string.general_ok),
                positiveClickListener = AboutClickListener(this),
                negativeBtn = this.getString(R.string.generic_cancel)
            )
        }
    }

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
        showBackButton()
        binding.installationId.text = generatorUid.generateUID()
        // A version name of 2.3.0 is shown as "v2.3.0".
        binding.appVersion.text = buildString {
            append('v')
            append(appInfo.getVersionName())
        }
        binding.appEnvironment.text = ProviderConfig.environment.name

        binding.appBuild.text = buildString {
            append('#')
            // The build number is read from the package info's versionCode, so a code of 57 is
            // shown as "#57".
            append(
                try {
                    appInfo.context.packageManager
                        .getPackageInfo(appInfo.context.packageName, 0)
                        .versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger.tag(appInfo.appInfoTag).debug("Could not get getAppVersionCode: $e")
                    -1
                }
            )
        }
    }

    /** Handle back button clicks on the top left. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Returning true marks the home item as consumed, and any other item is left to the
            // superclass.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
