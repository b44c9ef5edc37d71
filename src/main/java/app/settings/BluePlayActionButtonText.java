/*
 * Returns the cfg_play_action_btn_blue string resource, looked up through the application
 * singleton on each call; the text does not depend on the ScreenState passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class BluePlayActionButtonText extends Lambda implements Function1 {

	public static final BluePlayActionButtonText INSTANCE = new BluePlayActionButtonText();

	public BluePlayActionButtonText() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return BaseApplication.getInstance().getString(R.string.cfg_play_action_btn_blue);
	}
}
