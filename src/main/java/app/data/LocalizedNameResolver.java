/*
 * For each Channel2, looks up a localized name in a map supplied by LocalizedNamesSupplier and
 * stores it as the "ie" attribute. The lowercased name is tried first, then the lowercased
 * alternative name.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LocalizedNameResolver extends Lambda implements Function0 {
    public final List<Channel2> $items;

    public LocalizedNameResolver(List<Channel2> list) {
        super(0);
        this.$items = list;
    }

    @Override
    public Object invoke() {
        // The lazy is created per invoke and read only inside the loop, so an empty list never
        // builds the map and a long list builds it once.
        Lazy names$delegate = LazyKt.lazy(LocalizedNamesSupplier.INSTANCE);
        for (Channel2 ch : this.$items) {
            Map nameMap = (Map) names$delegate.getValue();
            String str = ch.name;
            if (str.length() != 0) {
                // Lowercasing uses the device locale, so "News HD" is looked up as "news hd"; an
                // empty name is looked up unchanged.
                str = str.toLowerCase(Locale.getDefault());
            }
            String name = (String) nameMap.get(str);
            if (name == null) {
                // fall back to the alternative name
                Map altNameMap = (Map) names$delegate.getValue();
                String str2;
                String str3 = ch.altName;
                // A null or empty alternative name is used as the key unchanged.
                if (!(str3 == null || str3.length() == 0)) {
                    str2 = str3.toLowerCase(Locale.getDefault());
                } else {
                    str2 = str3;
                }
                name = (String) altNameMap.get(str2);
            }
            // The name is still null here when neither key is in the map, and that null is what
            // gets passed.
            ch.setAttribute("ie", name);
        }
        return Unit.INSTANCE;
    }
}
