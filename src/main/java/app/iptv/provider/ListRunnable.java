package app.iptv.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.ChannelGroup;
import kotlin.Unit;

/**
 * Loads a portal's whole live channel list in one request and adds each channel, placed in its
 * genre among groups, to out.
 */
public final class ListRunnable implements Runnable {
    public final VodSource source;
    public final List<ChannelGroup> groups;
    public final ArrayList out;

    public ListRunnable(VodSource source, List groups, ArrayList out) {
        this.source = source;
        this.groups = groups;
        this.out = out;
    }

    @Override
    public void run() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "get_all_channels");
        PortalApi.sendWithDefaults(source.apiHolder.getValue(), params, false, false, false, new JsonMapReader(map -> {
            VodSource.parseChannelEntry(source, map, groups, out);
            return Unit.INSTANCE;
        }), 14);
    }
}
