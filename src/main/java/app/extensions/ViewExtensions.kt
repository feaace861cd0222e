/*
 * Extension functions for Android views: click and checkbox flows, input filtering, trimmed text,
 * keyboard hiding, Glide image loading, visibility, tinting, and text and margin setters. The flow
 * helpers return flows built with onEach, so callbacks run only while a caller collects them.
 * Clicks are routed through ViewCallbackInvoker, which swallows errors, while checkbox changes go
 * through BooleanCallbackInvoker, which rethrows them. The visibility helpers accept a null
 * receiver and skip the write when the view already has the requested state.
 */
package app.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.checkedChanges
import com.google.android.material.textfield.TextInputEditText

/**
 * Clicks pass through throttle(1500) before each one calls the callback with this view. A throwing
 * callback is only printed, so the flow keeps running.
 */
fun View.clicks(callback: (View) -> (Unit)) =
  clicks().throttle(1500).onEach { ViewCallbackInvoker(callback, this).invoke(Unit) }

/**
 * A throwing callback surfaces as an IllegalStateException in whoever collects this flow.
 */
fun CheckBox.checkedChanges(callback: (Boolean) -> (Unit)) =
  checkedChanges().onEach(BooleanCallbackInvoker(callback)::invoke)

fun TextInputEditText.setMaxLength(max: Int) {
  val lengthFilter = InputFilter.LengthFilter(max)
  val noSurrogatesFilter = NoSurrogateFilter()
  // Replaces any filters already set. Input is cut to max characters first, then surrogates are
  // removed from what remains.
  filters = arrayOf(lengthFilter, noSurrogatesFilter)
}

/**
 * Whitespace is removed from both ends only; inner spaces are kept.
 */
fun EditText.getTrimmedText(): String {
  return text
    .toString()
    .trim()
}

val EditText.trimmedText: String
  /**
   * The JvmName keeps this getter from clashing with getTrimmedText, which has the same JVM
   * signature.
   */
  @JvmName("trimmedTextOf") get() = getTrimmedText()

fun View.hideKeyboard() {
  val context = context
  val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  inputManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The view is made visible as soon as the load is started, without waiting for the image.
 */
fun ImageView.loadImageRes(@DrawableRes integer: Int?) {
  Glide.with(context)
    .load(integer)
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .into(this)
  setVisible(true)
}

fun ImageView.loadImage(string: String?) {
  Glide.with(context)
    .load(string)
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .into(this)
}

/**
 * The size argument is passed to placeholder and error, where Glide reads an int as a drawable
 * resource id.
 */
fun ImageView.loadImageWithSize(string: String?, size: Int) {
  Glide.with(context)
    .load(string)
    .placeholder(size)
    .error(size)
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .into(this)
}

fun AppCompatRadioButton.grayscale() {
  val matrix = ColorMatrix()
  // Saturation 0 removes all colour, so the background drawable is drawn in grey.
  matrix.setSaturation(0f)
  background.colorFilter = ColorMatrixColorFilter(matrix)
}

// Asks the given parent not to intercept touches once a gesture starts on the list.
fun EpoxyRecyclerView.disallowInterceptOnTouch(parent: ViewParent?) =
  addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
      view: RecyclerView,
      event: MotionEvent
    ): Boolean {
      // On action 0 the parent is told to stop intercepting. This lets the list keep the gesture.
      // Returning false leaves every event to the list's normal handling.
      if (event.action == 0) {
        if (parent != null)
          parent
          .requestDisallowInterceptTouchEvent(true)
      }
      return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {}
  })

fun View?.hide() {
  if (this == null) return
  // Skips the assignment when the view is already GONE.
  if (visibility == View.GONE) return
  visibility = View.GONE
}

fun View?.makeInvisible() {
  if (this == null) return
  if (visibility == View.INVISIBLE) return
  visibility = View.INVISIBLE
}

fun View?.show() {
  if (this == null) return
  if (visibility == View.VISIBLE) return
  visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
  // False maps to GONE, so the view also gives up its layout space.
  visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setWidth(width: Int) {
  layoutParams.width = width
  // Changing the width field alone does not relayout, so requestLayout is needed. The view must
  // already have layout params.
  requestLayout()
}

fun ImageView.tintImage(@ColorRes i: Int) {
  // ColorStateList uses the first matching state set. Enabled and not enabled come first, so every
  // state matches one of them, and all four entries hold the same colour.
  val colorStateList = ColorStateList(
    arrayOf(
      intArrayOf(android.R.attr.state_enabled),
      intArrayOf(-android.R.attr.state_enabled),
      intArrayOf(-android.R.attr.state_checked),
      intArrayOf(android.R.attr.state_pressed)
    ),
    intArrayOf(
      context.getColorRes(i),
      context.getColorRes(i),
      context.getColorRes(i),
      context.getColorRes(i)
    )
  )
  // Overwrites any tint list set before.
  imageTintList = colorStateList
}

fun View.tintBackground(@ColorRes i: Int) {
  val colorStateList = ColorStateList(
    arrayOf(
      intArrayOf(android.R.attr.state_enabled),
      intArrayOf(-android.R.attr.state_enabled),
      intArrayOf(-android.R.attr.state_checked),
      intArrayOf(android.R.attr.state_pressed)
    ),
    intArrayOf(
      context.getColorRes(i),
      context.getColorRes(i),
      context.getColorRes(i),
      context.getColorRes(i)
    )
  )
  // Replaces the whole background tint list, so any earlier per-state colours are lost.
  backgroundTintList = colorStateList
}

fun TextInputEditText.setTextOrClear(text: String?) {
  if (text != null) {
    // The cursor is placed after the last character. A null text clears the field instead.
    setText(text)
    setSelection(text.length)
  } else setText("")
}

fun TextView.setTextColorRes(@ColorRes i: Int) {
  setTextColor(context.getColorRes(i))
}

fun TextView.setTextRes(@StringRes i: Int) {
  setText(context.getString(i))
}

fun View.setTopMarginDp(topMargin: Int, dpToPx: Boolean) {
  // Views whose params have no margins are left unchanged. No requestLayout is issued, so the
  // margin shows on the next layout pass.
  if (layoutParams is ViewGroup.MarginLayoutParams) {
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // When dpToPx is true, the value is converted with context.dpToPx and truncated by toInt.
    marginLayoutParams.topMargin = if (dpToPx) context.dpToPx(topMargin)
      .toInt() else topMargin
  }
}

fun View.setMarginEndDp(dp: Int) {
  if (layoutParams is ViewGroup.MarginLayoutParams) {
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // Unlike setTopMarginDp, the value is always treated as dp and converted.
    marginLayoutParams.marginEnd = context.dpToPx(dp)
      .toInt()
  }
}
