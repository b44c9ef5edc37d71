/*
 * Returns the fixed Integer 47 on every call, whatever the ScreenState; an argument of any other
 * type still fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SlashKeyFourteen extends Lambda implements Function1 {

	public static final SlashKeyFourteen INSTANCE = new SlashKeyFourteen();

	public SlashKeyFourteen() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Integer.valueOf(47);
	}
}
