/*
 * Function1 that appends its fixed list of menu entries to whatever list it receives and returns
 * the combined list.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.MenuEntry;
import strings.StringDecoder;

import java.util.List;

public final class FilterByListAction extends Lambda implements Function1 {
    public final List<MenuEntry> items;

    @Override
    public Object invoke(Object list) {
        List source = (List) list;
        StringDecoder.decode(-258224618291367L);
        // CollectionsKt.plus builds a new list and keeps the received items first, so received [a,
        // b] with stored [c] gives [a, b, c].
        return CollectionsKt.plus(source, this.items);
    }

    public FilterByListAction(List<? extends MenuEntry> items) {
        super(1);
        this.items = (List<MenuEntry>) items;
    }
}
