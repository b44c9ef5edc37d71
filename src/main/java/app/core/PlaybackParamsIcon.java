/*
 * Supplies the constant icon IconValue.L for the playback-parameters menu entry;
 * PlaybackParamsItem reuses this stateless shared INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class PlaybackParamsIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public static final PlaybackParamsIcon INSTANCE = new PlaybackParamsIcon();

    public PlaybackParamsIcon() {
        super(0);
    }

    @Override
    public IconValue invoke() {
        return IconValue.L;
    }
}
