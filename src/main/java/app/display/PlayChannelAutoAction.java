/*
 * Zero-argument callback holding the arguments for starting a channel, with an optional program,
 * breadcrumb, time shift and extra string pairs. When invoked, it hands them to
 * PlayerSession.Companion.startPlayback.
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

public final class PlayChannelAutoAction extends Lambda implements Function0 {
    public final Activity activity;
    public final int mode;
    public final Channel2 channel;
    public final Program show;
    public final Bread breadcrumb;
    public final long shift;
    public final Map<String, String> extras;
    public final boolean checkRestrictions;

    @Override
    public Object invoke() {
        // autoPlay is fixed to true here, so a caller that needs to choose uses PlayChannelAction
        // instead. Because all fields are final, invoking the callback again starts playback once
        // more with identical arguments.
        PlayerSession.Companion.startPlayback(PlayerSession.companion, activity, mode, channel, show, breadcrumb, shift, extras,
                checkRestrictions, true, 0, 512);
        return Unit.INSTANCE;
    }

    public PlayChannelAutoAction(Activity activity, int mode, Channel2 channel, Program show, Bread breadcrumb,
            long shift, Map<String, String> extras, boolean checkRestrictions) {
        super(0);
        this.activity = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.breadcrumb = breadcrumb;
        this.shift = shift;
        this.extras = extras;
        this.checkRestrictions = checkRestrictions;
    }
}
