/*
 * Converts between Date and epoch milliseconds, and null passes through both ways. fromTimestamp
 * and toMillis hold the logic, and the five instance methods forward to them. For example, 1000L
 * becomes the Date one second after the epoch and reads back as 1000L.
 */
package converters;

import java.util.Date;

/**
 * Dates are stored as epoch milliseconds; null stays null.
 */
public class DateConverter {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toMillis(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date toDate(Long value) {
        return fromTimestamp(value);
    }

    public Date timestampToDate(Long value) {
        return fromTimestamp(value);
    }

    public Long toTimestamp(Date date) {
        return toMillis(date);
    }

    public Long dateToTimestamp(Date date) {
        return toMillis(date);
    }

    public Long fromDate(Date date) {
        return toMillis(date);
    }
}
