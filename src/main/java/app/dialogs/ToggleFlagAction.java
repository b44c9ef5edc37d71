package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ToggleFlagAction extends Lambda implements Function0 {
    public static final ToggleFlagAction INSTANCE = new ToggleFlagAction();

    public ToggleFlagAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppSettings.Companion setter = AppSettings.Companion;
        // Writes the opposite of the current HARDWARE_AUDIO; the read and the write are two separate
        // calls.
        setter.set(AppSettings.HARDWARE_AUDIO, !AppSettings.getBoolean$default(AppSettings.HARDWARE_AUDIO, false, 1, null));
        return Unit.INSTANCE;
    }
}
