package app.settings;

import hb.Function1;
import ib.Lambda;

public final class SlashKeyTwelve extends Lambda implements Function1 {

	public static final SlashKeyTwelve INSTANCE = new SlashKeyTwelve();

	public SlashKeyTwelve() {
		super(1);
	}

	/**
	 * Constant 47; the screen state has no effect.
	 */
	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		return Integer.valueOf(47);
	}
}
