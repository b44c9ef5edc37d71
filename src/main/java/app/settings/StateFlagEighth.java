/*
 * Forwards its ScreenState to PlayerActionMenus.INSTANCE.buildPlayerActions and returns whatever
 * that call builds, unchanged, fresh on every invocation.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StateFlagEighth extends Lambda implements Function1 {

	public static final StateFlagEighth INSTANCE = new StateFlagEighth();

	public StateFlagEighth() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return PlayerActionMenus.INSTANCE.buildPlayerActions(screenState);
	}
}
