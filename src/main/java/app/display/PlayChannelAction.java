/*
 * Zero-argument callback that captures everything needed to start a channel, optionally at a
 * program, a time shift and extra string pairs. When invoked, it forwards these unchanged to
 * PlayerSession.Companion.startPlayback. The autoPlay flag comes from the caller, unlike in
 * PlayChannelAutoAction, which always passes true.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.launcher.Bread;
import app.model.Channel2;
import app.model.Program;

import java.util.Map;

public final class PlayChannelAction extends Lambda implements Function0 {
    public final Activity activity;
    public final int mode;
    public final Channel2 channel;
    public final Program show;
    public final Bread breadcrumb;
    public final long shift;
    public final Map<String, String> extras;
    public final boolean checkRestrictions;
    public final boolean autoPlay;

    @Override
    public Object invoke() {
        // The trailing 0 and 512 are the same values PlayChannelAutoAction passes, so the two
        // actions differ only in where autoPlay comes from.
        PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, mode, channel, show, breadcrumb, shift, extras,
                checkRestrictions, autoPlay, 0, 512);
        return Unit.INSTANCE;
    }

    public PlayChannelAction(Activity activity, int mode, Channel2 channel, Program show, Bread breadcrumb, long shift,
            Map<String, String> extras, boolean checkRestrictions, boolean autoPlay) {
        super(0);
        this.activity = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.breadcrumb = breadcrumb;
        this.shift = shift;
        this.extras = extras;
        this.checkRestrictions = checkRestrictions;
        this.autoPlay = autoPlay;
    }
}
