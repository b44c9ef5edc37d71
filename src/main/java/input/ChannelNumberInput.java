package input;

import android.app.Activity;

import app.core.BaseApplication;
import app.core.HomeFragment;
import app.core.LiveFragment;
import app.dialogs.ChannelNumberSwitch;
import app.launcher.Flag2Check;
import app.model.Channel2;
import app.sync.UiUtils;
import app.util.ActivityTracker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Channel number entry from the home screen. The launcher's key listener hands over everything
 * typed so far; the last digit opens the channel number overlay, which takes the next digits
 * itself and, once the typing pauses or confirm is pressed, opens the channel with that number in
 * the live section. As in the player, number entry needs isThrottled() (premium).
 */
public final class ChannelNumberInput {
    private ChannelNumberInput() {
    }

    public static void submit(String typed) {
        ActivityTracker tracker = ActivityTracker.INSTANCE;
        Activity activity = tracker != null && tracker.currentActivity != null ? tracker.currentActivity.get() : null;
        if (!(activity instanceof MainActivity) || typed == null || typed.isEmpty()) {
            return;
        }
        HomeFragment home = ((MainActivity) activity).getActiveFragment();
        if (home == null) {
            return;
        }
        if (!BaseApplication.getInstance().isThrottled()) {
            UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
            return;
        }
        int digit = typed.charAt(typed.length() - 1) - '0';
        new ChannelNumberSwitch(new OpenChannel(home), null).show(activity, digit);
    }

    /** Opens the chosen channel in the live section, as a channel tile does. */
    static final class OpenChannel extends Lambda<Unit> implements Function1<Channel2, Unit> {
        final HomeFragment home;

        OpenChannel(HomeFragment home) {
            super(1);
            this.home = home;
        }

        @Override
        public Unit invoke(Channel2 channel) {
            LiveFragment fragment = new LiveFragment();
            fragment.pendingSupplier = () -> new Pair<>(channel.group, channel);
            this.home.navigateToSection("live", fragment, true, Flag2Check.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
