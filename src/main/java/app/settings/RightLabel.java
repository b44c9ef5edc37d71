/*
 * Returns a fixed label ending in "Right" for any ScreenState; an argument of another type throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class RightLabel extends Lambda implements Function1 {

	public static final RightLabel INSTANCE = new RightLabel();

	public RightLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u2192 Right";
	}
}
