package app.settings;

import app.core.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class RefreshSettingsAction extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;





    public RefreshSettingsAction(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    @Override public final xa.Unit invoke() {





		// Both keys go through one update call instead of two separate sets.
		app.settings.AppSettings.Store store = app.settings.AppSettings.settings;

		xa.Pair<?, ?>[] arg = new xa.Pair<?, ?>[2];
		xa.Pair<?, ?> pair1 = new xa.Pair<>(app.settings.AppSettings.WALLPAPER_URL, null);
		arg[0] = pair1;
		// The URL is cleared and the id is set to -99 together.
		xa.Pair<?, ?> pair2 = new xa.Pair<>(app.settings.AppSettings.WALLPAPER_ID, Integer.valueOf(-99));
		arg[1] = pair2;
		java.util.Map map = ya.w.R(arg);

		store.update(map);








		// The wallpaper is redrawn only when the screen belongs to MainActivity and has an active
		// fragment; otherwise only the stored values change.
		if (context.activity instanceof MainActivity) {

			MainActivity mainActivity = (MainActivity)context.activity;



			if (mainActivity != null) {






				HomeFragment home = mainActivity.getActiveFragment();

				if (home != null) {


					HomeFragment companion = HomeFragment.INSTANCE;

					home.setWallpaper(home.wallpaperView);

				}

			}

		}

		return xa.Unit.INSTANCE;

	}
}
