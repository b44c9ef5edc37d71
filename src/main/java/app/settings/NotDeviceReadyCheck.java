package app.settings;

import app.sync.UiUtils;
import hb.Function1;
import ib.Lambda;

public final class NotDeviceReadyCheck extends Lambda implements Function1 {

	public static final NotDeviceReadyCheck INSTANCE = new NotDeviceReadyCheck();

	public NotDeviceReadyCheck() {
		super(1);
	}

	/**
	 * Negates UiUtils.isPhone, so it yields true on every non-phone device.
	 */
	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
	}
}
