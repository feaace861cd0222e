/*
 * Binds one in-app message into a swipeable card row. It styles the card as new or read, formats
 * the date relative to the server time, and wires the delete, click and swipe events. Rows
 * coordinate through the shared event bus. Opening or deleting a row emits a ValueHolder with that
 * row's position, and every bound row collects these events. Each row slides its own swipe layout
 * shut when the value differs from the position stored in its root view's tag. bind runs
 * setupCardType and then setupListeners only when a message is set, but it sets the tag in every
 * case.
 */
package org.valnovik.app.ui.messaging.models

import androidx.core.view.ViewCompat
import app.appinfo.AppInfo
import app.extensions.clicks
import app.extensions.getColorRes
import app.extensions.loadImage
import app.extensions.setVisible
import app.media.utils.ImageUtils
import app.offers5.getLocalizedTextOrDefault
import app.state.ValueHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import flow.EventBus
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyInAppMsgBinding
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.extra.views.swipe.SwipeLayout
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.messaging.controller.InAppMsgController

@EpoxyModelClass
abstract class InAppMsgModel : EpoxyViewBinding<EpoxyInAppMsgBinding>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var eventBus: EventBus
    @EpoxyAttribute lateinit var inAppMsgListener: InAppMsgController.InAppMsgListener
    @EpoxyAttribute var inAppMSGCms: InAppMSGCms? = null
    @EpoxyAttribute var position: Int = 0
    /**
     * Defaults to the moment the model is created; if it is set to null, the date label measures
     * against the device's current date instead.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var serverTime: Date? = Date()

    private fun setupCardType(inAppMSGCms: InAppMSGCms, binding: EpoxyInAppMsgBinding) {
        val appInfo = AppInfo(context)
        val hasVisualContent =
                ImageUtils.hasLocalizedMedia(
                        appInfo.currentLanguage, inAppMSGCms.media, "_banner"
                )
        val actionDest = inAppMSGCms.deeplink?.dest
        val hasAction = actionDest.isNullOrEmpty().not()
        // A row counts as new only when isRead is exactly false and a non-empty deeplink
        // destination exists, so a null isRead reads as not new. New rows get white text, the red
        // marker and the blue card.
        val isNew = inAppMSGCms.isRead == false && hasAction


        binding.date.setText(
                (inAppMSGCms.date?.let {
                    try {
                        // Each Date is formatted as a local timestamp and parsed back keeping only
                        // the date, which drops the time of day.
                        val today =
                                serverTime?.let { date -> LocalDate.parse(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(date), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) } ?:LocalDate.now()
                        val msgDate = LocalDate.parse(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(it), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                        // Counts whole days between the two midnights. For example, a message on
                        // the 3rd with today being the 5th gives 2 and the plural "days ago" text.
                        // A message dated after today gives a negative count, which falls to the
                        // else branch.
                        val days = Duration.between(msgDate.atStartOfDay(), today.atStartOfDay()).toDays()

                        when(days) {
                            0L -> context.getString(R.string.scr_8_0_0_lbl_today) + ",  " + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) + " "
                            1L -> context.getString(R.string.scr_8_0_0_lbl_yesterday) + ", " + SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) + " "
                            else -> context.resources.getQuantityString(R.plurals.scr_8_0_0_lbl_days_ago_android, days.toInt(), days.toInt()) + " "
                        }
                    } catch(e: Exception) {
                        // Any formatting or parsing failure leaves the date label empty, as a null
                        // message date does.
                        e.printStackTrace()
                        ""
                    }
                } ?:"") )

        binding.date.setTextColor(if(isNew) context.getColorRes(R.color.white) else context.getColorRes(R.color.g_grey))

        binding.title.setText( getLocalizedTextOrDefault(context, inAppMSGCms.title, null) )
        binding.title.setTextColor(if(isNew) context.getColorRes(R.color.white) else context.getColorRes(R.color.g_main_mauve))

        binding.subtitle.setText( getLocalizedTextOrDefault(context, inAppMSGCms.text, null) )
        binding.subtitle.setTextColor(if(isNew) context.getColorRes(R.color.white) else context.getColorRes(R.color.g_grey))

        binding.banner.setVisible(hasVisualContent)
        binding.action.setVisible(hasAction)
        binding.action.setTextColor(if(isNew) context.getColorRes(R.color.white) else context.getColorRes(R.color.g_main_mauve))
        binding.icRed.setVisible(isNew)
        binding.msgCard.setCardBackgroundColor(context.getColorStateList( if(isNew) R.color.g_blue else R.color.g_light_bg))

        binding.banner.loadImage(
                ImageUtils.buildImageUrl( context, "galleon", inAppMSGCms.media, postfix = "_banner" ))
        // Uses a fixed fallback string when the deeplink or its title is missing, and always
        // appends " >".
        binding.action.setText( "${getLocalizedTextOrDefault(
                context,
                inAppMSGCms.deeplink?.title,
                context.getString(R.string.scr_8_0_0_fallback_action)
        )} >")
    }


    private fun setupListeners(inAppMSGCms: InAppMSGCms, binding: EpoxyInAppMsgBinding) {
        binding.actionDelete.clicks {
            inAppMsgListener.onDelete(inAppMSGCms)
            // Broadcasting this row's position makes the other bound rows close their swipe
            // actions. This row matches its own tag and is skipped.
            scope.launch {
                eventBus.emit(ValueHolder(position))
            }
        }.launchIn(scope)

        scope.launch {
            // Close this row's swipe actions when another row is opened
            eventBus.events.filterIsInstance<ValueHolder>().collect {
                // Compares against the tag set in bind rather than the position field, so the
                // check follows whatever the view is currently bound to.
                if(it.value != binding.root.tag) {
                    binding.swiper.run {
                        // Only a row that is not already closed is animated. The drag helper
                        // slides the open view back to closedOffset at its current top, and
                        // postInvalidateOnAnimation drives the animation frames.
                        if(offset != closedOffset) {
                            this.openView?.also {
                                this.dragHelper?.smoothSlideViewTo(it, closedOffset, it.top)
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }
                    }
                }
            }
        }

        binding.swiper.actionsListener = object : SwipeLayout.SwipeActionsListener {
            // The position argument is ignored, and the model's own position is broadcast instead.
            override fun onOpen(position: Int, target: Boolean) {
                scope.launch {
                    eventBus.emit(ValueHolder(this@InAppMsgModel.position))
                }
            }

            override fun onClose() {}
        }

        binding.msgCard.clicks {
            inAppMsgListener.onClick(inAppMSGCms)
        }.launchIn(scope)
    }


    override fun EpoxyInAppMsgBinding.bind() {
        inAppMSGCms?.also { inAppMSGCms ->
            setupCardType(inAppMSGCms, this)
            setupListeners(inAppMSGCms, this)
        }
        // Set outside the null check so the tag always matches position, even for a row without a
        // message.
        root.tag = position
    }

    override fun getDefaultLayout() = R.layout.epoxy_in_app_msg
}
