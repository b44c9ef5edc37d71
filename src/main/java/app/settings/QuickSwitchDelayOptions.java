/*
 * Builds the choices for the retryVideo entry, its only use in PlayerSettings. "-1" gets the
 * cfg_ext_player_chooser label and "0" a combined label. Plain counts "1" to "10" follow, each
 * labelled with its own number, and "999" with the always label comes last, giving 13 keys in that
 * order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import android.support.v4.media.b_2;
import app.core.BaseApplication;
import app.core.StringBuilders;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import player.unott.R;

public final class QuickSwitchDelayOptions extends Lambda implements Function1 {
    public static final QuickSwitchDelayOptions INSTANCE = new QuickSwitchDelayOptions();

    public QuickSwitchDelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // The "0" label comes from StringBuilders.buildResourceString with switch_instantly, " (",
        // the select-channel title resource and a closing parenthesis.
        Map plus = MapsKt.plus(Collections.singletonMap("-1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), Collections.singletonMap("0", StringBuilders.buildResourceString(R.string.switch_instantly, new StringBuilder(), " (", R.string.player_menu_select_channel_title, ')')));
        IntProgression range = new IntRange(1, 10);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            b_2.j(String.valueOf(nextInt), String.valueOf(nextInt), arrayList);
        }
        // Appending "999" after the counts keeps it last in iteration order, and no count reaches
        // it.
        return MapsKt.plus(MapsKt.plus(plus, arrayList), Collections.singletonMap("999", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.always)));
    }
}
