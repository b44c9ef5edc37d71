/*
 * Builds a label by seeding a StringBuilder with a literal prefix, then passing it with the
 * menu_archive string id and a closing ')' to c_2.c, whose result is returned.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.c_2;
import player.unott.R;

public final class LeftArchiveLabel extends Lambda implements Function1 {

	public static final LeftArchiveLabel INSTANCE = new LeftArchiveLabel();

	public LeftArchiveLabel() {
		super(1);
	}

	public final Object invoke(Object obj) {
		ScreenState screenState = (ScreenState) obj;
		StringBuilder sb = new StringBuilder("\u2190 Left (");
		return c_2.c(R.string.menu_archive, sb, ')');
	}
}
