/*
 * Supplies a label string built by CountFormat.getString from the list_num_columns resource and a
 * fixed numeric argument. SettingsItems passes it as the second supplier of frequencyPref.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;
import player.unott.R;

public final class ColumnsLabelSupplier extends Lambda implements Function0 {
    public static final ColumnsLabelSupplier INSTANCE = new ColumnsLabelSupplier();

    public ColumnsLabelSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.list_num_columns, -57671120404647L);
    }
}
