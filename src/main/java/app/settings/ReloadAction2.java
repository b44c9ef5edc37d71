package app.settings;

public final class ReloadAction2 extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;



    public ReloadAction2(app.settings.ScreenState context) {



		super(0);
		this.context = context;





	}

    /**
     * Reopens the sources list with the current context.
     */
    @Override public final xa.Unit invoke() {



		app.settings.SourcesDialogs.showSources(context);
		return xa.Unit.INSTANCE;
	}
}
