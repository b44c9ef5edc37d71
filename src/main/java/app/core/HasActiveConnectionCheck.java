/*
 * Reports whether ActiveConnectionNameProvider would give a non-null label. It repeats the same
 * walk from the first entry through playback and account info, and returns true only when
 * trimOrNull yields non-null text. The second menu entry in AppInitializer pairs this check with
 * that label provider.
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

public final class HasActiveConnectionCheck extends Lambda implements Function1 {
    public static final HasActiveConnectionCheck INSTANCE = new HasActiveConnectionCheck();

    public HasActiveConnectionCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-253105017274535L);
        PlaylistRepository.Entry entry = CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
        BaseSource playback;
        BaseSource.AccountInfo accountInfo;
        String name;
        // The && chain stops at the first null link, so a missing entry, playback or account info
        // is never dereferenced and leads to false.
        if (entry != null && (playback = entry.getPlayback()) != null && (accountInfo = playback.getAccountInfo()) != null) {
            name = AppUtils.trimOrNull(accountInfo.toString());
        } else {
            name = null;
        }
        return name != null;
    }
}
