/*
 * Returns a fixed label ending in "PgUp" for any ScreenState; an argument of another type throws
 * ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PageUpLabel extends Lambda implements Function1 {

	public static final PageUpLabel INSTANCE = new PageUpLabel();

	public PageUpLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u25b3 PgUp";
	}
}
