/*
 * Supplies, on each invoke, a new map from four decoded keys to SettingFlags.Column values, in the
 * order Provider, Name, Frequency, Number. Kotlin's mapOf keeps that insertion order when the map
 * is iterated. If two keys decoded to the same string, the later pair would replace the earlier
 * one.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import strings.StringDecoder;
import app.sync.SettingFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColumnOptions extends Lambda<Object> implements Function0<Object> {

    public static final ColumnOptions INSTANCE = new ColumnOptions();

    public ColumnOptions() {
        super(0);
    }

    public Object invoke() {
        return MapsKt.mapOf(
                new Pair[]{
                        new Pair<>(StringDecoder.decode(-60746316988583L), SettingFlags.Column.Provider),
                        new Pair<>(StringDecoder.decode(-60767791825063L), SettingFlags.Column.Name),
                        new Pair<>(StringDecoder.decode(-60789266661543L), SettingFlags.Column.Frequency),
                        new Pair<>(StringDecoder.decode(-60810741498023L), SettingFlags.Column.Number)
                }
        );
    }
}
