package app.settings;

import strings.StringDecoder;
import app.sync.SettingFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnOptions extends Lambda implements Function0<Object> {

    public static final ColumnOptions INSTANCE = new ColumnOptions();

    public ColumnOptions() {
        super(0);
    }

    /**
     * Rebuilt on each call: four decoded labels paired with the Provider, Name, Frequency and
     * Number columns, in that order.
     */
    public Object invoke() {
        return ya.w.R(
                new xa.c_2[]{
                        new xa.c_2<>(StringDecoder.decode(-60746316988583L), SettingFlags.Column.Provider),
                        new xa.c_2<>(StringDecoder.decode(-60767791825063L), SettingFlags.Column.Name),
                        new xa.c_2<>(StringDecoder.decode(-60789266661543L), SettingFlags.Column.Frequency),
                        new xa.c_2<>(StringDecoder.decode(-60810741498023L), SettingFlags.Column.Number)
                }
        );
    }
}
