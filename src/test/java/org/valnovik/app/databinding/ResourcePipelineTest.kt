package org.valnovik.app.databinding

import androidx.appcompat.app.AppCompatActivity
import mobi.foo.zain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's own layout, through its own binding class, inside an activity: aapt's R, the resource apk and Robolectric agree. */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun landingPageLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityLandingPageBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        assertSame(binding.actionLogin, activity.findViewById(R.id.action_login))
        assertSame(binding.actionRegisterNow, activity.findViewById(R.id.action_register_now))
        assertEquals("activity_landing_page", activity.resources.getResourceEntryName(binding.root.id))
    }
}
