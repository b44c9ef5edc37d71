/*
 * Returns the settings_player_buffer_size string through BaseApplication's shared instance on each
 * call, as the label of the bufferSize entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class BufferSizeLabel extends Lambda implements Function1 {
    public static final BufferSizeLabel INSTANCE = new BufferSizeLabel();

    public BufferSizeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_buffer_size);
    }
}
