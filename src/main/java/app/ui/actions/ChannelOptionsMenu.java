package app.ui.actions;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the per-channel options sheet; the sheet itself is built by {@link ChannelOptionsAction2}.
 */
public final class ChannelOptionsMenu {
    public static final ChannelOptionsMenu INSTANCE = new ChannelOptionsMenu();

    private ChannelOptionsMenu() {
    }

    public final void show(Channel2 channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel2, Unit> onSelected,
            Function1<? super BottomSheetBuilder, Unit> onAction) {
        new ChannelOptionsAction2(channel, activity, onDone, onSelected, onAction).invoke();
    }
}
