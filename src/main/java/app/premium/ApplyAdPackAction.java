/*
 * Builds the list of unpaid product ids plus the ads pack id, and creates a StoreEntryAction bound
 * to the same AdPackState.
 */
package app.premium;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ApplyAdPackAction extends Lambda implements Function0 {

    public final AdPackState state;

    @Override
    public final Object invoke() {
        Iterable products = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
        ArrayList arrayList = new ArrayList();
        for (Object next : products) {
            // Only FreeProduct has isPaid false, so this collects a single id.
            if (!((AdProduct) next).isPaid) {
                arrayList.add(next);
            }
        }
        // collectionSizeOrDefault sizes the target list from the filtered list, falling back to 10
        // for non-collections.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((AdProduct) it.next()).productId);
        }
        // plus returns a new list, so arrayList2 itself still holds only the unpaid ids.
        CollectionsKt.plus(arrayList2, "ads_pack");
        new StoreEntryAction(state);
        return Unit.INSTANCE;
    }

    public ApplyAdPackAction(AdPackState adPackState) {
        super(0);
        state = adPackState;
    }
}
