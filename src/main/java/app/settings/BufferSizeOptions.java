/*
 * Maps stored buffer-size keys to labels. Key "4" comes first with the buffer_size_no label, then
 * "0" with the default label and "1" to "3" with the three preset labels. Iteration order
 * therefore differs from numeric key order, while lookups still go by key string.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class BufferSizeOptions extends Lambda implements Function1 {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return MapsKt.mapOf(new Pair[]{new Pair<>("4", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_no)), new Pair<>("0", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.by_default)), new Pair<>("1", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p1)), new Pair<>("2", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p2)), new Pair<>("3", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.buffer_size_p3))});
    }
}
