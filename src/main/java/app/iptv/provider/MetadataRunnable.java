package app.iptv.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ChannelGroup;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the channels of the portal's adult genre, which its whole list leaves out, page by page,
 * and adds them to out. Nothing is loaded when the portal has no such genre.
 */
public final class MetadataRunnable extends Lambda implements Function0, Runnable {
    public final ChannelGroup adultGroup;
    public final VodSource source;
    public final List<ChannelGroup> groups;
    public final ArrayList out;

    public MetadataRunnable(ChannelGroup adultGroup, VodSource source, List groups, ArrayList out) {
        super(0);
        this.adultGroup = adultGroup;
        this.source = source;
        this.groups = groups;
        this.out = out;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (adultGroup == null) {
            return Unit.INSTANCE;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "itv");
        params.put("action", "get_ordered_list");
        params.put("genre", adultGroup.id);
        PortalApi.loadPages(source.apiHolder.getValue(), params, 1, 0, 4, null, page -> {
            JSONArray items = (JSONArray) page;
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    VodSource.parseChannelEntry(source, JsonStreams.parseMap(item.toString()), groups, out);
                }
            }
            return Unit.INSTANCE;
        }, null, false, 212);
        return Unit.INSTANCE;
    }
}
