/*
 * Deferred navigation action. Invoking it makes PlayerActionMenus.showItem show item in context,
 * with parent as the third argument, and then returns Unit. The same three references are used on
 * every call, and nothing else changes.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowMenuAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;
    public final app.settings.MenuEntry item;
    public final app.settings.MenuEntry parent;

    public ShowMenuAction(app.settings.ScreenState context, app.settings.MenuEntry item, app.settings.MenuEntry parent) {


        super(0);
		this.context = context;
		this.item = item;
		this.parent = parent;
	}

    @Override public final Unit invoke() {

		PlayerActionMenus pa = PlayerActionMenus.INSTANCE;

		pa.showItem(context, item, parent);
		return Unit.INSTANCE;



	}
}
