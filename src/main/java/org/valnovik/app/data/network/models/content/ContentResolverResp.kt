/*
 * Turns a records response into its payload bodies and copies each record's id and media onto
 * them.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

import org.valnovik.app.domain.models.content.ContentResp

data class ContentResolverResp<T : ContentResp>(
    @field:Json(name = "records")
    private val data: List<RecordResp<T>>?
) {
    /**
     * Changes each body in place, so the returned items are the same objects held in data.
     */
    fun formatData(): List<T> {
        // A null records list gives an empty list; a missing payload id falls back to the record's
        // shortName.
        return data?.map {
            (it.payloadResp.body.data as ContentResp).id = it.payloadResp.id ?: it.shortName
            (it.payloadResp.body.data as ContentResp).media = it.attachments?.media
            // The body is cast back to T, the type it already has.
            return@map it.payloadResp.body.data as T
        } ?: emptyList()
    }
}
