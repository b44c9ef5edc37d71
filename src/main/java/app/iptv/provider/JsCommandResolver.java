/*
 * Resolves a playable address for a channel item from the portal's link response, reading the cmd
 * string inside its js object.
 */
package app.iptv.provider;

import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import app.media.ChannelItem;

public final class JsCommandResolver implements ValueExtractor {
    public final boolean allowLocal;

    public JsCommandResolver(boolean allowLocal) {
        this.allowLocal = allowLocal;
    }

    @Override
    public String extractUrl(PortalApi api, ChannelItem channelItem) throws JSONException {
        String command;
        String response;
        String str = channelItem.script;
        if (str == null) {
            return null;
        }
        response = api.fetchChannelLink(str, channelItem);
        // A blank response, or one whose cmd is empty, yields null before any JSON parsing.
        if (StringsKt.isBlank(response) || StringsKt.contains(response, "cmd\":\"\"", false)) {
            return null;
        }
        JSONObject jsObject = new JSONObject(response).optJSONObject("js");
        if (jsObject == null || (command = jsObject.optString("cmd")) == null) {
            return null;
        }
        if (StringsKt.startsWith(command, "http", false)) {
            return command;
        }
        if (this.allowLocal || StringsKt.contains(command, "://localhost", false) || !StringsKt.contains(command, " http", false)) {
            return null;
        }
        return StringsKt.substringAfter(command, ' ', command);
    }
}
