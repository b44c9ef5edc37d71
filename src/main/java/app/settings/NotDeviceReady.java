/*
 * Returns Boolean true when UiUtils.INSTANCE.isPhone() is false and false when it is true, asking
 * again on every call instead of caching.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sync.UiUtils;

public final class NotDeviceReady extends Lambda implements Function1 {

	public static final NotDeviceReady INSTANCE = new NotDeviceReady();

	public NotDeviceReady() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
	}
}
