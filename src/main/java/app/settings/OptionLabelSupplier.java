package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

/**
 * Supplies a label decoded by StringDecoder from a fixed constant on every call. SettingsItems
 * passes it as the label supplier of hoursPref.
 */
public final class OptionLabelSupplier extends Lambda implements Function0 {
    public static final OptionLabelSupplier INSTANCE = new OptionLabelSupplier();

    public OptionLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-57842919096487L);
    }
}
