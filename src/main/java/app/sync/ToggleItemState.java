/*
 * Check-state binder for one app row of the home-apps sheet: each call sets the item's check icon
 * from whether the shared list holds the package, so the row reflects toggles that
 * ToggleItemAction makes on that same list.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.dialogs.BottomSheetBuilder;


public final class ToggleItemState extends Lambda implements Function1 {

    public final ArrayList<String> list;
    public final String packageName;

    public ToggleItemState(ArrayList<String> arrayList, String str) {
        super(1);
        this.list = arrayList;
        this.packageName = str;
    }

    @Override
    public Object invoke(Object obj) {
        ((BottomSheetBuilder.Item) obj).setCheckIcon(this.list.contains(this.packageName));
        return Unit.INSTANCE;
    }
}
