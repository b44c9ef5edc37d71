/*
 * Receives the text entered for a source. It puts the trimmed text in place of oldValue at the
 * same position in sources, saves the joined list under USER_EPG_SOURCES, and reopens the sources
 * dialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.coroutines.AppUtils;

public final class RenameSourceAction extends Lambda<Unit> implements Function1<java.lang.String, Unit> {

    public final java.util.ArrayList<String> sources;
    public final String oldValue;
    public final app.settings.ScreenState context;





    public RenameSourceAction(java.util.ArrayList<String> sources, String oldValue, app.settings.ScreenState context) {



		super(1);
		this.sources = sources;
		this.oldValue = oldValue;
		this.context = context;
	}

    @Override public final Unit invoke(String input) {

		String name = input;

		java.util.ArrayList<String> array = sources;
		String value = oldValue;

		// indexOf finds only the first match and gives -1 when oldValue is no longer in the list.
		int index = array.indexOf(value);

		// If oldValue is missing, or trimOrNull(name) returns null, nothing is changed, saved or
		// reopened.
		if (index != -1 && AppUtils.trimOrNull(name) != null) {


			// Removing and then inserting at the same index keeps the entry's position. Example:
			// [a, b, c] with b renamed to " x " becomes [a, x, c].
			array.remove(index);
			array.add(index, StringsKt.trim(name).toString());


			app.settings.AppSettings.Companion.set(app.settings.AppSettings.USER_EPG_SOURCES, AppUtils.trimOrNull(CollectionsKt.joinToString(sources, ";", "", "", -1, "...", null)));



			SourcesDialogs.showSources(context);

		}

		return Unit.INSTANCE;
	}
}
