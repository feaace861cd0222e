package org.valnovik.app.domain.models.notifications

import androidx.room.Entity
import com.squareup.moshi.Json
import java.util.Date
import app.json.GsonHelper
import org.valnovik.app.domain.models.common.DeeplinkModel
import org.valnovik.app.domain.models.content.ContentResp
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * date and isRead carry no JSON name because InAppMsgContent.mergeItem fills them in after
 * parsing. They are var so that merge can overwrite them in place.
 */
@Entity
data class InAppMSGCms(
    @field:Json(name = "title") val title: LokaliseText?,
    @field:Json(name = "text") val text: LokaliseText?,
    @field:Json(name = "deep_link") val deeplink: DeeplinkModel?,
    var date: Date?,
    var isRead: Boolean?,
) : ContentResp() {
    // Round-trips through JSON to get an independent copy.
    fun deepCopy(): InAppMSGCms {
        val json = GsonHelper().toJson(this)
        return GsonHelper().fromJson(InAppMSGCms::class.java, json) as InAppMSGCms
    }

    // Combines the base content hash with the read state only.
    override fun hashCode(): Int = super.hashCode() + (isRead?.hashCode() ?: 0)
}
