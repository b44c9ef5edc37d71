/*
 * Shows a sheet listing the entries of AppSettings.codecs for a category. Each map entry becomes
 * one item, labelled from the second value of its pair. The item's ShowChannelsAction receives the
 * whole pair together with the category, the Activity and both callbacks. A ConfirmEditAction
 * built from the same four fields is passed as the builder's second argument.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Map;

import app.core.CountFormat;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import app.settings.AppSettings;
import strings.StringDecoder;
import player.unott.R;

public final class CodecMenuAction extends Lambda implements Function0 {

    public CodecMenuAction(Activity activity, ChannelGroup channel, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onPicked = (Function1<ChannelGroup, Unit>) onPicked;
    }

    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public Object invoke() {
        BottomSheetBuilder picker = new BottomSheetBuilder(
                CountFormat.getString(R.string.play_switch_codec, -180275256836263L),
                new ConfirmEditAction(channel, activity, onDone, onPicked), false, 4);
        // Items follow the map's iteration order. The map key is never read.
        for (Map.Entry<String, Pair<Integer, Integer>> entry : AppSettings.codecs.entrySet()) {
            Pair codec = entry.getValue();
            int titleRes = ((Number) codec.getSecond()).intValue();
            String title;
            // A zero resource id gets a fixed decoded label, and any other id is looked up through
            // CountFormat.
            if(titleRes == 0) {
                title = StringDecoder.decode(-180429875658919L);
            } else {
                title = CountFormat.getString(titleRes, -180434170626215L);
            }

            // The pair goes to ShowChannelsAction unchanged, including its first value.
            BottomSheetBuilder.addItem(picker, title, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null,
                    null, new ShowChannelsAction(channel, activity, onDone, onPicked, codec), 262142);
        }

        picker.show(activity);
        return Unit.INSTANCE;
    }
}
