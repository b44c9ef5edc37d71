/*
 * Same effect as RefreshAction. On invoke it reopens the sources dialog for the stored ScreenState
 * through SourcesDialogs.showSources and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction2 extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;



    public ReloadAction2(app.settings.ScreenState context) {



		super(0);
		this.context = context;





	}

    @Override public final Unit invoke() {



		app.settings.SourcesDialogs.showSources(context);
		return Unit.INSTANCE;
	}
}
