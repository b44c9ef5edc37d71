package app.media;

import app.event.CacheRecord;
import app.model.GroupKind;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One node of the media tree (VOD folders, shows, search groups, symlinks): its parent and
 * children, its kind, the metadata record it shows, where it plays from (url, link, extra) and
 * which playlist entry (sourceId, sourceRef) it belongs to.
 */
public final class ChannelItem {
    public ChannelItem parent;
    public GroupKind kind;
    public final CopyOnWriteArrayList<ChannelItem> children = new CopyOnWriteArrayList<>();
    /** Title, episode data and the other texts shown for the item. */
    public CacheRecord info = new CacheRecord();
    public String url;
    /** The search text of a search group, sent as its url's "search" parameter. */
    public String query;
    public String key;
    /** Source data as a JSON object string; read with getExtra. */
    public String extra;
    /** The portal command that asks for the item's link. */
    public String script;
    /** The server's film id, while the film's details are still to be asked for. */
    public Integer vodId;
    /** The server's stream type of a film. */
    public String streamType;
    /** The server's series id, which its episodes are asked for by. */
    public String seriesId;
    /** Path of the item when it comes from no playlist entry (sourceId 0). */
    public String link;
    public String sourceRef;
    /** Background picture shown in place of the program poster; null uses the poster. */
    public String posterOverride;
    /** Id of the playlist entry the item comes from; 0 for files and folders. */
    public int sourceId;
    public int groupId;
    public int index;
    public int order;
    /** Nesting level of the item in its source's listing; 0 for a top-level item. */
    public int level;
    /** Sort rank: 1 and 2 sort before every other item, in that order; 0 (the default) is unranked. */
    public int priority;
    /** Time (ms, scheduler clock) until which the item is shown; it never expires unless set. */
    public long expiresAt = Long.MAX_VALUE;
    public boolean hidden;
    public boolean visible;
    public boolean restricted;
    public boolean deferred;
    /** Set on a copy made into another group, so the copy is known not to be the original. */
    public boolean linked;
    public MaterialDrawableBuilder.IconValue icon;
    public Map<String, String> attributes;
    /** Progress of the item; the favourite action skips a completed item. Nothing marks one yet. */
    public final Status status = new Status();

    /** Progress state of an item. */
    public static final class Status {
        public boolean completed;
    }

    public ChannelItem(ChannelItem parent, GroupKind kind) {
        this.parent = parent;
        this.kind = kind;
    }

    public final void setTitle(String title) {
        this.info.title = title;
    }

    public final CopyOnWriteArrayList<ChannelItem> getChildren() {
        return this.children;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getKey() {
        return this.key;
    }

    /** The value stored under name in extra, or null when extra is not a JSON object or lacks it. */
    public final String getExtra(String name) {
        if (this.extra == null || !this.extra.startsWith("{")) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(this.extra);
            return object.has(name) && !object.isNull(name) ? object.getString(name) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Stores value under name in extra, which becomes a JSON object if it is none; a null value removes it. */
    public final void putExtra(String name, String value) {
        try {
            JSONObject object = this.extra != null && this.extra.startsWith("{") ? new JSONObject(this.extra) : new JSONObject();
            if (value == null) {
                object.remove(name);
            } else {
                object.put(name, value);
            }
            this.extra = object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The ancestors of the item, outermost first, without the item itself. */
    public final List<ChannelItem> getPath() {
        ArrayList<ChannelItem> path = new ArrayList<>();
        for (ChannelItem item = this.parent; item != null; item = item.parent) {
            path.add(item);
        }
        Collections.reverse(path);
        return path;
    }

    /** A copy of the item under parent, sharing its record, with the same children. */
    public final ChannelItem copy(ChannelItem parent) {
        ChannelItem copy = new ChannelItem(parent, this.kind);
        copy.children.addAll(this.children);
        copy.info = this.info;
        copy.url = this.url;
        copy.query = this.query;
        copy.key = this.key;
        copy.extra = this.extra;
        copy.script = this.script;
        copy.vodId = this.vodId;
        copy.streamType = this.streamType;
        copy.seriesId = this.seriesId;
        copy.link = this.link;
        copy.sourceRef = this.sourceRef;
        copy.posterOverride = this.posterOverride;
        copy.sourceId = this.sourceId;
        copy.groupId = this.groupId;
        copy.index = this.index;
        copy.order = this.order;
        copy.level = this.level;
        copy.priority = this.priority;
        copy.expiresAt = this.expiresAt;
        copy.hidden = this.hidden;
        copy.visible = this.visible;
        copy.restricted = this.restricted;
        copy.deferred = this.deferred;
        copy.linked = this.linked;
        copy.icon = this.icon;
        copy.attributes = this.attributes;
        return copy;
    }

    @Override
    public String toString() {
        return "ChannelItem(kind=" + this.kind + ", title=" + this.info.title + ", sourceId=" + this.sourceId + ")";
    }
}
