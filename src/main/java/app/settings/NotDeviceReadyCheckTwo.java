package app.settings;

import app.sync.UiUtils;
import hb.Function1;
import ib.Lambda;

public final class NotDeviceReadyCheckTwo extends Lambda implements Function1 {

	public static final NotDeviceReadyCheckTwo INSTANCE = new NotDeviceReadyCheckTwo();

	public NotDeviceReadyCheckTwo() {
		super(1);
	}

	/**
	 * Same negated isPhone test as NotDeviceReady; each copy changes only on its own.
	 */
	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.valueOf(!UiUtils.INSTANCE.isPhone());
	}
}
