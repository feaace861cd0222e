/*
 * Shows one store, read from the fragment arguments, as a bottom sheet. It fills in the name,
 * address, banner and logo images, an open or closed status line, a weekly hours table, and the
 * distance from the device's last known location. setupView fills the bound views. setupListeners
 * wires the close button, the directions button and a tap that shows or hides the hours table.
 * onStart pins the sheet container to the bottom of its coordinator layout. When no store was
 * passed, every store-dependent step is skipped.
 */
package app.nearme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.appinfo.AppInfo
import app.auth2.BaseBottomSheetFragment
import app.extensions.formatTime
import app.extensions.loadImage
import app.extensions.setDebouncedClick
import app.media.utils.ImageUtils
import app.offers5.getLocalizedTextOrDefault
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogZainStoreBinding
import org.valnovik.app.domain.models.nearme.ZainStoreResp

class StoreDetailsDialog : BaseBottomSheetFragment<DialogZainStoreBinding>() {

    /**
     * Read once, on first access, from the "ARG_STORE" argument. It is null when there are no
     * arguments or nothing is stored under that key, so every use goes through a safe call.
     */
    val store: ZainStoreResp? by lazy {
        arguments?.getParcelable<ZainStoreResp>("ARG_STORE")
    }

    override fun setupView() {
        store?.let {
            binding.lblStoreName.text = context.getLocalizedTextOrDefault(it.storeName, null)
            binding.lblAddress.text = context.getLocalizedTextOrDefault(it.address, null)

            val banner = context.getLocalizedTextOrDefault(it.bannerImage, null)
            binding.ivCoverPhoto.loadImage(ImageUtils.galleonImageUrl(banner))

            val iconImage = context.getLocalizedTextOrDefault(it.iconImage, null)
            binding.ivLogo.loadImage(ImageUtils.galleonImageUrl(iconImage))

            (it.openHours ?: emptyList()).takeIf { it.isNotEmpty() }?.let { it ->
                binding.lblTime.text = if (store?.isOpened() == true)
                    // The status line is built only when the store has at least one opening-hours
                    // entry. An open store shows today's closing time; a closed one shows
                    // tomorrow's opening time.
                    context?.getString(
                        R.string.store_details__opening_open,
                        store?.getClosingTimeToday(context)
                    )
                else
                    context?.getString(
                        R.string.store_details__opening_closed,
                        store?.getOpeningTimeTomorrow(context)
                    )
                // Falls back to "en" when there is no context. formatHours uses this id to decide
                // which way round the time range is printed.
                val lang = context?.let { AppInfo(it).getCurrentLanguage().id } ?: "en"
                // Rows always come out Sunday first, whatever order the store's list has. A day
                // with no entry shows the closed text. If a day has several entries, firstOrNull
                // uses only the first.
                listOf(SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY).forEach { dayOfWeek ->

                    val storeOpenHour = it.firstOrNull { it.dayOfWeek == dayOfWeek }

                    val dayHour = if (storeOpenHour != null)
                        formatHours(
                            lang, storeOpenHour.workingHourStart.formatTime(context),
                            storeOpenHour.workingHourEnd.formatTime(context)
                        )
                    else
                        (context?.getString(R.string.store_details__closed)
                            ?: "")

                    // The resting range is shown only when both its start and end are non-empty;
                    // otherwise the row shows "-".
                    val restHour =
                        if (storeOpenHour != null && storeOpenHour.restingHourStart.isNotEmpty()
                            && storeOpenHour.restingHourEnd.isNotEmpty()
                        )
                            formatHours(
                                lang,
                                storeOpenHour.restingHourStart.formatTime(context),
                                storeOpenHour.restingHourEnd.formatTime(context)
                            )
                        else
                            "-"

                    // Each pass inflates a new row and appends it to the container, which is not
                    // cleared here, so rows add to whatever the container already holds.
                    with(binding.viewStoreWorkinghours) {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.working_hours_row, this, false)
                        val dayTextView = view.findViewById<TextView>(R.id.day_text_view)
                        val openHoursTextView = view.findViewById<TextView>(R.id.open_hours_text_view)
                        val closeHoursTextView = view.findViewById<TextView>(R.id.close_hours_text_view)
                        dayTextView.text = when (dayOfWeek) {
                            SATURDAY -> context.getString(R.string.store_details_saturday)
                            SUNDAY -> context.getString(R.string.store_details_sunday)
                            MONDAY -> context.getString(R.string.store_details_monday)
                            TUESDAY -> context.getString(R.string.store_details_tuesday)
                            WEDNESDAY -> context.getString(R.string.store_details_wednesday)
                            THURSDAY -> context.getString(R.string.store_details_thursday)
                            FRIDAY -> context.getString(R.string.store_details_friday)
                            else -> ""
                        }
                        openHoursTextView.text = dayHour
                        closeHoursTextView.text = restHour
                        addView(view)
                    }
                }
            }
        }

