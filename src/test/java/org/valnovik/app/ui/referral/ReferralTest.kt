/*
 * Tests the referral feature at three levels. The view model is checked against a real sign-up
 * that names the sender as referrer, including decoding its QR bitmap. The copy and share actions
 * are checked through the clipboard and the chooser intent. The Compose screen is reached through
 * a referral deep link into the splash. awaitMain drives the main looper by hand for code that
 * posts to it. composeTexts reads the Compose semantics tree, because the view-based texts()
 * helper does not see Compose text.
 */
package org.valnovik.app.ui.referral

import android.content.ClipboardManager
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.config.ConfigManagerImpl
import app.coroutines.AppDispatchers
import app.referral.ReferralCountUseCase
import app.ui.activity.CopyLinkAction
import app.ui.activity.ReferAppAction
import app.usecase.GetUserUseCase
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.valnovik.app.ProgramTest
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.splash.SplashActivity

class ReferralTest : ProgramTest() {
    /**
     * Idles the main looper every 20 ms until the condition holds or 10 s pass. It never fails on
     * its own; on a timeout, the caller's assertions report the problem.
     */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    /**
     * The config manager is usable only after its refresh callback has run on the main looper, so
     * this blocks until then.
     */
    private fun config() = ConfigManagerImpl(server.baseUrl()).also { c ->
        var loaded = false
        c.refreshConfig { loaded = true }
        awaitMain { loaded }
    }

    @Test
    fun aFriendWhoRegistersWithTheLinkCountsTowardsTheSendersGiftAndTheQrCodeCarriesTheLink() {
        signIn()
        val me = run { graph.userRepo().getUserApi() }
        val confirmation = confirmOtp(NEW_LINE)
        // Registers the new line with the first user's id as referrer. That sign-up is what raises
        // the success count.
        run { graph.authRepo().signUpConfirmation(UserInfoReq(NEW_LINE, "Friend", "S3cret!", confirmation, me.id)) }
        signIn()
        val dispatcher = AppDispatchers.dispatcher
        // Builds the view model by hand, on the same app dispatcher as its use cases, instead of
        // through the screen.
        val viewModel = ReferralViewModel(ReferralCountUseCase(graph.referralRepo(), dispatcher), GetUserUseCase(graph.userRepo(), dispatcher), config())
        viewModel.coroutineDispatcher = dispatcher
        // Collects the events channel and discards each event, as a screen would, until it is
        // cancelled once the state is ready.
        val screen = MainScope().launch { for (event in viewModel.events) Unit }
        awaitMain { viewModel.state.value.run { qrCode != null && successCount > 0 } }
        screen.cancel()
        val state = viewModel.state.value
        assertTrue(state.senderEnabled && state.receiverEnabled)
        assertEquals(3L, state.requiredRefer)
        assertEquals(1, state.successCount)
        // Three referrals are required and one is done, so 3 − 1 = 2 are left.
        assertEquals(2, state.leftCount)
        val bitmap = state.qrCode!!
        // Copies the bitmap into ARGB ints, the format RGBLuminanceSource reads, so that ZXing can
        // decode the code.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The decoded text must be the register link carrying the sender's own user id.
        assertEquals("https://app.operator.example/mobile?dest=register&referral_user_id=${me.id}", text)
    }

    @Test
    fun theLinkIsCopiedWithItsConfirmationAndSharedThroughTheChooser() {
        val link = "https://app.example/mobile?dest=register&referral_user_id=42"
        val copied = mutableStateOf(false)
        // The action is invoked directly. It must set the confirmation state and put the link in
        // the system clipboard.
        CopyLinkAction(graph.context, link, copied)()
        assertTrue(copied.value)
        val clipboard = graph.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ReferAppAction(activity, link)()
        // Sharing must go through a chooser wrapping an intent whose EXTRA_TEXT is the link.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The texts the Compose screen shows, read from its semantics tree. */
    private fun composeTexts(activity: Activity): List<String> {
        // Returns the first ViewRootForTest found depth first under the window. This is the
        // Compose host view that owns the semantics tree.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Pre-order walk: a node's own Text values come before those of its children, so the list
        // keeps the order of the tree.
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { walk(it) }
        // The unmerged tree is used so that each text node is listed on its own. The !! fails if
        // the activity hosts no Compose view.
        return walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun aReferralLinkOpensTheCountWithinTheCurrentRewardCycle() {
        signInThroughTheApp(POSTPAID, "Postpaid#1")
        // The referral destination arrives as the splash's dest extra, the same key the push
        // test's message used.
        val splash = startSplash(Intent(graph.context, SplashActivity::class.java).putExtra("dest", "referral"))
        // The splash starts the dashboard, and the dashboard then starts the referral screen.
        val referral = next(next(splash, DashboardActivity::class.java), ReferralActivity::class.java)
        waitFor { composeTexts(referral).any { it.contains("referrals done") } }
        val shown = composeTexts(referral)
        // For the postpaid user, the count text must read 2 of 3 done with 1 to go, alongside the
        // gift rule for every 3 friends.
        assertTrue(shown.toString(), shown.containsAll(listOf("2 of 3 referrals done, 1 to go", "You and your friend get a gift for every 3 friends who join.")))
    }
}
