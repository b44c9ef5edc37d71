/*
 * Stores the entered text as WALLPAPER_URL. When the screen belongs to MainActivity with an active
 * home fragment, it refreshes that fragment's wallpaper view so the change shows at once.
 * WallpaperDialogAction passes it to TextInputDialog.show.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class SaveUrlAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final app.settings.ScreenState context;

    public SaveUrlAction(app.settings.ScreenState context) {

		super(1);
		this.context = context;
	}

    @Override public final Unit invoke(String input) {

		String url = input;

		// The text is saved exactly as received, with no trimming or checking.
		app.settings.AppSettings.Companion.set(app.settings.AppSettings.WALLPAPER_URL, url);








		if (context.activity instanceof MainActivity) {

			MainActivity mainActivity = (MainActivity)context.activity;



			if (mainActivity != null) {






				// If the activity has no active fragment, the URL is saved but nothing is redrawn.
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
