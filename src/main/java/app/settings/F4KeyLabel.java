/*
 * Returns the fixed text "F4" for any ScreenState; a non-ScreenState argument throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F4KeyLabel extends Lambda implements Function1 {

	public static final F4KeyLabel INSTANCE = new F4KeyLabel();

	public F4KeyLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "F4";
	}
}
