/*
 * Yields the negation of UiUtils.INSTANCE.isPhone() as a boxed Boolean, re-evaluated on each call;
 * the ScreenState argument does not affect the answer.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class NotDeviceReadyCheckFour extends Lambda implements Function1 {

	public static final NotDeviceReadyCheckFour INSTANCE = new NotDeviceReadyCheckFour();

	public NotDeviceReadyCheckFour() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
	}
}
