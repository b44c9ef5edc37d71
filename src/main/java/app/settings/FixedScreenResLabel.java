/*
 * Builds a label for the fixed screen resolution option as decoded text followed by the
 * use-fixed-screen-res string resource.
 */
package app.settings;

import app.core.BaseApplication;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FixedScreenResLabel extends Lambda<String> implements Function0<String> {
    public static final FixedScreenResLabel INSTANCE = new FixedScreenResLabel();

    public FixedScreenResLabel() { super(0); }

    @Override
    public String invoke() {
        // The decoded text comes first and the resource string last; BaseApplication.getInstance()
        // must return a usable application when this runs.
        return StringDecoder.decode(-50494230053031L) + BaseApplication.getInstance().getString(R.string.use_fixed_screen_res);
    }
}
