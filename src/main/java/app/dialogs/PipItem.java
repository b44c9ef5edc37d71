/*
 * Describes the picture-in-picture row for a PlayerSession and picks the details by whether the
 * activity's media helper reports isShowing(). The title is the pip title resource with each "-"
 * widened, e.g. "a-b" becomes "a - b".
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.core.BaseApplication;
import app.display.PlayerSession;
import player.unott.R;

public final class PipItem extends Lambda implements Function1 {
    public static final PipItem INSTANCE = new PipItem();

    public PipItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Triple pair2;
        PlayerSession p = (PlayerSession) obj;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W1;
        // Both branches use the same icon and title, with each "-" in the title padded to " - ";
        // details appear only while picture-in-picture is showing.
        if (!p.activity.mediaHelperLazy.getValue().isShowing()) {
            // In Kotlin's replace, the last argument false is ignoreCase, so matching is exact,
            // and every occurrence is replaced, not just the first.
            pair2 = new Triple(icon, StringsKt.replace(BaseApplication.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false), null);
        } else {
            // The details here are the playback-parameters title string, looked up again on every
            // call.
            pair2 = new Triple(icon, StringsKt.replace(BaseApplication.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false), BaseApplication.getInstance().getString(R.string.player_menu_playback_parameters_title));
        }
        return pair2;
    }
}
