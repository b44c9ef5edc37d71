/*
 * Builds a credentialed playlist source whose root listing is fetched into a collector and then
 * regrouped by the channels' group names. loadChildren collects items from one request. Any parent
 * whose children carry at least two distinct group names is rebuilt with a categories node holding
 * one group per name and an unsorted node holding the original children. buildUri and
 * hasCredentials read the same configured login and password, and prepare trims a trailing word
 * from names that end in either of two suffixes before handing over to the base class.
 */
package app.iptv.provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.BaseApplication;
import app.data.MediaTreeBrowser;
import app.grouping.Grouping;
import app.hints.ChannelTag;
import app.model.Channel2;
import app.model.GroupKind;
import app.playlist.ChannelCollector;
import app.media.ChannelItem;
import app.playlist.CollectorCallback;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.scheduler.AppScheduler;
import app.util.RequestBuilder;
import net.ixleza.HttpClient;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

public final class CategorizedSource extends PlayerContext {

    public CategorizedSource() {
        super(null, null, null, null, null, 31);
    }

    @Override
    public List<ChannelItem> loadChildren(ChannelItem channelItem, MediaTreeBrowser.LoadState loadState) {
        StringDecoder.decode(-120442067435687L);
        // Only the root is served here; any non-null item gets an empty list, so nested nodes
        // trigger no request from this method.
        if (channelItem != null) {
            return EmptyList.INSTANCE;
        }
        // The base address depends on whether the configured type equals one constant; two path
        // segments and then the login and password follow.
        RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, Intrinsics.areEqual(this.type, StringDecoder.decode(-120459247304871L)) ? StringDecoder.decode(-120506491945127L) : StringDecoder.decode(-120558031552679L), true, null, 4);
        RequestBuilder.append(builder, StringDecoder.decode(-120609571160231L), false, 2);
        RequestBuilder.append(builder, StringDecoder.decode(-120648225865895L), false, 2);
        builder.addParam(StringDecoder.decode(-120665405735079L), getConfig().login);
        builder.addParam(StringDecoder.decode(-120691175538855L), getConfig().pass);
        ChannelCollector channelCollector = new ChannelCollector();
        IconValue groupIcon = IconValue.f0;
        // Fetch failures are not fatal: an IOException is ignored, anything else is logged, and
        // regrouping proceeds with whatever the collector has gathered.
        try {
            // Keeps the IOException handler below reachable
            if (false) {
                throw (IOException) null;
            }
            HttpClient httpClient = HttpClient.INSTANCE;
            HttpClient.fetch(httpClient, builder.toString(), null, false, null, null, null, new CollectorCallback(channelCollector), 62);
        } catch (IOException ignored) {
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        ArrayList<ChannelItem> result = new ArrayList<>();
        Iterable values = channelCollector.itemsById.values();
        // Collected items without children are dropped from the result here; extraItems are still
        // appended at the end.
        ArrayList<ChannelItem> nonEmptyItems = new ArrayList<>();
        for (Object next : values) {
            if (!((ChannelItem) next).children.isEmpty()) {
                nonEmptyItems.add((ChannelItem) next);
            }
        }
        for (ChannelItem parent : nonEmptyItems) {
            ChannelItem categoryGroup;
            if (parent.children.isEmpty()) {
                categoryGroup = null;
            } else {
                Iterable iterable = parent.children;
                // Builds one group per distinct name in first-seen order; a child listed under
                // several names is attached to each of those groups, and a child with null names
                // joins none.
                ArrayList<ChannelItem> groups = new ArrayList<>();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ChannelItem child = (ChannelItem) it.next();
                    Iterable<String> groupNames = child.channel.getGroupNames();
                    if (groupNames != null) {
                        for (String key : groupNames) {
                            ChannelItem group = null;
                            Iterator groupIterator = groups.iterator();
                            while (groupIterator.hasNext()) {
                                ChannelItem candidate = (ChannelItem) groupIterator.next();
                                // Existing groups are matched by comparing their channel id with
                                // the name, using a linear scan over the groups built so far for
                                // this parent.
                                if (Intrinsics.areEqual(candidate.channel.id, key)) {
                                    group = candidate;
                                    break;
                                }
                            }
                            if (group == null) {
                                group = new ChannelItem(null, GroupKind.Group);
                                group.setTitle(key);
                                groups.add(group);
                            }
                            Grouping.INSTANCE.attach(group, child);
                        }
                    }
                }
                // Regrouping needs at least two distinct names: children named only {News} leave
                // the parent unchanged, while {News} and {News, Sport} produce a categories node
                // with two groups.
                if (groups.size() >= 2) {
                    categoryGroup = new ChannelItem(parent, GroupKind.Group);
                    categoryGroup.setTitle(BaseApplication.getInstance().getString(R.string.category_by_categories));
                    categoryGroup.children.addAll(groups);
                    // Each group is reparented under the categories node and given the shared
                    // group icon.
                    for (ChannelItem item : categoryGroup.children) {
                        item.parent = categoryGroup;
                        item.icon = groupIcon;
                    }
                    categoryGroup.icon = IconValue.n2;
                } else {
                    categoryGroup = null;
                }
            }
            if (categoryGroup != null) {
                // Snapshot the children before clearing, since the unsorted node is filled from
                // this copy after the parent's list has been replaced.
                List previousChildren = CollectionsKt.toList(parent.children);
                parent.children.clear();
                // The parent ends with exactly two children, the categories node first and the
                // unsorted node second.
                parent.children.add(categoryGroup);
                CopyOnWriteArrayList<ChannelItem> children = parent.children;
                ChannelItem unsorted = new ChannelItem(parent, GroupKind.Group);
                unsorted.setTitle(BaseApplication.getInstance().getString(R.string.category_by_unsorted));
                unsorted.icon = groupIcon;
                unsorted.children.addAll(previousChildren);
                children.add(unsorted);
            }
            result.add(parent);
        }
        // Regrouped parents come first, followed by the collector's extra items.
        return CollectionsKt.plus(result, channelCollector.extraItems);
    }

    @Override
    public List<String> getTags() {
        return Collections.singletonList(StringDecoder.decode(-119406980317351L));
    }

    @Override
    public Uri buildUri() {
        // Builds the address with login and password as query parameters plus one fixed parameter,
        // then one parameter chosen from the stored setting.
        RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-119454224957607L), true, null, 4);
        RequestBuilder.append(builder, StringDecoder.decode(-119501469597863L), false, 2);
        builder.addParam(StringDecoder.decode(-119535829336231L), getConfig().login);
        builder.addParam(StringDecoder.decode(-119574484041895L), getConfig().pass);
        builder.addParam(StringDecoder.decode(-119613138747559L), StringDecoder.decode(-119634613584039L));
        String paramName = StringDecoder.decode(-119651793453223L);
        String settingValue = AppSettings.getString$default(AppSettings.PREF_KEY, false, 1, null);
        // Two recognised setting values map to their own values; any other value takes the third.
        builder.addParam(paramName, Intrinsics.areEqual(settingValue, StringDecoder.decode(-119681858224295L)) ? StringDecoder.decode(-119699038093479L) : Intrinsics.areEqual(settingValue, StringDecoder.decode(-119754872668327L)) ? StringDecoder.decode(-119767757570215L) : StringDecoder.decode(-119780642472103L));
        return builder.build();
    }

    @Override
    public boolean prepare(Channel2 channel2, Map<ChannelTag.Field, String> map) {
        StringDecoder.decode(-119836477046951L);
        StringDecoder.decode(-119849361948839L);
        // Only channels without a clean name are touched; the lowercase copy is used only for the
        // suffix test, while the display name is cut from the original name so its case is kept.
        if (channel2.cleanName == null) {
            String str = channel2.name;
            boolean isEmpty = str.length() == 0;
            String lowerName = str;
            if (!isEmpty) {
                Locale locale = Locale.getDefault();
                StringDecoder.decode(-119870836785319L);
                lowerName = str.toLowerCase(locale);
                StringDecoder.decode(-119926671360167L);
            }
            if (StringsKt.endsWith(lowerName, StringDecoder.decode(-120124239855783L), false)) {
                // Drops the last space-separated word, so a name ending in the suffix keeps
                // everything before its last space; a name without a space is kept whole.
                channel2.setDisplayName(StringsKt.substringBeforeLast(channel2.name, ' ', channel2.name));
            } else {
                String str2 = channel2.name;
                boolean isEmpty2 = str2.length() == 0;
                String lowerName2 = str2;
                if (!isEmpty2) {
                    Locale locale2 = Locale.getDefault();
                    StringDecoder.decode(-120150009659559L);
                    lowerName2 = str2.toLowerCase(locale2);
                    StringDecoder.decode(-120205844234407L);
                }
                // The second suffix is tested only when the first did not match; the trimming is
                // the same.
                if (StringsKt.endsWith(lowerName2, StringDecoder.decode(-120403412730023L), false)) {
                    channel2.setDisplayName(StringsKt.substringBeforeLast(channel2.name, ' ', channel2.name));
                }
            }
        }
        // The base class still processes every channel, trimmed or not, and its result is
        // returned.
        return super.prepare(channel2, map);
    }

    @Override
    public boolean hasCredentials() {
        // True only when both login and password are non-null.
        return true ^ (getConfig().login == null || getConfig().pass == null);
    }

    @Override
    public int getDefaultConnections() {
        return 2;
    }

    @Override
    public int getMode() {
        return 1;
    }
}
