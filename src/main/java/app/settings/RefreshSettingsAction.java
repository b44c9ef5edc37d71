/*
 * Resets the wallpaper and redraws it. WALLPAPER_URL is cleared to null and WALLPAPER_ID is set to
 * -99 in one setAll call. Then, if the screen belongs to MainActivity and that activity has an
 * active home fragment, the fragment's wallpaper view is refreshed.
 */
package app.settings;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class RefreshSettingsAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;





    public RefreshSettingsAction(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    @Override public final Unit invoke() {





		app.settings.AppSettings.Companion store = app.settings.AppSettings.Companion;

		Pair<?, ?>[] arg = new Pair<?, ?>[2];
		Pair<?, ?> pair1 = new Pair<>(app.settings.AppSettings.WALLPAPER_URL, null);
		arg[0] = pair1;
		Pair<?, ?> pair2 = new Pair<>(app.settings.AppSettings.WALLPAPER_ID, Integer.valueOf(-99));
		arg[1] = pair2;
		// Putting both keys in one map lets a single setAll call write them together.
		java.util.Map map = MapsKt.mapOf(arg);

		store.setAll(map);








		// instanceof is false for null and for any other activity type; in both cases the redraw
		// is skipped, but the settings are still reset.
		if (context.activity instanceof MainActivity) {

			MainActivity mainActivity = (MainActivity)context.activity;



			if (mainActivity != null) {






				// With no active fragment there is no view to refresh, so the method returns
				// without a redraw.
				HomeFragment home = mainActivity.getActiveFragment();

				if (home != null) {


					HomeFragment companion = HomeFragment.INSTANCE;

					home.setWallpaper(home.wallpaperView);

				}

			}

		}

		return Unit.INSTANCE;

	}
}
