package app.streams;

import app.settings.SettingsItems;

public final class ClearModificationsAction extends ib.i_2 implements hb.a_2
{
    public static final ClearModificationsAction INSTANCE = new ClearModificationsAction();

    public ClearModificationsAction() {
        super(0);
    }

    @Override public Object invoke() {
        // With null stored, getStoredEntries returns ya.o_2.e, and the next load hides nothing.
        SettingsItems.dlnaPref.set(null);
        return xa.h_2.a;
    }
}
