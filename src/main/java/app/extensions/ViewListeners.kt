/*
 * Kotlin-lambda shortcuts for view listeners plus a visibility flag. The click and checked-change
 * setters replace any earlier listener, while the text helpers add a watcher.
 */
package app.extensions

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

fun View.bindClick(action: () -> Unit) = setOnClickListener { action() }

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

fun CompoundButton.bindSwitch(action: (Boolean) -> Unit) =
    setOnCheckedChangeListener { _, checked -> action(checked) }

fun CompoundButton.onCheckedChanged(action: (Boolean) -> Unit) = bindSwitch(action)

/**
 * A null Editable reaches the action as an empty string.
 */
fun TextView.bindTextInput(action: (String) -> Unit) = doAfterTextChanged { action(it?.toString().orEmpty()) }

fun TextView.onTextChanged(action: (String) -> Unit) = bindTextInput(action)

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hidden views use GONE, so they take no layout space, and the getter also returns false
        // for INVISIBLE.
        visibility = if (value) View.VISIBLE else View.GONE
    }
