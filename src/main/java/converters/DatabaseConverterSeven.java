package converters;

/**
 * Listed among the database converters; no column of the current schema uses it.
 */
public class DatabaseConverterSeven {
}
