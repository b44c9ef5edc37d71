/*
 * Returns a fixed label ending in "ChDown / Prog-" whatever ScreenState it gets; an argument of
 * another type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelDownProgLabel extends Lambda implements Function1 {

	public static final ChannelDownProgLabel INSTANCE = new ChannelDownProgLabel();

	public ChannelDownProgLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return "\u25bd ChDown / Prog-";
	}
}
