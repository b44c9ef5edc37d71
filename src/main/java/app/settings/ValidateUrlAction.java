package app.settings;

import app.core.MediaUtils;
import app.hints.HintManager;

public final class ValidateUrlAction extends ib.Lambda implements hb.Function1<String, xa.Unit> {

    public static final app.settings.ValidateUrlAction INSTANCE = new app.settings.ValidateUrlAction();





    public ValidateUrlAction() {

		super(1);
	}

    @Override public final xa.Unit invoke(String input) {

		String url = input;

		MediaUtils mu = MediaUtils.instance;

		// A hint for url is shown only when checkAndToggle returns false.
		if (!MediaUtils.checkAndToggle(url)) {

			HintManager hm = HintManager.instance;

			HintManager.show(url);

		}

		return xa.Unit.INSTANCE;

	}
}
