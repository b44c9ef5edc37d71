package app.ui.actions;

import android.app.Activity;

import java.util.Map;

import app.core.CountFormats;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel;
import app.settings.AppSettings;
import strings.StringDecoder;
import player.unott.R;

/**
 * Opens a codec picker with one item for each entry in AppSettings.codecs.
 */
public final class CodecMenuAction extends ib.i_2 implements hb.a_2 {

    public CodecMenuAction(Activity activity, Channel channel, hb.a_2<xa.h_2> onDone, hb.l_2<? super Channel, xa.h_2> onPicked) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onPicked = (hb.l_2<Channel, xa.h_2>) onPicked;
    }

    public final Activity activity;
    public final Channel channel;
    public final hb.a_2<xa.h_2> onDone;
    public final hb.l_2<Channel, xa.h_2> onPicked;

    @Override
    public Object invoke() {
        BottomSheetBuilder picker = new BottomSheetBuilder(
                CountFormats.getString(R.string.play_switch_codec, -180275256836263L),
                new CodecPickAction(channel, activity, onDone, onPicked), false, 4);
        // The items follow the iteration order of AppSettings.codecs.
        for (Map.Entry<String, xa.c_2<Integer, Integer>> entry : AppSettings.codecs.entrySet()) {
            xa.c_2 codec = entry.getValue();
            int titleRes = ((Number) codec.f).intValue();
            String title;
            // A title resource of 0 means there is no string resource, so a fixed label is used
            // instead.
            if(titleRes == 0) {
                title = StringDecoder.decode(-180429875658919L);
            } else {
                title = CountFormats.getString(titleRes, -180434170626215L);
            }

            // The whole codec pair is passed on, not just its title.
            BottomSheetBuilder.addItem(picker, title, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null,
                    null, new CodecSelectAction(channel, activity, onDone, onPicked, codec), 262142);
        }

        picker.show(activity);
        return xa.h_2.a;
    }
}
