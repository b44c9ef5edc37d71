package app.settings;

import app.coroutines.AppUtils;

public final class RemoveSourceAction extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final java.util.ArrayList<String> sources;
    public final String value;
    public final app.settings.ScreenState context;





    public RemoveSourceAction(java.util.ArrayList<String> sources, String value, app.settings.ScreenState context) {



		super(0);
		this.sources = sources;
		this.value = value;
		this.context = context;
	}

    /**
     * Removes the first occurrence of value and saves the list, then redraws it.
     */
    @Override public final xa.Unit invoke() {

		// If value is absent, the list is unchanged but is still saved and redisplayed.
		sources.remove(value);


		app.settings.AppSettings.settings.set(app.settings.AppSettings.SOURCES, AppUtils.trimOrNull(ya.l_2.X(sources, ";", null, null, 0, null, null, 62)));



		SourcesDialogs.showSources(context);

		return xa.Unit.INSTANCE;
	}
}
