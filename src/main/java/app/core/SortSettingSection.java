package app.core;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.ui.actions.ProvidersScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Last row of the account setup sheet that ShowDialogAction opens after a load that gave no
 * channels (Flags bit 256): it opens the providers screen, so that another source can be set up.
 */
public final class SortSettingSection extends Lambda<Unit> implements Function3<DeferredAction<DeferredAction.AccountConfig>, BottomSheetBuilder, DeferredAction.AccountConfig, Unit> {
    public static final SortSettingSection INSTANCE = new SortSettingSection();

    public SortSettingSection() {
        super(3);
    }

    @Override
    public Unit invoke(DeferredAction<DeferredAction.AccountConfig> dialog, BottomSheetBuilder builder, DeferredAction.AccountConfig config) {
        final Activity activity = dialog.activity;
        BottomSheetBuilder.addItem(builder, BaseApplication.getInstance().getString(R.string.menu_qs_provider_all), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                new ProvidersScreen().show(activity);
                return Unit.INSTANCE;
            }
        }, 262142);
        return Unit.INSTANCE;
    }
}
