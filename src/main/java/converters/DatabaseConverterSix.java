/*
 * Converts an offer's provider, specs and service list to and from JSON with Gson. The private
 * read and write helpers hold the null rules both ways: null or empty text reads as null, and a
 * null object writes as null.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.valnovik.app.domain.models.offers.cms.OfferProvider;
import org.valnovik.app.domain.models.offers.cms.OfferService;
import org.valnovik.app.domain.models.offers.cms.OfferSpecs;

/**
 * Offer provider, specs and services are stored as JSON; NULL or empty text reads back as null.
 */
public class DatabaseConverterSix {
    /**
     * Takes a reflect Type rather than a Class so the service list can pass its full generic type.
     */
    private static <T> T read(String value, java.lang.reflect.Type type) {
        return value == null || value.isEmpty() ? null : new Gson().fromJson(value, type);
    }

    private static String write(Object value) {
        return value == null ? null : new Gson().toJson(value);
    }

    public OfferProvider toOfferProvider(String value) {
        return read(value, OfferProvider.class);
    }

    public String fromOfferProvider(OfferProvider provider) {
        return write(provider);
    }

    public OfferSpecs toOfferSpecs(String value) {
        return read(value, OfferSpecs.class);
    }

    public String fromOfferSpecs(OfferSpecs specs) {
        return write(specs);
    }

    public List<OfferService> toServices(String value) {
        // The anonymous TypeToken subclass keeps the element type; with a raw List, Gson would
        // fill the list with maps instead of OfferService objects.
        return read(value, new TypeToken<List<OfferService>>() {}.getType());
    }

    public String fromServices(List<OfferService> services) {
        return write(services);
    }
}
