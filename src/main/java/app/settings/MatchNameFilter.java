/*
 * String predicate that compares input with name using the null-safe Intrinsics.areEqual. On a
 * match it opens a new ServiceSettingsMenu on the screen's activity and returns true. Otherwise it
 * returns false and opens nothing.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;

public final class MatchNameFilter extends Lambda<java.lang.Boolean> implements Function1<java.lang.String, java.lang.Boolean> {

    public final String name;
	public final ScreenState context;


    public MatchNameFilter(String name, ScreenState context) {
        super(1);
        this.name = name;
        this.context = context;
    }

    @Override public final java.lang.Boolean invoke(String input) {

        String it = input;

        StringDecoder.decode(-23255547461799L);

        if (!Intrinsics.areEqual(it, name)) return Boolean.FALSE;

        // show$default with mask 2 shows the menu with no selected item.
        MenuEntry.show$default(new ServiceSettingsMenu(), context.activity, null, 2, null);
        return Boolean.TRUE;

    }

}
