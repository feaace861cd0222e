package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.valnovik.app.data.network.models.content.Media;

/**
 * A media list is stored as a JSON array; NULL or empty text reads back as null.
 */
public class MediaConverter {
    public static List<Media> fromString(String value) {
        return value == null || value.isEmpty() ? null
                : new Gson().fromJson(value, new TypeToken<List<Media>>() {}.getType());
    }

    public List<Media> stringToMedia(String value) {
        return fromString(value);
    }

    public List<Media> toMedia(String value) {
        return fromString(value);
    }

    public String mediaToString(List<Media> media) {
        return media == null ? null : new Gson().toJson(media);
    }

    public String fromMedia(List<Media> media) {
        return mediaToString(media);
    }
}
