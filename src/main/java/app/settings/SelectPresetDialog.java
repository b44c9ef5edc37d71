/*
 * Opens a bottom sheet titled with the select_preset string that offers a single by_default entry
 * bound to ClearRestrictionAction.instance, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialogs.BottomSheetBuilder;
import app.core.BaseApplication;
import player.unott.R;

public final class SelectPresetDialog extends Lambda implements Function1 {

	public static final SelectPresetDialog INSTANCE = new SelectPresetDialog();

	public SelectPresetDialog() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		String string = BaseApplication.getInstance().getString(R.string.select_preset);
		// OnDismissRunner receives the same ScreenState whose activity later hosts the sheet.
		BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, new OnDismissRunner(screenState), false, 4);
		BottomSheetBuilder.addItem(bottomSheetBuilder, BaseApplication.getInstance().getString(R.string.by_default), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, ClearRestrictionAction.instance, 262142);
		// The sheet is shown only after its one item is added, on the activity held by
		// screenState.
		bottomSheetBuilder.show(screenState.activity);
		return Unit.INSTANCE;
	}
}
