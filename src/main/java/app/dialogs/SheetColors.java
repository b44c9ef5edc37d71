package app.dialogs;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sync.UiUtils;
import player.unott.R;

/**
 * The palette of a bottom sheet's item icons, read from the theme of the activity the sheet shows
 * in once it is first needed: 0 plain (fg_normal), 1 a check item that is off (fg_normal at half
 * alpha), 2 a premium item (amber), 3 a check item that is on (fg_highlight). BottomSheetBuilder's
 * colors initializer; written apart from app.channel.PositionSettingSection, the per-channel
 * function that shares its caller's name.
 */
public final class SheetColors extends Lambda implements Function0 {
    public final BottomSheetBuilder builder;

    public SheetColors(BottomSheetBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        int normal = uiUtils.getThemeColor(this.builder.activity, R.attr.fg_normal);
        int highlight = uiUtils.getThemeColor(this.builder.activity, R.attr.fg_highlight);
        int off = (normal & 0x00FFFFFF) | ((normal >>> 25) << 24);
        return Arrays.asList(normal, off, 0xFFFFB300, highlight);
    }
}
