/*
 * Deletes one entry from the user's EPG source list, saves the remaining list under
 * USER_EPG_SOURCES, and reopens the sources dialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

public final class RemoveSourceAction extends Lambda<Unit> implements Function0<Unit> {

    public final java.util.ArrayList<String> sources;
    public final String value;
    public final app.settings.ScreenState context;





    public RemoveSourceAction(java.util.ArrayList<String> sources, String value, app.settings.ScreenState context) {



		super(0);
		this.sources = sources;
		this.value = value;
		this.context = context;
	}

    @Override public final Unit invoke() {

		// ArrayList.remove(Object) drops only the first equal entry. If value is absent, the list
		// stays the same but is still saved and the dialog is still reopened.
		sources.remove(value);


		// Entries are joined with ";" and no limit. Example: [a, b] is stored as "a;b", and the
		// result passes through trimOrNull before it is saved.
		app.settings.AppSettings.Companion.set(app.settings.AppSettings.USER_EPG_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(sources, ";", "", "", -1, "...", null)));



		SourcesDialogs.showSources(context);

		return Unit.INSTANCE;
	}
}
