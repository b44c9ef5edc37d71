/*
 * Callback that reopens the sources dialog for the stored ScreenState through
 * SourcesDialogs.showSources. UserSourcesDialogAction passes it as the first callback of its text
 * dialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;



    public RefreshAction(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    @Override public final Unit invoke() {



		app.settings.SourcesDialogs.showSources(context);
		return Unit.INSTANCE;
	}
}
