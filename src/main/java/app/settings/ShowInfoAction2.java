/*
 * Creates a new WallpaperUtils.WallpaperSelectFragment on each invoke and shows it on the screen's
 * activity. No reference to the fragment is kept, and no result comes back here.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.launcher.WallpaperUtils;

public final class ShowInfoAction2 extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;



    public ShowInfoAction2(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    @Override public final Unit invoke() {




		WallpaperUtils.WallpaperSelectFragment dialog = new WallpaperUtils.WallpaperSelectFragment();

		dialog.show(context.activity);

		return Unit.INSTANCE;

	}
}
