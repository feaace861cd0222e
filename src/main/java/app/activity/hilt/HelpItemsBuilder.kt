/*
 * Fills an Epoxy controller with one help row per video. Each row is titled from the video's
 * string resource. Clicking a row opens a VideoDialogFragment that carries that video. Rows are
 * rebuilt from the constructor's list on every invoke.
 */
package app.activity.hilt

import android.os.Bundle
import app.player.VideoDialogFragment
import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.ui.help_support.HelpSupportActivity
import org.valnovik.app.ui.help_support.model.HelpItemModel_
import org.valnovik.app.ui.video.Video

class HelpItemsBuilder(
    private val videos: List<Video>,
    private val activity: HelpSupportActivity
) : Function1<EpoxyController, Unit> {

    override fun invoke(models: EpoxyController) {
        // Row ids come from list position, so the third video gets "item:2". If the list is
        // reordered, ids stay with positions rather than with videos.
        for ((index, video) in videos.withIndex()) {
            models.add(
                HelpItemModel_()
                    .id("item:" + index)
                    .title(activity.getString(video.listItemTitleResId))
                    .onItemClick { _ ->
                        val dialog = VideoDialogFragment()
                        dialog.arguments = Bundle().apply {
                            // The dialog receives the clicked video as a Parcelable under the
                            // "video.arg" key.
                            putParcelable("video.arg", video)
                        }
                        dialog.show(activity.supportFragmentManager, VideoDialogFragment::class.simpleName)
                    }
            )
        }
    }
}
