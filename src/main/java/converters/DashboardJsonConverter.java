/*
 * Turns dashboard messages, banner links, banner deeplinks, links and link texts into JSON text
 * with Gson, and reads messages and both banner kinds back. Each reader goes through read, which
 * returns null for null or empty input. Each writer goes through write, which returns null for
 * null, so a null value round-trips as null.
 */
package converters;

import com.google.gson.Gson;

import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink;
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerLink;
import org.valnovik.app.domain.models.dashboard_message.DashboardLink;
import org.valnovik.app.domain.models.dashboard_message.DashboardLinkText;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsg;

/**
 * The parts of dashboard messages and banners are stored as JSON; NULL or empty text reads back as null.
 */
public class DashboardJsonConverter {
    /**
     * A new Gson is built on each call. Only null and empty text are caught here; malformed JSON
     * goes to Gson, which throws JsonSyntaxException instead of returning null.
     */
    private static <T> T read(String value, Class<T> type) {
        return value == null || value.isEmpty() ? null : new Gson().fromJson(value, type);
    }

    private static String write(Object value) {
        return value == null ? null : new Gson().toJson(value);
    }

    /**
     * Static so it can be called without an instance; jsonToMessage forwards here, so both paths
     * parse the same way.
     */
    public static DashboardMsg fromJson(String value) {
        return read(value, DashboardMsg.class);
    }

    public DashboardMsg jsonToMessage(String value) {
        return fromJson(value);
    }

    public String messageToJson(DashboardMsg message) {
        return write(message);
    }

    public DashboardBannerLink jsonToBannerLink(String value) {
        return read(value, DashboardBannerLink.class);
    }

    public String bannerLinkToJson(DashboardBannerLink link) {
        return write(link);
    }

    public DashboardBannerDeeplink jsonToBannerDeeplink(String value) {
        return read(value, DashboardBannerDeeplink.class);
    }

    public String bannerDeeplinkToJson(DashboardBannerDeeplink deeplink) {
        return write(deeplink);
    }

    public String linkToJson(DashboardLink link) {
        return write(link);
    }

    public String linkTextToJson(DashboardLinkText linkText) {
        return write(linkText);
    }
}
