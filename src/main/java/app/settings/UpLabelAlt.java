/*
 * Returns a fixed label ending in "Up" for any ScreenState; an argument of another type fails the
 * cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class UpLabelAlt extends Lambda implements Function1 {

	public static final UpLabelAlt INSTANCE = new UpLabelAlt();

	public UpLabelAlt() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u2191 Up";
	}
}
