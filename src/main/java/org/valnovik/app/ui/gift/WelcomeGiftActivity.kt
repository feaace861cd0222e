/*
 * Welcome-gift screen drawn edge to edge with its toolbar hidden, whose single button closes it.
 */
package org.valnovik.app.ui.gift

import app.extensions.debounceClick
import app.extensions.visible
import app.layout.WindowEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import gift.hilt.HiltWelcomeGiftActivity
import org.valnovik.app.databinding.ActivityWelcomeGiftBinding

@AndroidEntryPoint
class WelcomeGiftActivity : HiltWelcomeGiftActivity<ActivityWelcomeGiftBinding>() {

    override fun initData() {
        WindowEdgeToEdge.applyEdgeToEdge(window, binding.root, false)
        // The toolbar can be null, so the safe call skips hiding it when there is none.
        toolbar?.visible = false
    }

    override fun initViews() {
        debounceClick(binding.actionGo, 1500L) {
            finish()
        }
    }
}
