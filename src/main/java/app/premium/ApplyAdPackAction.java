package app.premium;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ApplyAdPackAction extends ib.i_2 implements hb.a_2 {

    public final AdPackState state;

    @Override
    public final Object invoke() {
        Iterable products = Arrays.asList(new AdProduct[]{AdProduct.MonthlyProduct.INSTANCE, AdProduct.YearlyProduct.INSTANCE, AdProduct.LifetimeProduct.INSTANCE, AdProduct.FreeProduct.INSTANCE});
        ArrayList arrayList = new ArrayList();
        for (Object next : products) {
            if (!((AdProduct) next).isPaid) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(ya.g_2.F(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((AdProduct) it.next()).productId);
        }
        ya.l_2.c0(arrayList2, "ads_pack");
        new StoreEntryAction(state);
        return xa.h_2.a;
    }

    public ApplyAdPackAction(AdPackState adPackState) {
        super(0);
        state = adPackState;
    }
}
