/*
 * Returns the fixed text "F3" for any ScreenState; a non-ScreenState argument throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F3KeyLabel extends Lambda implements Function1 {

	public static final F3KeyLabel INSTANCE = new F3KeyLabel();

	public F3KeyLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "F3";
	}
}
