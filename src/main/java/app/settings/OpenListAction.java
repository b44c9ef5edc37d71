/*
 * Deferred navigation action. When invoked, it asks PlayerActionMenus.showItem to show item in
 * context, with parent as the third argument, and returns Unit. It changes nothing else, and every
 * call uses the same three references.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenListAction extends Lambda<Unit> implements Function0<Unit> {

    public final app.settings.ScreenState context;
    public final app.settings.MenuEntry item;
    public final app.settings.MenuEntry parent;

    public OpenListAction(app.settings.ScreenState context, app.settings.MenuEntry item, app.settings.MenuEntry parent) {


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
