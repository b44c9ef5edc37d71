package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysFalse extends Lambda implements Function1 {

	public static final AlwaysFalse INSTANCE = new AlwaysFalse();

	public AlwaysFalse() {
		super(1);
	}

	/**
	 * Ignores the screen state entirely and always yields Boolean.FALSE.
	 */
	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Boolean.FALSE;
	}
}
