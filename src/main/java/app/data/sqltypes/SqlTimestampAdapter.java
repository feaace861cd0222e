/*
 * Handles java.sql.Timestamp by delegating to whatever adapter Gson already holds for
 * java.util.Date. On read the delegate's result is rebuilt as a Timestamp from its milliseconds.
 * On write the Timestamp is passed through unchanged, because it is a java.util.Date subclass.
 */
package app.data.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.a == Timestamp.class) {
                // The Date adapter is looked up each time the factory matches, so the JSON form of
                // a Timestamp is whatever that adapter writes.
                TypeAdapter dateAdapter = gson.f(new TypeToken<>(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Null from the delegate stays null, and rebuilding from getTime keeps millisecond
        // precision.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }

}
