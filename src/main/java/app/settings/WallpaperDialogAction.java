/*
 * Prompts for a wallpaper URL. It builds the dialog label from two string resources, fills the
 * field with the saved WALLPAPER_URL, and on confirm hands the entered text to SaveUrlAction,
 * which stores it and refreshes the home wallpaper.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.StringBuilders;
import app.dialogs.TextInputDialog;
import player.unott.R;

public final class WallpaperDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;



    public WallpaperDialogAction(app.settings.ScreenState context) {



		super(0);
		this.context = context;
	}

    @Override public final Unit invoke() {




		StringBuilder sb = new StringBuilder();

		// Builds "<wallpaper> (<provider url>)" from the two string resources
		String message = StringBuilders.buildResourceString(R.string.wallpaper, sb, " (", R.string.provider_field_url, ')');



		TextInputDialog field = new TextInputDialog(message, false, false, 6);

		// The current saved value is read just before the dialog opens, so the field shows the
		// latest URL.
		String url = app.settings.AppSettings.getString$default(app.settings.AppSettings.WALLPAPER_URL, false, 1, null);

		TextInputDialog.setInitialText$default(field, url, null, 2);









		Activity activity = context.activity;



		// The first callback is null here, while UserSourcesDialogAction passes RefreshAction in
		// the same place.
		field.show(activity, null, new SaveUrlAction(context));








		return Unit.INSTANCE;

	}
}
