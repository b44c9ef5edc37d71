package app.streams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsItems;

public final class ClearModificationsAction extends Lambda implements Function0
{
    public static final ClearModificationsAction INSTANCE = new ClearModificationsAction();

    public ClearModificationsAction() {
        super(0);
    }

    @Override public Object invoke() {
        // With null stored, getStoredEntries returns EmptyList.INSTANCE, and the next load hides nothing.
        SettingsItems.dlnaPref.set(null);
        return Unit.INSTANCE;
    }
}
