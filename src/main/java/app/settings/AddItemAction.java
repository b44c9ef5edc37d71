/*
 * Zero-argument callback that adds item to the screen's history list and then shows parent through
 * PlayerActionMenus.showItem, with null as the third argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddItemAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;
    public final app.settings.MenuEntry item;
    public final app.settings.MenuEntry parent;



    public AddItemAction(app.settings.ScreenState context, app.settings.MenuEntry item, app.settings.MenuEntry parent) {


		super(0);
		this.context = context;
		this.item = item;
		this.parent = parent;
	}

    @Override public final Unit invoke() {

		java.util.List<app.settings.MenuEntry> list = context.history;


		// item is appended before showItem runs, so the history list already holds it when parent
		// is shown.
		list.add(item);
		PlayerActionMenus pa = PlayerActionMenus.INSTANCE;
		pa.showItem(context, parent, null);
		return Unit.INSTANCE;

	}
}
