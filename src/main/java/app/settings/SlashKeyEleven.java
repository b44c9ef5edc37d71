/*
 * Returns the fixed Integer 47 on every call, independent of the ScreenState; a non-ScreenState
 * argument still fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SlashKeyEleven extends Lambda implements Function1 {

	public static final SlashKeyEleven INSTANCE = new SlashKeyEleven();

	public SlashKeyEleven() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Integer.valueOf(47);
	}
}
