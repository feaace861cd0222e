package jsonadapters

import app.time.serverTimeFormat
import app.time.toServerTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

/**
 * Dates travel as the server's ISO-8601 text; null, and text that is no date, read as null.
 */
class DateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString().toServerTime()

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue() else writer.value(serverTimeFormat().format(value))
    }
}
