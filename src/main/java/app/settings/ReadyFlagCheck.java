package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ReadyFlagCheck extends Lambda implements Function1 {

	public static final ReadyFlagCheck INSTANCE = new ReadyFlagCheck();

	public ReadyFlagCheck() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		// Needs both isSupported and the build's remote options; the flag is not read when
		// unsupported.
		return Boolean.valueOf(screenState.isSupported && PlayerActionMenus.ActionFlags.showRemoteOptions);
	}
}
