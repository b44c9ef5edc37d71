/*
 * Stateless singleton that checks a URL with MediaUtils.checkAndToggle. When that returns false,
 * it passes the URL to HintManager.show. A true result needs no further step here.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.MediaUtils;
import app.hints.HintManager;

public final class ValidateUrlAction extends Lambda<Unit> implements Function1<String, Unit> {

    public static final app.settings.ValidateUrlAction INSTANCE = new app.settings.ValidateUrlAction();





    public ValidateUrlAction() {

		super(1);
	}

    @Override public final Unit invoke(String input) {

		String url = input;

		MediaUtils mu = MediaUtils.INSTANCE;

		// Only a false result from checkAndToggle leads to the hint.
		if (!MediaUtils.checkAndToggle(url)) {

			HintManager hm = HintManager.instance;

			HintManager.show(url);

		}

		return Unit.INSTANCE;

	}
}
