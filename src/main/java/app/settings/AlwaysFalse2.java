package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysFalse2 extends Lambda implements Function1 {

	public static final AlwaysFalse2 INSTANCE = new AlwaysFalse2();

	public AlwaysFalse2() {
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
