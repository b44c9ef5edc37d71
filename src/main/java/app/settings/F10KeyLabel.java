/*
 * Returns the fixed text "F10" for any ScreenState; a non-ScreenState argument throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F10KeyLabel extends Lambda implements Function1 {

	public static final F10KeyLabel INSTANCE = new F10KeyLabel();

	public F10KeyLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "F10";
	}
}
