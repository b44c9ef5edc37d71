/*
 * Opens a bottom sheet titled with the localized wallpaper text over the current activity, with an
 * InvokeCallbackAction for the same screen state passed to the builder. The sheet shows the
 * current wallpaper as a status line and then four items in order: no, random choice, URL and
 * gallery. Each item gets its own action object built from that screen state.
 */
package app.settings;

import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.launcher.WallpaperUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperPickerDialog extends Lambda implements Function1 {
    public static final WallpaperPickerDialog INSTANCE = new WallpaperPickerDialog();

    public WallpaperPickerDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(player.unott.R.string.wallpaper), new InvokeCallbackAction(screenState), false, 4);
        String str = AppSettings.getString$default(AppSettings.WALLPAPER_URL, false, 1, (Object) null);
        // Same fallback as CurrentValueSummary: with no stored URL, the status line shows the
        // title for the stored wallpaper ID.
        if (str == null) {
            str = WallpaperUtils.INSTANCE.getTitle(AppSettings.getInt$default(AppSettings.WALLPAPER_ID, false, 1, (Object) null));
        }
        BottomSheetBuilder.addStatus(bottomSheetBuilder, str, null, 2);
        BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(player.unott.R.string.no), 0, null, 0, null, false, false, 36, null, null, null, null, false, null, null, null, null, null, new SourcesResetAction(screenState), 262014);
        BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(player.unott.R.string.random_choice), 0, null, 0, null, false, false, 37, null, null, null, null, false, null, null, null, null, null, new RefreshSettingsAction(screenState), 262014);
        // Unlike the other three items, the URL item passes true in the seventh position.
        BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(player.unott.R.string.provider_field_url), 0, null, 0, null, false, true, 2, null, null, null, null, false, null, null, null, null, null, new WallpaperDialogAction(screenState), 261950);
        BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(player.unott.R.string.select_from_gallery), 0, null, 0, null, false, false, 38, null, null, null, null, false, null, null, null, null, null, new ShowInfoAction2(screenState), 262014);
        // show is called only after the status line and every item are added.
        bottomSheetBuilder.show(screenState.activity);
        return Unit.INSTANCE;
    }
}
