/*
 * Builds an AccountConfig from the first repository entry whose type equals key. The URL, login,
 * password, server and a copy of the attributes come from that match. When nothing matches, these
 * are null and the attributes are an empty map.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;
import java.util.Iterator;

import app.core.DeferredAction.AccountConfig;
import app.launch.PlaylistRepository;
import app.launch.PlaylistRepository.Entry;

public final class PlaylistEntryBuilder extends Lambda implements Function1 {
    public final boolean fallback;
    public final String key;

    public PlaylistEntryBuilder(boolean fallback, String key) {
        super(1);
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        Entry entry = (Entry) o;
        Iterable entries = PlaylistRepository.instance.getEntries(true);
        String type = this.key;
        Iterator iterator = entries.iterator();

        Object found;
        // This is a linear search for the first matching type. Intrinsics.areEqual treats two
        // nulls as equal, so a null key matches an entry whose type is null.
        while(true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!Intrinsics.areEqual(((Entry) candidate).type, type)) {
                    continue;
                }

                found = candidate;
                break;
            }

            found = null;
            break;
        }

        Entry match = (Entry) found;
        String url;
        if (match != null) {
            url = match.url;
        } else {
            url = null;
        }

        String login;
        if (match != null) {
            login = match.login;
        } else {
            login = null;
        }

        String pass;
        if (match != null) {
            pass = match.pass;
        } else {
            pass = null;
        }

        String token;
        if (match != null) {
            token = match.token;
            if (token != null) {
                // The early return keeps the stored token. The attributes are copied into a new
                // HashMap, so changing the config's map leaves the entry's map untouched.
                return new AccountConfig(url, login, pass, token, null, match != null ? match.server : null, new HashMap((match != null ? match.attributes : null) != null ? (match != null ? match.attributes : null) : MapsKt.emptyMap()), 16);
            }
        }

        // Without a stored token a fresh one is generated only when a fallback is wanted
        if (this.fallback) {
            token = androidx.activity.i_2.k();
        } else {
            token = null;
        }

        // With no match, every field except the token is null and the attributes are an empty
        // HashMap. For example, an absent key with fallback false yields a config whose token is
        // also null.
        return new AccountConfig(url, login, pass, token, null, match != null ? match.server : null, new HashMap((match != null ? match.attributes : null) != null ? (match != null ? match.attributes : null) : MapsKt.emptyMap()), 16);
    }
}
