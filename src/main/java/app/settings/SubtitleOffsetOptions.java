/*
 * Builds the cutout choices: nine values from 0 to 64 in steps of 8, where each key and its label
 * are the same number string, so 24 maps "24" to "24". toMap keeps the list order, which puts 0
 * first and 64 last.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.b_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SubtitleOffsetOptions extends Lambda implements Function1 {
    public static final SubtitleOffsetOptions INSTANCE = new SubtitleOffsetOptions();

    public SubtitleOffsetOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        List listOf = Arrays.asList(new Integer[]{0, 8, 16, 24, 32, 40, 48, 56, 64});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            b_2.j(String.valueOf(intValue), String.valueOf(intValue), arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
