/*
 * Decides whether a PlayerSession qualifies: true only when
 * PlayerActionMenus.ActionFlags.enabledFlag is set, the PlaylistRepository instance reports
 * anyPlaybackEnabled(), and the session's playlist is not empty.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.launch.PlaylistRepository;
import app.settings.PlayerActionMenus;

public final class HasChannelsFunction extends Lambda implements Function1 {
    public static final HasChannelsFunction INSTANCE = new HasChannelsFunction();

    public HasChannelsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The && chain short-circuits, so the session cast and the playlist check run only after
        // both global checks pass.
        return Boolean.valueOf(PlayerActionMenus.ActionFlags.enabledFlag
                && PlaylistRepository.instance.anyPlaybackEnabled()
                && !((PlayerSession) obj).playlist.isEmpty());
    }
}
