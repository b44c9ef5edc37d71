package app.iptv.provider;

import org.json.JSONException;
import org.json.JSONObject;

import app.playlist.ChannelItem;
import pb.h_2;
import pb.m_2;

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
        if (h_2.J(response) || m_2.X(response, "cmd\":\"\"", false, 2)) {
            return null;
        }
        JSONObject jsObject = new JSONObject(response).optJSONObject("js");
        if (jsObject == null || (command = jsObject.optString("cmd")) == null) {
            return null;
        }
        // A cmd starting with http is returned whole.
        if (h_2.U(command, "http", false, 2)) {
            return command;
        }
        // Other commands are used only when allowLocal is false, the cmd contains " http" and it
        // does not contain "://localhost". The result is m_2.x0 applied with a space.
        if (this.allowLocal || m_2.X(command, "://localhost", false, 2) || !m_2.X(command, " http", false, 2)) {
            return null;
        }
        return m_2.x0(command, ' ', null, 2);
    }
}
