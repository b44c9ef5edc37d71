/*
 * Supplies a menu item's title from the play_switch_codec_ext string resource, looked up through
 * the application instance on every call rather than stored.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CodecTitle extends Lambda<String> implements Function0<String> {
    public static final CodecTitle INSTANCE = new CodecTitle();

    public CodecTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        return app.getString(R.string.play_switch_codec_ext);
    }
}
