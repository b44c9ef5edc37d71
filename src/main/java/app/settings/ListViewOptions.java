/*
 * Option map for the LIST_VIEW picker, keyed by the stored layout id. The four keys starting with
 * "sbs" are exactly the ones NotSideBySideCheck and NotSideBySideCheck2 reject, and the four
 * starting with "card" are the ones RecommendDisablingDialog reacts to, so renaming or adding a
 * key here needs the same change in those checks.
 */
package app.settings;

import kotlin.collections.MapsKt;
import app.core.BaseApplication;
import app.sync.UiUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListViewOptions extends Lambda implements Function1 {
    public static final ListViewOptions INSTANCE = new ListViewOptions();

    public ListViewOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        String str;
        // Side-by-side layouts get a note when the device cannot show them.
        if (UiUtils.INSTANCE.isPhone()) {
            // On phones the note is built from a StringBuilder holding " (" that goes to c_2.c
            // with the not_supported_by_device resource and a closing ')'.
            StringBuilder e = new StringBuilder(" (");
            str = android.support.v4.media.c_2.c(R.string.not_supported_by_device, e, ')');
        } else {
            str = "";
        }
        // Only the four side-by-side labels get str appended; on a phone "sbs_l" becomes the
        // side-by-side label, " (", the font_size_lr label, ")" and then the note. "list_s2"
        // reuses compact_list with " 2" added, and mapOf keeps this order.
        return MapsKt.mapOf(new Pair[]{new Pair("list", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.setting_list_view1)), new Pair("list_s", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.compact_list)), new Pair("list_s2", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.compact_list) + " 2"), new Pair("card_l", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.large_cards)), new Pair("card_s", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.small_cards)), new Pair("card_xs", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.tiny_cards)), new Pair("cards_xxs", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.xt_compact_card)), new Pair("sbs", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.list_view_side_by_side) + str), new Pair("sbs_s", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.list_view_side_by_side) + " (" + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.font_size_sm) + ")" + str), new Pair("sbs_l", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.list_view_side_by_side) + " (" + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.font_size_lr) + ")" + str), new Pair("sbs_h", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.list_view_side_by_side) + " (" + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.font_size_hg) + ")" + str)});
    }
}
