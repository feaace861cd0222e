/*
 * initData sets up edge-to-edge insets and the back button. initViews fills the list with the
 * models a LicenseModelsBuilder produces. The toolbar's home item is sent to the back dispatcher.
 */
package org.valnovik.app.ui.libraries

import android.view.MenuItem
import app.licenses.LicenseModelsBuilder
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import layout.applyEdgeToEdge
import org.valnovik.app.databinding.ActivityOpenSourceLibrariesBinding

/** Lists the open-source libraries the app uses, read from the licence list in the assets. */
@AndroidEntryPoint
class OpenSourceLibrariesActivity : HiltOpenSourceLibrariesActivity<ActivityOpenSourceLibrariesBinding>() {

    @Inject
    lateinit var moshi: Moshi

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
        showBackButton()
    }

    override fun initViews() {
        binding.libraries.withModels(LicenseModelsBuilder(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the activity finishes.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
}
