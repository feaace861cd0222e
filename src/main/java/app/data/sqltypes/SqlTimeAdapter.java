/*
 * Converts java.sql.Time to and from JSON strings in a 12-hour hours, minutes, seconds pattern
 * with an AM/PM marker. FACTORY hands Gson an adapter only when the requested type is exactly
 * java.sql.Time. A JSON null reads as null and a null value writes as null. Access to the shared
 * SimpleDateFormat is synchronized because that class is not thread-safe.
 */
package app.data.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.a == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /** @noinspection DateTimeFormatInvalidInspection */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    public Time read(JsonReader in) {
        // 9: the next token is a JSON null
        if (in.w() == 9) {
            // The null token is consumed so the next read starts at the following value.
            in.s();
            return null;
        } else {
            String s = in.u();

            Date parsed;
            try {
                SimpleDateFormat dateFormat = this.format;
                synchronized (this) {
                    parsed = dateFormat.parse(s);
                }

                // The pattern holds no date fields, so the parsed instant falls on the epoch day
                // in the default time zone and the Time carries only the clock part.
                return new Time(parsed.getTime());
            } catch (ParseException e) {
                StringBuilder builder = new StringBuilder("Failed parsing '");
                builder.append(s).append("' as SQL Time; at path ").append(in.i());
                throw new JsonSyntaxException(builder.toString(), e);
            }
        }
    }

    public void write(JsonWriter out, Time value) {
        if (value == null) {
            out.i();
        } else {
            String s;
            synchronized (this) {
                // The default-locale AM/PM marker is written, so read accepts only text in the
                // same locale.
                s = this.format.format(value);
            }
            out.o(s);
        }
    }
}
