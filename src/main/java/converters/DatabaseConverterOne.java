package converters;

import com.google.gson.Gson;

import org.valnovik.app.domain.models.balance.BalanceDetails;

/**
 * Balance amounts are stored as JSON; NULL or empty text reads back as null.
 */
public class DatabaseConverterOne {
    public BalanceDetails toBalanceDetails(String value) {
        return value == null || value.isEmpty() ? null : new Gson().fromJson(value, BalanceDetails.class);
    }
}
