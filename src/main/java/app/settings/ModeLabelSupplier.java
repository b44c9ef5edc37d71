package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Supplies a label decoded by StringDecoder from a fixed constant on every call. SettingsItems
 * passes it as the label supplier of externalPlayerPref.
 */
public final class ModeLabelSupplier extends Lambda implements Function0 {
    public static final ModeLabelSupplier INSTANCE = new ModeLabelSupplier();

    public ModeLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57825739227303L);
    }
}
