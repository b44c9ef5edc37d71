package app.sync;

import java.util.ArrayList;

import app.dialogs.BottomSheetBuilder;

import kt.core.Unit;
import kt.functions.Function1;
import kt.internal.Lambda;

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
