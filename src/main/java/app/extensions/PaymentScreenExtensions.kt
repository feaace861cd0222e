package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.auth2.BaseActivity
import app.tabs.flow.tabSelectionFlow
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Calls [callback] with the selected tab, first with the one already selected, while the screen lives. */
fun BaseActivity<*>.onTabSelected(tabLayout: TabLayout, callback: (TabLayout.Tab) -> Unit) {
    tabLayout.tabSelectionFlow().onEach(callback).launchIn(lifecycleScope)
}

fun Fragment.observeFocus(view: View, callback: (Boolean) -> Unit) =
    view.setOnFocusChangeListener { _, hasFocus -> callback(hasFocus) }
