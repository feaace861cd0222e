/*
 * Describes one dashboard message response with nullable message, link and link text parts.
 */
package org.valnovik.app.domain.models.dashboard_message

import android.os.Parcelable
import androidx.room.Entity
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.ContentResp

/**
 * Stored as a Room entity in the dashboard_message table and parcelable for passing between
 * components.
 */
@Entity(tableName = "dashboard_message")
@Parcelize
data class DashboardMsgResp(
    @field:Json(name = "message") val message: DashboardMsg?,
    @field:Json(name = "link") val link: DashboardLink?,
    @field:Json(name = "link_text") val linkText: DashboardLinkText?
) : ContentResp(), Parcelable
