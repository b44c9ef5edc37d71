/*
 * Returns the cfg_fine_tune_volume string through BaseApplication's shared instance on each call,
 * as the label of the fineTuneVolume entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class FineTuneVolumeLabel extends Lambda implements Function1 {
    public static final FineTuneVolumeLabel INSTANCE = new FineTuneVolumeLabel();

    public FineTuneVolumeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_fine_tune_volume);
    }
}
