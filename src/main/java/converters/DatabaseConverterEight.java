package converters;

/**
 * Listed among the database converters; the user DAO stores its gift and card lists as JSON itself.
 */
public class DatabaseConverterEight {
}
