package testing.control

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.data.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TestingPanelTest : BackendTest() {
    @Test
    fun theBaseUrlTypedOnThePanelIsWhereTheAppsRequestsGo() {
        graph.testingManager.setBaseURLOverrideEnabled(false)
        graph.testingManager.setBaseURL("")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = PreferenceTestingManager(activity)
        var cleared = false
        manager.bindActionOne("Clear cache") { cleared = true }
        manager.showTestingManager(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.supportFragmentManager.fragments.single() as TestingControlDialog
        with(panel.binding) {
            assertFalse(switchOverrideUrl.isChecked)
            switchOverrideUrl.performClick()
            etBaseUrl.setText("  ${server.baseUrl()} ")
            assertEquals("Clear cache", actionOption1.text)
            assertFalse(actionOption2.isShown)
            actionOption1.performClick()
        }
        assertTrue(cleared)
        assertTrue(graph.testingManager.isBaseUrlOverride())
        assertEquals(server.baseUrl(), graph.testingManager.getBaseUrl())
        val status = run { graph.numbersRepo().checkPreRegistrationStatus(PREPAID) }
        assertTrue(status.associatedWithUser)
    }
}
