package converters;

import com.google.gson.Gson;

import org.valnovik.app.domain.models.numbers.SubAccData;

/**
 * Sub-account data is stored as JSON.
 */
public class SubAccDataConverter {
    public String fromSubAccData(SubAccData data) {
        return data == null ? null : new Gson().toJson(data);
    }
}
