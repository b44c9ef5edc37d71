/*
 * Supplies a menu label from the first entry that PlaylistRepository.instance.getEntries(true)
 * returns, following that entry to its playback source and then to the source's account info. The
 * ScreenState argument is cast but none of its fields are read, so the result depends only on the
 * repository's state at call time.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.settings.ScreenState;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

/**
 * Gives null when the entry, its playback or its account info is missing. Otherwise it gives the
 * account info text passed through AppUtils.trimOrNull.
 */
public final class ActiveConnectionNameProvider extends Lambda implements Function1 {
    public static final ActiveConnectionNameProvider INSTANCE = new ActiveConnectionNameProvider();

    public ActiveConnectionNameProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-253079247470759L);
        // firstOrNull gives null for an empty list, so having no entries ends at the final null
        // instead of throwing.
        PlaylistRepository.Entry entry = CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
        if (entry != null) {
            BaseSource playback = entry.getPlayback();
            if (playback != null) {
                BaseSource.AccountInfo accountInfo = playback.getAccountInfo();
                if (accountInfo != null) {
                    // HasActiveConnectionCheck repeats this same walk and tests the result for
                    // null, so the two must change together or the entry's visibility and label
                    // will disagree.
                    return AppUtils.trimOrNull(accountInfo.toString());
                }
            }
        }
        return null;
    }
}
