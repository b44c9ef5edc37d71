/*
 * Returns the fixed Integer 47 on every call, whatever the ScreenState; an argument of any other
 * type still fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SlashKeyThirteen extends Lambda implements Function1 {

	public static final SlashKeyThirteen INSTANCE = new SlashKeyThirteen();

	public SlashKeyThirteen() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Integer.valueOf(47);
	}
}
