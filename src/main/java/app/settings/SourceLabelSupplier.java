package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Supplies a label decoded by StringDecoder from a fixed constant on every call. SettingsItems
 * passes it as the first label supplier of frequencyPref.
 */
public final class SourceLabelSupplier extends Lambda implements Function0 {
    public static final SourceLabelSupplier INSTANCE = new SourceLabelSupplier();

    public SourceLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57658235502759L);
    }
}
