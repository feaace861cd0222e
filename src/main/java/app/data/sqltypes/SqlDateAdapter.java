/*
 * Converts java.sql.Date to and from JSON strings in a month-name, day, year pattern. Gson reaches
 * it through FACTORY; reading maps a JSON null to null and parses anything else, and writing does
 * the reverse. SimpleDateFormat is not thread-safe, so each use of the shared format is
 * synchronized on the adapter.
 */
package app.data.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The match is on the exact class, so subclasses get no adapter here; returning null
            // lets Gson try its other factories.
            return type.a == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * The format uses the default locale, so month names parse only in the language the device is
     * set to.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter() {
    }

    public Date read(JsonReader in) {
        // 9: the next token is a JSON null
        if (in.w() == 9) {
            // The null token is consumed so the reader moves past it.
            in.s();
            return null;
        } else {
            String s = in.u();

            java.util.Date parsed;
            try {
                SimpleDateFormat dateFormat = this.format;
                synchronized (this) {
                    parsed = dateFormat.parse(s);
                }

                return new Date(parsed.getTime());
            } catch (ParseException e) {
                StringBuilder builder = new StringBuilder("Failed parsing '");
                builder.append(s).append("' as SQL Date; at path ").append(in.i());
                throw new JsonSyntaxException(builder.toString(), e);
            }
        }
    }

    public void write(JsonWriter out, Date value) {
        // A null value is written as a JSON null, the mirror of read.
        if (value == null) {
            out.i();
        } else {
            String s;
            synchronized (this) {
                s = this.format.format(value);
            }
            out.o(s);
        }
    }
}
