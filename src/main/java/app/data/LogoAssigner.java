/*
 * Assigns logo sources to channels in two passes over the list from ChannelQuery.getChannels. The
 * first pass looks up each channel's lowercased name, then its altName, then its Meta "epg" extra
 * in the LOGOS section's override map, and stores the result, null included, as attribute "ie".
 * The second pass runs only for an existing CHANNEL_ICONS_DIR. It maps lowercased, trimmed file
 * base names to files, then tries Meta.logoFile, name, altName, id and finally token matching
 * through SourceResolver.findFile, storing the path or null as attribute "if". Both passes read
 * and create Meta entries through TaskExecutor.pageSync.
 */
package app.data;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import app.model.Channel2;
import app.storage.Section;
import app.storage.SectionState;
import app.settings.AppSettings;
import app.coroutines.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LogoAssigner extends Lambda implements Function0 {

    public static final LogoAssigner INSTANCE = new LogoAssigner();

    @Override
    public Object invoke() {
        // A missing section or null values map falls back to an empty map, so every lookup below
        // yields null and each channel gets a null "ie".
        SectionState section = Section.LOGOS.get();
        Map logoOverrides;
        if (section == null || (logoOverrides = section.values) == null) {
            logoOverrides = MapsKt.emptyMap();
        }

        Iterator iterator = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 26).iterator();
        while (iterator.hasNext()) {
            Channel2 channel = (Channel2) iterator.next();
            String name = channel.name;
            // Lookups use the default locale's lowercase, so only lowercase override keys can ever
            // match a channel.
            if (name.length() != 0) {
                name = name.toLowerCase(Locale.getDefault());
            }
            String logoFile = (String) logoOverrides.get(name);
            if (logoFile == null) {
                String altName = channel.altName;
                if (altName != null && altName.length() != 0) {
                    altName = altName.toLowerCase(Locale.getDefault());
                }
                logoFile = (String) logoOverrides.get(altName);
                if (logoFile == null) {
                    // getOrCreateChannel creates the channel's Meta when none exists yet. The epg
                    // extra is consulted only after both the name and the altName have failed.
                    String epg = (String) TaskExecutor.pageSync.getOrCreateChannel(channel).extras.get("epg");
                    if (epg != null && epg.length() != 0) {
                        epg = epg.toLowerCase(Locale.getDefault());
                    }
                    logoFile = (String) logoOverrides.get(epg);
                }
            }
            // Written for each channel even when no key matched, in which case the value is null.
            channel.setAttribute("ie", logoFile);
        }

        // Match channels against the files of the configured logo folder
        String logosDir = AppSettings.getString$default(AppSettings.CHANNEL_ICONS_DIR, false, 1, null);
        // When the setting is empty or names no existing directory, this whole pass is skipped and
        // no "if" attribute is written.
        if (logosDir != null && logosDir.length() != 0) {
            File dir = new File(logosDir);
            if (dir.exists() && dir.isDirectory()) {
                // listFiles returns null when the directory cannot be read. An empty map is used
                // instead, so only token matching against no files remains.
                File[] files = dir.listFiles();
                Map logos;
                if (files != null) {
                    ArrayList logoPairs = new ArrayList(files.length);
                    for (File it : files) {
                        String name = FilesKt.getNameWithoutExtension(it);
                        if (name.length() != 0) {
                            name = name.toLowerCase(Locale.getDefault());
                        }
                        // For example, "BBC One .png" gives base name "BBC One ", which becomes
                        // key "bbc one". Two files with the same key, such as "News.png" and
                        // "news.jpg", collapse to one entry, and the later pair in listFiles order
                        // wins in toMap.
                        String key = StringsKt.trim(name).toString();
                        logoPairs.add(new Pair(key, it));
                    }
                    logos = MapsKt.toMap(logoPairs);
                } else {
                    logos = MapsKt.emptyMap();
                }

                // Channels are fetched again here with the same arguments as in the first pass.
                for (Channel2 channel : (List<Channel2>) ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 26)) {
                    Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel);
                    File logoFile = null;
                    // Meta.logoFile is compared case-sensitively with the full file name,
                    // extension included (for example "news.png"). A hit takes precedence over
                    // every name-based match.
                    if (meta.logoFile != null) {
                        for (Object element : logos.values()) {
                            if (Intrinsics.areEqual(((File) element).getName(), meta.logoFile)) {
                                logoFile = (File) element;
                                break;
                            }
                        }
                    }

                    if (logoFile == null) {
                        String name = channel.name;
                        if (name.length() != 0) {
                            name = name.toLowerCase(Locale.getDefault());
                        }
                        logoFile = (File) logos.get(name);
                        if (logoFile == null) {
                            String altName = channel.altName;
                            if (altName != null && altName.length() != 0) {
                                altName = altName.toLowerCase(Locale.getDefault());
                            }
                            logoFile = (File) logos.get(altName);
                            if (logoFile == null) {
                                // channel.id is used without lowercasing or trimming, so it
                                // matches only a key that is already lowercase with no surrounding
                                // spaces.
                                logoFile = (File) logos.get(channel.id);
                            }
                        }
                    }

                    // Fall back to matching name tokens, first all of them, then without the ignored words
                    if (logoFile == null) {
                        String channelName = channel.name;
                        String altName = channel.altName;
                        // The ignored-words setting is split on spaces, commas and semicolons,
                        // lowercased, and trimmed; entries that trimOrNull turns into null are
                        // dropped. For example, "HD, FHD;tv" yields [hd, fhd, tv].
                        String ignoredWords = AppSettings.getString$default(AppSettings.LOGO_IGNORED_WORDS, false, 1, null);
                        if (ignoredWords == null) {
                            ignoredWords = "";
                        }
                        Iterable words = StringsKt.split(ignoredWords, new char[]{' ', ',', ';'}, false, 0);
                        ArrayList ignored = new ArrayList();
                        for (String word : (Iterable<String>) words) {
                            if (word.length() != 0) {
                                word = word.toLowerCase(Locale.getDefault());
                            }
                            String trimmed = AppUtils.trimOrNull(word);
                            if (trimmed != null) {
                                ignored.add(trimmed);
                            }
                        }

                        // The lowercased name is tried before the lowercased altName.
                        // filterNotNull drops a null altName.
                        String[] names = new String[2];
                        if (channelName.length() != 0) {
                            channelName = channelName.toLowerCase(Locale.getDefault());
                        }
                        names[0] = channelName;
                        if (altName != null && altName.length() != 0) {
                            altName = altName.toLowerCase(Locale.getDefault());
                        }
                        names[1] = altName;

                        Iterator nameIterator = ((ArrayList) ArraysKt.filterNotNull(names)).iterator();
                        // For each name, findFile is first tried with all tokens and then with the
                        // ignored words removed. The loop stops at the first file found; when the
                        // names run out, logoFile is null.
                        do {
                            if (!nameIterator.hasNext()) {
                                logoFile = null;
                                break;
                            }
                            // For example, "bbc one hd/uk" splits into [bbc, one, hd, uk]. With hd
                            // ignored, the second attempt uses [bbc, one, uk]; both lists are
                            // already lowercase because the names were lowercased.
                            Iterable parts = StringsKt.split((String) nameIterator.next(),
                                    new char[]{' ', '+', '/', '_', '-', ':', '@', '&', '\\'}, false, 0);
                            ArrayList<String> tokens = new ArrayList<>();
                            for (String part : (Iterable<String>) parts) {
                                String token = AppUtils.trimOrNull(part);
                                if (token != null) {
                                    tokens.add(token);
                                }
                            }
                            // The third argument is true here for the full token list and false
                            // below for the filtered list.
                            logoFile = SourceResolver.INSTANCE.findFile(tokens, logos, true);
                            if (logoFile != null) {
                                break;
                            }
                            ArrayList significant = new ArrayList();
                            for (String token : tokens) {
                                if (!ignored.contains(token)) {
                                    significant.add(token);
                                }
                            }
                            logoFile = SourceResolver.INSTANCE.findFile(significant, logos, false);
                        } while (logoFile == null);
                    }

                    // The path is stored, not the File itself; null is written when nothing
                    // matched.
                    channel.setAttribute("if", logoFile != null ? logoFile.getPath() : null);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public LogoAssigner() {
        super(0);
    }

}
