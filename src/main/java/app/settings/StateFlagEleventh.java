/*
 * Forwards its ScreenState to PlayerActionMenus.INSTANCE.buildPlayerActions and returns whatever
 * that call builds, unchanged, fresh on every invocation of this function.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StateFlagEleventh extends Lambda implements Function1 {

	public static final StateFlagEleventh INSTANCE = new StateFlagEleventh();

	public StateFlagEleventh() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
	}
}
