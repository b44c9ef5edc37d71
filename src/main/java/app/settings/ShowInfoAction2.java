package app.settings;

import app.launcher.WallpaperUtils;

public final class ShowInfoAction2 extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;



    public ShowInfoAction2(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    /**
     * A new selection fragment is created on every invocation.
     */
    @Override public final xa.Unit invoke() {




		WallpaperUtils.WallpaperSelectFragment dialog = new WallpaperUtils.WallpaperSelectFragment();

		dialog.show(context.activity);

		return xa.Unit.INSTANCE;

	}
}
