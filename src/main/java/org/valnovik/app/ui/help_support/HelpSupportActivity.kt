/*
 * Help and support screen that shows five tutorial videos in an Epoxy list, with a back arrow in
 * the action bar. initData prepares the window, the back button and the row dividers. initViews2
 * builds the Video list and turns it into rows through HelpItemsBuilder. The home menu item is
 * mapped to back navigation.
 */
package org.valnovik.app.ui.help_support

import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.activity.hilt.HelpItemsBuilder
import app.activity.hilt.HiltViewBindingActivity
import org.valnovik.app.databinding.ActivityHelpSupportBinding
import layout.applyEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import mobi.foo.zain.R
import org.valnovik.app.ui.video.Video

@AndroidEntryPoint
class HelpSupportActivity : HiltViewBindingActivity<ActivityHelpSupportBinding, HelpSupportViewModel>() {
    override val viewModel by viewModels<HelpSupportViewModel>()

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false)
        showBackButton()
        // A DividerItemDecoration with VERTICAL orientation draws a separator between the stacked
        // rows.
        binding.submenusList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun initViews2() {
        // Going by the resource names, each Video takes a title resource, a media URL, then a
        // header resource and a description resource. Spaces in the URLs are already
        // percent-encoded as %20.
        val list = arrayListOf(
            Video(
                R.string.video_tutorial_function1_lbl_title,
                "https://www.telecom.example/storage/app/media/Registration.mp4",
                R.string.video_tutorial_function1_lbl_header,
                R.string.video_tutorial_function1_lbl_description
            ),
            Video(
                R.string.video_tutorial_function2_lbl_title,
                "https://www.telecom.example/storage/app/media/Forget%20Password.mp4",
                R.string.video_tutorial_function2_lbl_header,
                R.string.video_tutorial_function2_lbl_description
            ),
            Video(
                R.string.video_tutorial_function3_lbl_title,
                "https://www.telecom.example/storage/app/media/Recharge.mp4",
                R.string.video_tutorial_function3_lbl_header,
                R.string.video_tutorial_function3_lbl_description
            ),
            Video(
                R.string.video_tutorial_function4_lbl_title,
                "https://www.telecom.example/storage/app/media/Recharge-credit%20card.mp4",
                R.string.video_tutorial_function4_lbl_header,
                R.string.video_tutorial_function4_lbl_description
            ),
            Video(
                R.string.video_tutorial_function5_lbl_title,
                "https://www.telecom.example/storage/app/media/Offers%20Subscription.mp4",
                R.string.video_tutorial_function5_lbl_header,
                R.string.video_tutorial_function5_lbl_description
            ),
        )

        // The list and this activity go to HelpItemsBuilder, whose callback withModels runs to
        // build the row models.
        binding.submenusList.withModels(HelpItemsBuilder(list, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow in the action bar. It is handled as a back press and
        // consumed by returning true, while every other item falls through to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Left empty because this screen's setup lives in initData and initViews2.
     */
    override fun initViews() {}
}