        // Distance is computed only when the context is an Activity and coarse location is already
        // granted. No permission is requested here, so without it the distance label is left
        // untouched.
        store?.let {
            //check permission
            context?.let {
                it as? Activity
            }?.let {

                var isPermissionGranted = false
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    isPermissionGranted = true
                }

                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
                // the last known location is only requested once the permission is granted
                if (isPermissionGranted) {
                    val location: Task<Location> = fusedLocationClient.lastLocation
                    location.addOnSuccessListener { lastLocation: Location? ->
                        if (!isAdded || view == null) return@addOnSuccessListener
                        lastLocation?.let { currentLocation ->
                            val storeLatitude = store?.latitude ?: 0.0
                            val storeLongitude = store?.longitude ?: 0.0
                            // distanceBetween writes the distance in metres into results[0].
                            // Dividing by 1000 gives kilometres, e.g. 2500 m becomes 2.5, which is
                            // passed to the format string.
                            val results = FloatArray(1)
                            Location.distanceBetween(
                                currentLocation.latitude,
                                currentLocation.longitude,
                                storeLatitude,
                                storeLongitude,
                                results
                            )
                            binding.lblDistance.text =
                                getString(R.string.text_distrance_km, results[0] / 1000f)
                        }
                    }
                    // A failed lookup is only logged, and the distance label keeps its previous
                    // text.
                    location.addOnFailureListener { e ->
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Both times must be non-empty. For "en", 09:00 and 17:00 give "09:00 - 17:00"; for any other
     * language they give "17:00 - 09:00". If either time is empty, the result is the closed text,
     * or "" when there is no context.
     */
    fun formatHours(lang: String, start: String, end: String): String =
        (if (start.isNotEmpty() && end.isNotEmpty())
            if (lang == "en") {
                "$start - $end"
            } else {
                "$end - $start"
            }
        else
            context?.getString(R.string.store_details__closed) ?: "")

    override fun setupListeners() {
        setDebouncedClick(binding.btnClose) {
            // The state-loss variant lets the close button work even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        setDebouncedClick(binding.btnGetDirections) {
            store?.let {
                context?.let { ctx ->
                    val mapUri =
                        Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")
                    // Limiting the intent to the Maps package means that, when Maps is not
                    // installed, resolveActivity returns null and the tap does nothing instead of
                    // throwing.
                    val mapIntent = Intent(Intent.ACTION_VIEW, mapUri).apply {
                        setPackage("com.google.android.apps.maps")
                    }
                    if (mapIntent.resolveActivity(ctx.packageManager) != null) {
                        ctx.startActivity(mapIntent)
                    }
                }
            }
        }
        setDebouncedClick(binding.lblTime) {
            // Tapping the status line flips the hours table between shown and hidden.
            binding.viewStoreWorkinghours.isVisible = !binding.viewStoreWorkinghours.isVisible
        }
    }

    override fun onStart() {
        super.onStart()

        // A null dialog, a missing sheet view or a failed cast to FrameLayout is caught and only
        // logged, so the sheet then keeps its default placement.
        try {
            val dialog = dialog
            val bottomSheet =
                dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.layoutParams.let {
                // Gravity is changed only for coordinator layout params. Assigning the params back
                // makes the view apply the change.
                if (it is CoordinatorLayout.LayoutParams) {
                    it.gravity = Gravity.BOTTOM
                    bottomSheet.layoutParams = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun needToExpandFull(): Boolean {
        return true
    }

}
