/*
 * Returns one fixed legend string literal on every call; the ScreenState is ignored, though an
 * argument of another type still fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DpadLegendLabel extends Lambda implements Function1 {

	public static final DpadLegendLabel INSTANCE = new DpadLegendLabel();

	public DpadLegendLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\ud83c\udd97 \u2190 \u2191 \u2192 \u2193";
	}
}
