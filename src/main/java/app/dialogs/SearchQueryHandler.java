package app.dialogs;

/**
 * Each string it receives is passed to the owner's status display.
 */
public final class SearchQueryHandler extends ib.i_2 implements hb.l_2<String, xa.h_2> {
    public final ApplyProviderWidget owner;

    public SearchQueryHandler(ApplyProviderWidget applyProviderWidget) {
        super(1);
        this.owner = applyProviderWidget;
    }

    @Override
    public xa.h_2 invoke(String str) {
        handle(str);
        return xa.h_2.a;
    }

    public final void handle(String str) {
        ApplyProviderWidget.showStatus(this.owner, str);
    }
}
