package app.settings;

public final class RefreshAction extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;



    public RefreshAction(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    /**
     * Reopens the sources list for this context.
     */
    @Override public final xa.Unit invoke() {



		app.settings.SourcesDialogs.showSources(context);
		return xa.Unit.INSTANCE;
	}
}
