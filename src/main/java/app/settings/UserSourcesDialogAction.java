/*
 * Opens a text dialog for editing one EPG source. The prompt is the user_epg_sources string, and
 * the field starts with title, the source's current text. On confirm, RenameSourceAction replaces
 * that entry in sources. RefreshAction, passed as the other callback, reopens the sources dialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import player.unott.R;

public final class UserSourcesDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final String title;
    public final app.settings.ScreenState context;
    public final java.util.ArrayList<String> sources;



    public UserSourcesDialogAction(String title, app.settings.ScreenState context, java.util.ArrayList<String> sources) {





		super(0);
		this.title = title;
		this.context = context;
		this.sources = sources;
	}

    @Override public final Unit invoke() {




		BaseApplication base = BaseApplication.getInstance();


		String arg = base.getString(R.string.user_epg_sources);


		String message = arg;

		TextInputDialog field = new TextInputDialog(message, false, false, 6);

		// The dialog opens with the current source text already entered, so the user edits it
		// rather than retyping it.
		TextInputDialog.setInitialText$default(field, title, null, 2);








		Activity activity = context.activity;
		RefreshAction action9 = new RefreshAction(context);
		// title is passed as oldValue, so the rename targets the entry whose text was shown in the
		// field.
		RenameSourceAction action11 = new RenameSourceAction(sources, title, context);

		field.show(activity, action9, action11);

		return Unit.INSTANCE;
	}
}
