/*
 * Splits a 16-character voucher code across four input fields, ed1 to ed4, and treats their joined
 * trimmed text as the code. A key listener moves focus forward when a field already holds four
 * characters and back when delete is pressed in an empty field. Flow collectors, started in
 * setupListeners, refresh hints, hide the error label and re-enable fields as focus and text
 * change. setupListeners needs the view attached to a lifecycle owner, or only the key listeners
 * get registered. fillFromCode and setVoucherCache copy the current field text into a caller-owned
 * list.
 */
package org.valnovik.app.extra.views.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DEL
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.extensions.clicks
import app.extensions.makeInvisible
import app.extensions.trimmedText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.foo.zain.R
import org.valnovik.app.databinding.VoucherViewBinding
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.textChanges

/**
 * Implements OnKeyListener so this view can register itself as the key listener of every field.
 */
class VoucherInput(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnKeyListener {
    
    lateinit var binding: VoucherViewBinding
    
    init {
        // Attaches the inflated layout to this FrameLayout, so binding is set before any other
        // member can run.
        binding = VoucherViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    fun updateFieldsEnabled() {
        // With an empty code, ed2 to ed4 are disabled and only ed1 accepts input; once any field
        // has text, all three are enabled.
        val enabled = voucherCode.isNotEmpty()
        binding.ed2.isEnabled = enabled
        binding.ed3.isEnabled = enabled
        binding.ed4.isEnabled = enabled
    }
    
    /**
     * Valid only at exactly 16 trimmed characters; the error label turns invisible, keeping its
     * space, when valid and visible otherwise.
     */
    fun isVoucherValid() = (voucherCode.length == 16).also { isValid ->
        binding.errorVoucher.isInvisible = isValid
    }
    
    override fun clearFocus() {
        with(binding) {
            ed1.clearFocus()
            ed2.clearFocus()
            ed3.clearFocus()
            ed4.clearFocus()
        }
    }
    
    /**
     * Needs at least four entries, and entries past index 3 are ignored.
     */
    fun setVoucherText(voucherCode: List<String>) = with(binding) {
        ed1.setText(voucherCode[0])
        ed2.setText(voucherCode[1])
        ed3.setText(voucherCode[2])
        ed4.setText(voucherCode[3])
    }
    
    fun fillFromCode(voucher: String?, cache: MutableList<String>) {
        // Null or any length other than 16 returns early, leaving both the fields and the cache
        // unchanged.
        if (voucher == null || voucher.length != 16) return
        // chunked(4) on 16 characters yields exactly four parts, for example "1234567890ABCDEF"
        // becomes "1234", "5678", "90AB" and "CDEF".
        val (part1, part2, part3, part4) = voucher.chunked(4)
        with(binding) {
            ed1.setText(part1)
            ed2.setText(part2)
            ed3.setText(part3)
            ed4.setText(part4)
            // Places focus and the cursor at the end of the last field, after the whole code.
            ed4.requestFocus()
            ed4.setSelection(ed4.trimmedText.length)
        }
        // Runs after the fields are filled, so the cache holds the same trimmed parts.
        setVoucherCache(cache)
    }
    
    fun updateHints() = with(binding) {
        // The "0000" placeholder shows only when a field is both unfocused and empty.
        val hint1 = if (ed1.hasFocus() || ed1.trimmedText.isNotEmpty()) "" else "0000"
        val hint2 = if (ed2.hasFocus() || ed2.trimmedText.isNotEmpty()) "" else "0000"
        val hint3 = if (ed3.hasFocus() || ed3.trimmedText.isNotEmpty()) "" else "0000"
        val hint4 = if (ed4.hasFocus() || ed4.trimmedText.isNotEmpty()) "" else "0000"
        ed1.hint = hint1
        ed2.hint = hint2
        ed3.hint = hint3
        ed4.hint = hint4
    }
    
    val voucherCode: String
        get() = with(binding) {
            ed1.trimmedText + ed2.trimmedText + ed3.trimmedText + ed4.trimmedText
        }
    
    // Moves focus forward when a field holds 4 characters, and back on delete in an empty field.
    override fun onKey(
        v: View,
        keyCode: Int,
        event: KeyEvent?,
    ) = with(binding) {
        // Refreshes the enabled state on each key event before deciding whether to consume it.
        updateFieldsEnabled()
        return@with when (keyCode) {
            // Returning false leaves Back to the system.
            KEYCODE_BACK -> false
            // Only ed2 to ed4 step back on delete, because ed1 has no earlier field; returning
            // true consumes the delete.
            KEYCODE_DEL -> when (v.id) {
                R.id.ed_2 -> {
                    if (ed2.length() == 0) {
                        ed1.requestFocus()
                        // Puts the cursor at the end of the earlier field, so the next delete
                        // removes its last character.
                        if (ed1.length() > 0) ed1.setSelection(ed1.length())
                        true
                    } else false
                }
                
                R.id.ed_3 -> {
                    if (ed3.length() == 0) {
                        ed2.requestFocus()
                        if (ed2.length() > 0) ed2.setSelection(ed2.length())
                        true
                    } else false
                }
                
                R.id.ed_4 -> {
                    if (ed4.length() == 0) {
                        ed3.requestFocus()
                        if (ed3.length() > 0) ed3.setSelection(ed3.length())
                        true
                    } else false
                }
                
                else -> false
            }
            
            else -> when (v.id) {
                // For any other key, a full four-character field hands focus to the next field and
                // consumes the event, so the key is not typed into it.
                R.id.ed_1 -> {
                    if (ed1.length() == 4) {
                        ed2.requestFocus()
                        true
                    } else false
                }
                
                R.id.ed_2 -> {
                    if (ed2.length() == 4) {
                        ed3.requestFocus()
                        true
                    } else false
                }
                
                R.id.ed_3 -> {
                    if (ed3.length() == 4) {
                        ed4.requestFocus()
                        true
                    } else false
                }
                
                else -> false
            }
        }
    }
    
    /**
     * Runs on every focus change and hides any earlier validation error.
     */
    private fun onFieldChanged() {
        updateHints()
        binding.errorVoucher.makeInvisible()
    }
    
    /**
     * Overwrites indices 0 to 3 in place, so the list must already have at least four elements.
     */
    fun setVoucherCache(voucherCode: MutableList<String>) {
        voucherCode.run {
            with(binding) {
                set(0, ed1.trimmedText)
                set(1, ed2.trimmedText)
                set(2, ed3.trimmedText)
                set(3, ed4.trimmedText)
            }
        }
    }
    
    fun setupListeners(callbackScan: () -> Unit) {
        binding.ed1.setOnKeyListener(this)
        binding.ed2.setOnKeyListener(this)
        binding.ed3.setOnKeyListener(this)
        binding.ed4.setOnKeyListener(this)
        
        // If no lifecycle owner is found, no collectors start, but the key listeners above are
        // still set.
        findViewTreeLifecycleOwner()?.lifecycleScope?.run {
            
            // skipInitialValue avoids a callback for the focus state at the moment of subscribing.
            binding.ed1.focusChanges().skipInitialValue().onEach { onFieldChanged() }.launchIn(this)
            binding.ed2.focusChanges().skipInitialValue().onEach { onFieldChanged() }.launchIn(this)
            binding.ed3.focusChanges().skipInitialValue().onEach { onFieldChanged() }.launchIn(this)
            binding.ed4.focusChanges().skipInitialValue().onEach { onFieldChanged() }.launchIn(this)
            
            // Unlike the focus flows, these are not skipped, so the enabled state is also computed
            // once when collection starts.
            binding.ed1.textChanges().onEach { updateFieldsEnabled() }.launchIn(this)
            binding.ed2.textChanges().onEach { updateFieldsEnabled() }.launchIn(this)
            binding.ed3.textChanges().onEach { updateFieldsEnabled() }.launchIn(this)
            binding.ed4.textChanges().onEach { updateFieldsEnabled() }.launchIn(this)
            
            // Scan clicks run the caller's callback in the same lifecycle scope.
            binding.actionScan.clicks { callbackScan.invoke() }.launchIn(this)
        }
    }
}
