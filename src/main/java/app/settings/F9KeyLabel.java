/*
 * Returns the fixed text "F9" for any ScreenState; a non-ScreenState argument throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F9KeyLabel extends Lambda implements Function1 {

	public static final F9KeyLabel INSTANCE = new F9KeyLabel();

	public F9KeyLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "F9";
	}
}
