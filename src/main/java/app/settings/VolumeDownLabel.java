/*
 * Returns a fixed volume-down label, a symbol escape followed by VOL-, for any ScreenState
 * argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class VolumeDownLabel extends Lambda implements Function1 {

	public static final VolumeDownLabel INSTANCE = new VolumeDownLabel();

	public VolumeDownLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		// The cast rejects any non-null argument that is not a ScreenState.
		ScreenState screenState = (ScreenState) obj;
		return "\ud83d\udd09 VOL-";
	}
}
