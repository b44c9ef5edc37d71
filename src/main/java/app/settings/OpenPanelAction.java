package app.settings;

public final class OpenPanelAction extends ib.Lambda implements hb.Function0<xa.Unit> {

    public final app.settings.ScreenState context;
    public final app.settings.MenuEntry item;
    public final app.settings.MenuEntry parent;

    public OpenPanelAction(app.settings.ScreenState context, app.settings.MenuEntry item, app.settings.MenuEntry parent) {


        super(0);
		this.context = context;
		this.item = item;
		this.parent = parent;
	}

    /**
     * Opens item, passing parent along as showItem's third argument.
     */
    @Override public final xa.Unit invoke() {

		PlayerActionMenus pa = PlayerActionMenus.INSTANCE;

		pa.showItem(context, item, parent);
		return xa.Unit.INSTANCE;



	}
}
