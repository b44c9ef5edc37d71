package app.data;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.storage.Section;
import app.storage.SectionState;

import java.util.Map;

/**
 * Supplies the lowercased-name to value map read by {@link LocalizedNameResolver}: the values of
 * the LOGOS section, as {@link LogoAssigner} reads them, or an empty map when there are none.
 */
public final class LocalizedNamesSupplier extends Lambda implements Function0 {
    public static final LocalizedNamesSupplier INSTANCE = new LocalizedNamesSupplier();

    public LocalizedNamesSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        SectionState section = Section.LOGOS.get();
        Map values;
        if (section == null || (values = section.values) == null) {
            values = MapsKt.emptyMap();
        }
        return values;
    }
}
