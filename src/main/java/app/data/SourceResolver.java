package app.data;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.net.Uri;

import app.channel.ChannelLoader;
import app.core.MediaUtils;
import app.model.Channel2;
import strings.StringDecoder;
import app.scheduler.AppScheduler;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Picks the image source for a Channel2: a remote Uri, a local File or, when MediaUtils.toggled is
 * set, an icon, wrapped in ResolvedSource with unused slots left null. resolve follows the global
 * defaultMode: "no" yields an empty result, "prov", "file" or "epg" prefer one candidate, and
 * otherwise a local file wins over the logo Uri, which wins over the "ie" Uri. With nothing found
 * it can borrow the result of another member of the channel's group from ChannelVariantCache.
 * findFile separately looks up a file for a list of words by trying shorter and shorter prefixes.
 */
public final class SourceResolver {
    /**
     * Read on every resolve call; besides "auto" the code checks "no", "prov", "file" and "epg",
     * and any other value uses the default order.
     */
    public static String defaultMode = "auto";
    public static final SourceResolver INSTANCE = new SourceResolver();

    public static final class ResolvedSource {
        public final Uri uri;
        public final File file;
        public final MaterialDrawableBuilder.IconValue icon;

        /**
         * Bits of i clear arguments: 1 drops uri, 2 drops file, 4 drops icon. So 6 keeps only uri,
         * 5 only file, 3 only icon and 7 nothing.
         */
        public ResolvedSource(Uri uri, File file, MaterialDrawableBuilder.IconValue iconValue, int i) {
            uri = (i & 1) != 0 ? null : uri;
            file = (i & 2) != 0 ? null : file;
            iconValue = (i & 4) != 0 ? null : iconValue;
            this.uri = uri;
            this.file = file;
            this.icon = iconValue;
        }

        /**
         * Combines the three nullable fields with a 31 multiplier, counting null as 0.
         */
        @Override
        public int hashCode() {
            Uri uri = this.uri;
            int i = 0;
            int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
            File file = this.file;
            int hashCode2 = (hashCode + (file == null ? 0 : file.hashCode())) * 31;
            MaterialDrawableBuilder.IconValue iconValue = this.icon;
            if (iconValue != null) {
                i = iconValue.hashCode();
            }
            return hashCode2 + i;
        }
    }

    /**
     * Bit 2 of i resets z to false and bit 4 resets z2 to true, so i = 6 gives those defaults
     * whatever booleans are passed.
     */
    public static ResolvedSource resolve(SourceResolver sourceResolver, Channel2 channel, boolean z, boolean z2, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = true;
        }
        try {
            // The icon comes from the channel key's hash: for example a hash of 1234 with 1000
            // icon values selects index 234.
            if (MediaUtils.toggled) {
                StringDecoder.decode(-1819365687463L);
                MaterialDrawableBuilder.IconValue[] values = MaterialDrawableBuilder.IconValue.values();
                MaterialDrawableBuilder.IconValue[] values2 = MaterialDrawableBuilder.IconValue.values();
                return new ResolvedSource(null, null, values[Math.abs(channel.key.hashCode()) % values2.length], 3);
            }
            if (Intrinsics.areEqual(defaultMode, "no")) {
                return new ResolvedSource(null, null, null, 7);
            }
            String str = channel.attributes.get("if");
            String str2 = channel.logo;
            String str3 = channel.attributes.get("ie");
            // The logo counts as a Uri only when it contains "://", the "if" attribute only when a
            // file exists at that path, and "ie" is parsed without checks.
            Uri uri = str2 != null && StringsKt.contains(str2, "://", false) ? Uri.parse(str2) : null;
            File file = str != null && new File(str).exists() ? new File(str) : null;
            Uri parse = str3 == null ? null : Uri.parse(str3);
            // With z set the mode is ignored: the result carries the logo Uri, or the "ie" Uri
            // when there is no logo Uri, together with any file.
            if (z) {
                return new ResolvedSource(uri == null ? parse : uri, file, null, 4);
            }
            // A mode whose candidate is missing falls through to the default order below; for
            // example "prov" with no logo Uri still returns an existing file.
            String str4 = defaultMode;
            if (str4 != null) {
                int hashCode = str4.hashCode();
                if (hashCode != 100636) {
                    if (hashCode != 3143036) {
                        if (hashCode == 3449705 && str4.equals("prov") && uri != null) {
                            return new ResolvedSource(uri, null, null, 6);
                        }
                    } else if (str4.equals("file") && file != null) {
                        return new ResolvedSource(null, file, null, 5);
                    }
                } else if (str4.equals("epg") && parse != null) {
                    return new ResolvedSource(parse, null, null, 6);
                }
            }
            if (file != null) {
                return new ResolvedSource(null, file, null, 5);
            }
            if (uri != null) {
                return new ResolvedSource(uri, null, null, 6);
            }
            if (parse != null) {
                return new ResolvedSource(parse, null, null, 6);
            }
            if (z2) {
                // fall back to the first other group member that resolves to something
                Iterable groupMembers = ChannelVariantCache.instance.getGroupMembers(channel);
                if (groupMembers != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : groupMembers) {
                        // The channel itself is left out so it isn't resolved a second time.
                        if (!Intrinsics.areEqual((Channel2) obj2, channel)) {
                            arrayList.add(obj2);
                        }
                    }
                    ResolvedSource found = null;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Channel2 member = (Channel2) it.next();
                        // Members are resolved with z2 false, so they never search their own
                        // groups and the fallback goes one level deep; the first member with any
                        // non-null slot wins.
                        ResolvedSource candidate = resolve(INSTANCE, member, false, false, 2);
                        if (!(candidate.uri == null && candidate.file == null && candidate.icon == null)) {
                            found = candidate;
                            break;
                        }
                    }
                    if (found != null) {
                        return found;
                    }
                }
            }
            return new ResolvedSource(null, null, null, 7);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
            return new ResolvedSource(null, null, null, 4);
        }
    }

    /**
     * Tries the words' prefixes from longest to shortest, each as a space-joined key and a
     * concatenated key, and with z also with each entry of ChannelLoader.qualityRanks appended.
     * For ["Foo","HD"] the order is "Foo HD", "FooHD", then "Foo", "Foo"; an empty list or no
     * match returns null.
     */
    public final File findFile(List<String> list, Map<String, ? extends File> map, boolean z) {
        if (list.isEmpty()) {
            return null;
        }
        int size = list.size();
        while (size > 0) {
            List take = CollectionsKt.take(list, size);
            // A limit of -1 means no truncation, so the "..." marker is never added to the key.
            String joinToString = CollectionsKt.joinToString(take, " ", "", "", -1, "...", null);
            File file = map.get(joinToString);
            if (file != null) {
                return file;
            }
            String joinToString2 = CollectionsKt.joinToString(take, "", "", "", -1, "...", null);
            File file2 = map.get(joinToString2);
            if (file2 != null) {
                return file2;
            }
            if (z) {
                for (String str : (List<String>) ((Lazy) ChannelLoader.qualityRanks).getValue()) {
                    File file3 = map.get(joinToString + str);
                    if (file3 != null) {
                        return file3;
                    }
                    // The rank is appended untrimmed to the spaced key but trimmed for the
                    // concatenated key.
                    File file4 = map.get(joinToString2 + StringsKt.trim(str).toString());
                    if (file4 != null) {
                        return file4;
                    }
                }
            }
            size--;
        }
        return null;
    }
}
