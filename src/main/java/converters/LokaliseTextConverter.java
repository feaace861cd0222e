/*
 * Converts translated texts and string lists to and from JSON with Gson. The LokaliseText readers
 * map null or empty text to null, and toLokalise and fromLokalise only forward to toLokaliseText
 * and fromLokaliseText.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import org.valnovik.app.domain.models.lokalise_text.LokaliseText;

/**
 * Translated texts and string lists are stored as JSON; a NULL list reads back empty.
 */
public class LokaliseTextConverter {
    public LokaliseText toLokaliseText(String value) {
        return value == null || value.isEmpty() ? null : new Gson().fromJson(value, LokaliseText.class);
    }

    public String fromLokaliseText(LokaliseText text) {
        return text == null ? null : new Gson().toJson(text);
    }

    public LokaliseText toLokalise(String value) {
        return toLokaliseText(value);
    }

    public String fromLokalise(LokaliseText text) {
        return fromLokaliseText(text);
    }

    /**
     * A null or empty column gives Collections.emptyList, which is immutable, instead of null.
     * Because listToJson writes null for a null list, that list reads back as empty rather than
     * null.
     */
    public List<String> jsonToList(String value) {
        return value == null || value.isEmpty() ? Collections.emptyList()
                : new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }

    public String listToJson(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
