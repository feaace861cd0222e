/*
 * Checks when the class loads whether java.sql is available and, only if it is, publishes
 * date-type converters and Gson adapter factories for the java.sql date types. When the classes
 * are missing, SUPPORTED is false and all five fields stay null. Callers must therefore check
 * SUPPORTED, or each field, before registering anything.
 */
package app.data.sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {

    public static final boolean SUPPORTED;
    public static DefaultDateTypeAdapter.DateType dateFactory;
    public static DefaultDateTypeAdapter.DateType timestampFactory;

    public static TypeAdapterFactory dateAdapterFactory;
    public static TypeAdapterFactory timeAdapterFactory;
    public static TypeAdapterFactory timestampAdapterFactory;

    static {
        boolean ok;
        try {
            // Loading by name fails softly with ClassNotFoundException on platforms that lack
            // java.sql, instead of failing at link time.
            Class.forName("java.sql.Date");
            ok = true;
        } catch (ClassNotFoundException e) {
            ok = false;
        }

        SUPPORTED = ok;
        if (SUPPORTED) {
            // Each DateType subclass re-wraps a parsed java.util.Date's milliseconds as the
            // matching java.sql type.
            dateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public java.util.Date a(java.util.Date mDate) {
                    return new Date(mDate.getTime());
                }
            };
            timestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public java.util.Date a(java.util.Date mDate) {
                    return new Timestamp(mDate.getTime());
                }
            };
            dateAdapterFactory = SqlDateAdapter.FACTORY;
            timeAdapterFactory = SqlTimeAdapter.FACTORY;
            timestampAdapterFactory = SqlTimestampAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            dateAdapterFactory = null;
            timeAdapterFactory = null;
            timestampAdapterFactory = null;
        }
    }
}
