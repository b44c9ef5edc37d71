/*
 * Returns a fixed volume-up label, the same symbol escape followed by VOL+, for any ScreenState.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class VolumeUpLabel extends Lambda implements Function1 {

	public static final VolumeUpLabel INSTANCE = new VolumeUpLabel();

	public VolumeUpLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		// A non-null argument of another type makes this cast throw ClassCastException.
		ScreenState screenState = (ScreenState) obj;
		return "\ud83d\udd09 VOL+";
	}
}
