/*
 * Returns the fixed Integer 46 for any ScreenState; Integer.valueOf hands back the cached
 * instance, since small values are pooled.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PeriodKeyCode extends Lambda implements Function1 {

	public static final PeriodKeyCode INSTANCE = new PeriodKeyCode();

	public PeriodKeyCode() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Integer.valueOf(46);
	}
}
