/*
 * Returns a fixed label ending in "Left" for any ScreenState; an argument of another type fails
 * the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LeftLabel extends Lambda implements Function1 {

	public static final LeftLabel INSTANCE = new LeftLabel();

	public LeftLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u2190 Left";
	}
}
