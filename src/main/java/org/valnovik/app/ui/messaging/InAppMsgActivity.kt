package org.valnovik.app.ui.messaging

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.cache.SessionCache
import app.events.UserActivityEvent
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.dpToPx
import app.extensions.hide
import app.extensions.isRtlLocale
import app.extensions.setTextColorRes
import app.extensions.show
import app.extensions.showConfirmDialog
import layout.applyEdgeToEdge
import app.lifecycle.LifecycleFlow
import app.messaging.BaseMessagingActivity
import app.messaging.FilterPositionListener
import app.messaging.InAppMsgCloseAction
import app.messaging.InAppMsgDismissListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import mobi.foo.zain.R
import org.valnovik.app.databinding.ActivityInAppMessagingBinding
import org.valnovik.app.databinding.LaFilterBinding
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.notifications.InAppMSGCms
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.messaging.controller.InAppMsgController

@AndroidEntryPoint
class InAppMsgActivity : BaseMessagingActivity<ActivityInAppMessagingBinding, InAppMSGViewModel>(),
    InAppMsgController.InAppMsgListener {

    override val viewModel: InAppMSGViewModel by viewModels()

    @Inject
    lateinit var memCache: SessionCache

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    /**
     * Non-null only while the filter menu is attached to the root.
     */
    var filterBinding: LaFilterBinding? = null

    val controller by lazy {
        // Falls back to the current time when the cache holds no last-updated date.
        InAppMsgController(memCache.lastUpdated ?: Date(), eventBus, this)
    }

    enum class ViewMode {
        VIEW_ALL, VIEW_UNREAD
    }

    var viewType = ViewMode.VIEW_ALL

    override fun initViews() {
        debounceClick(toolbarAction, 1500L) { view ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            try {
                LaFilterBinding.inflate(layoutInflater).also {
                    filterBinding = it
                    it.root.id = View.generateViewId()
                    // A high Z keeps the menu drawn above the list and other siblings.
                    it.root.translationZ = 100.0f
                    binding.root.addView(it.root)
                    // A freshly added view usually has no size yet, so it is positioned now only
                    // if already laid out; otherwise the listener positions it after layout, when
                    // its width is known.
                    if (ViewCompat.isLaidOut(it.root) && !it.root.isLayoutRequested) {
                        if (isRtlLocale) {
                            // In right-to-left locales the menu starts from the anchor's left side
                            // instead, shifted by 4dp.
                            it.root.x = location[0].toFloat() + it.root.left + dpToPx(4)
                        } else {
                            // The menu's right edge lines up with the anchor's right edge, pulled
                            // in by 4dp. For example, anchor x 900, anchor width 48, menu width
                            // 300 and 4dp as 12px give 900 - 300 + 48 - 12 = 636.
                            it.root.x =
                                (location[0].toFloat() - it.root.width) + toolbarAction!!.width - dpToPx(4)
                        }
                        // Places the menu just under the anchor, overlapping its bottom by 4dp.
                        it.root.y =
                            location[1].toFloat() + toolbarAction!!.height - dpToPx(
                                4
                            )
                    } else {
                        it.root.addOnLayoutChangeListener(
                            FilterPositionListener(
                                this,
                                it,
                                location
                            )
                        )
                    }

                    // The first action always offers the mode that is not currently shown.
                    it.actionOne.text = if (viewType == ViewMode.VIEW_ALL) {
                        getString(R.string.scr_8_0_0_action_view_unread_only)
                    } else {
                        getString(R.string.scr_8_0_0_action_view_all)
                    }

                    it.actionTwo.text = getString(R.string.scr_8_0_0_action_mark_all_as_read)

                    debounceClick(it.actionOne, 1500L) {
                        if (viewType == ViewMode.VIEW_ALL) {
                            viewType = ViewMode.VIEW_UNREAD
                            viewModel.resetList(viewType)
                            badge.show()
                            binding.list.scrollToPosition(DEFAULT_POSITION)
                        } else {
                            resetList()
                        }
                        hideFilterMenu()
                    }

                    debounceClick(it.actionTwo, 1500L, InAppMsgCloseAction(this))
                }
            } catch (e: Exception) {
                // The filter menu is optional; failures to show it are ignored.
            }
        }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change, including settling to idle, is reported as user
                // activity.
                lifecycleScope.launch {
                    eventBus.emit(UserActivityEvent(-1))
                }
                // Loads the next page only when the list cannot scroll further down, no load is
                // running, and pagination is still enabled.
                if (!recyclerView.canScrollVertically(1) &&
                    viewModel.detailsState.value !is UiModelState.Loading &&
                    viewModel.paginationState.enabled
                ) {
                    Logger.tag("!!!")
                    Logger.log("START GENERATION ITEMS ")
                    viewModel.fetchNotifications(viewType)
                    recyclerView.smoothScrollToPosition(controller.getSize())
                }
            }
        })

    }

    override fun initData() {
        toolbarTitle?.setText(R.string.scr_8_0_0_header)
        toolbarTitle?.let { it.setTextColorRes(R.color.g_grey) }
        toolbarAction.show()
        window.applyEdgeToEdge(binding.root, false, null)
        binding.list.setController(controller)
        viewModel.fetchNotifications(viewType)
    }

    override fun initViews2() {
        collectUiState(viewModel.detailsState, onLoading = {
            controller.setLoadingState(true)
        }, onError = {
            controller.setLoadingState(false)
        })

        LifecycleFlow(this, viewModel.cmsList.onEach {
            // A null or empty list shows the empty-state view in place of the list.
            if (it.isNullOrEmpty()) {
                binding.noMsg.show()
                binding.list.hide()
            } else {
                binding.noMsg.hide()
                binding.list.show()
                controller.setItems(it as List<InAppMSGCms>)
            }
        })

        // Each success event from the channel returns the screen to the full list.
        collectUiState(viewModel.eventChannel.receiveAsFlow(), onSuccess = {
            resetList()
        })
    }

    /**
     * Returns to showing all messages, hides the badge and jumps to the top.
     */
    private fun resetList() {
        viewType = ViewMode.VIEW_ALL
        viewModel.resetList(viewType)
        badge.hide()
        binding.list.scrollToPosition(DEFAULT_POSITION)
    }

    fun hideFilterMenu() {
        filterBinding?.let {
            binding.root.removeView(it.root)
            // Clearing the reference means a second call does nothing and touches are no longer
            // checked against the menu.
            filterBinding = null
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event is never dispatched.
        event ?: return false
        filterBinding?.let {
            val rect = Rect()
            it.root.getHitRect(rect)
            // A touch outside the menu closes it, but the event is still dispatched, so the same
            // touch also reaches the views underneath.
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                hideFilterMenu()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun supportsEdgeToEdge(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onClick(msg: InAppMSGCms) {
        val params = mutableMapOf("notification_message_shortname" to msg.id)
        trackingManager.logEvent(AnalyticsEvent.INBOX_MESSAGE_CLICK, params)
        viewModel.readNotification(msg.id)

        deeplinkGateway.showScreen(msg.deeplink?.dest, msg.deeplink?.getParam())
    }

    override fun onDelete(msg: InAppMSGCms) {
        showConfirmDialog(
            cancelable = true,
            title = getString(R.string.scr_8_0_2_lbl_confirm_delete_title),
            body = getString(R.string.scr_8_0_2_lbl_confirm_delete_description),
            positiveBtn = getString(R.string.scr_8_0_2_action_yes),
            positiveClickListener = InAppMsgDismissListener(this, msg),
            negativeBtn = getString(R.string.scr_8_0_2_action_cancel)
        )
    }
}
