/*
 * Returns a fixed label ending in "PgDown" for any ScreenState; an argument of another type throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PageDownLabel extends Lambda implements Function1 {

	public static final PageDownLabel INSTANCE = new PageDownLabel();

	public PageDownLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u25bd PgDown";
	}
}
