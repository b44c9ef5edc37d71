package app.iptv.provider;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.ChannelItem;

/**
 * The second way to a film's address: the portal's link for the film's url, asked for with
 * create_link.
 */
public final class SecondaryExtractor implements ValueExtractor {
    @Override
    public String extractUrl(PortalApi api, ChannelItem item) throws JSONException {
        return item.url == null ? null : linkOf(api.fetchChannelLink(item.url, item));
    }

    /** The web address in the cmd of a create_link reply, or null. */
    public static String linkOf(String reply) throws JSONException {
        if (reply == null || !reply.trim().startsWith("{")) {
            return null;
        }
        JSONObject js = new JSONObject(reply).optJSONObject("js");
        return js == null ? null : PrimaryExtractor.webAddress(js.optString("cmd", null));
    }
}
