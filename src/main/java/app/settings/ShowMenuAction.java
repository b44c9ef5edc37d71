package app.settings;

/**
 * Opens item, passing parent as showItem's third argument.
 */
public final class ShowMenuAction extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;
    public final app.settings.MenuEntry item;
    public final app.settings.MenuEntry parent;

    public ShowMenuAction(app.settings.ScreenState context, app.settings.MenuEntry item, app.settings.MenuEntry parent) {


        super(0);
		this.context = context;
		this.item = item;
		this.parent = parent;
	}

    @Override public final xa.Unit invoke() {

		PlayerActionMenus pa = PlayerActionMenus.INSTANCE;

		// MenuEntry.show passes null in this position.
		pa.showItem(context, item, parent);
		return xa.Unit.INSTANCE;



	}
}
