/*
 * Supplies a list of four ARGB colors: the activity's fg_normal theme color, two constant colors,
 * and a translucent copy of the theme color.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.sync.UiUtils;
import player.unott.R;

public final class ColorListAction extends Lambda implements Function0 {
    public final BottomSheetBuilder dialog;

    public ColorListAction(BottomSheetBuilder bottomSheetBuilder) {
        super(0);
        this.dialog = bottomSheetBuilder;
    }

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        Activity activity = this.dialog.activity;
        // The theme color is read on each call, so the list follows the current theme; for example
        // 0xFF112233 gives a last entry of 0xA0112233.
        int themeColor = uiUtils.getThemeColor(activity, R.attr.fg_normal);
        // last entry is the theme color with its alpha replaced by 0xA0
        return Arrays.asList(new Integer[]{themeColor, -6229856, -1007456, (int) (themeColor & 0xffffffL | 0xa0000000L)});
    }
}
