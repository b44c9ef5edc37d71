/*
 * Returns the cfg_play_action_title string resource, looked up through
 * BaseApplication.getInstance() on each call, so the text follows the application's current
 * resources.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PlayActionTitle extends Lambda implements Function1 {

	public static final PlayActionTitle INSTANCE = new PlayActionTitle();

	public PlayActionTitle() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return BaseApplication.getInstance().getString(R.string.cfg_play_action_title);
	}
}
