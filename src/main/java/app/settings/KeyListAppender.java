/*
 * Handles one entered key: it trims the text, appends it to the caller's list, and saves the whole
 * list to the USER_EPG_SOURCES setting. Afterwards it always reopens the sources dialog with the
 * given ScreenState.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.coroutines.AppUtils;

public final class KeyListAppender extends Lambda implements Function1 {
    public final ArrayList<String> keys;
    public final ScreenState onComplete;

    public KeyListAppender(ArrayList<String> list, ScreenState screenState) {
        super(1);
        this.keys = list;
        this.onComplete = screenState;
    }

    @Override
    public Object invoke(Object obj) {
        String str = AppUtils.trimOrNull((String) obj);
        // A null result from AppUtils.trimOrNull stores nothing.
        if (str != null) {
            ArrayList<String> arrayList = this.keys;
            // The list is the caller's own reference, so the caller also sees the new entry.
            arrayList.add(str);
            // Keys are stored as one ";"-separated setting value
            AppSettings.Companion.set(AppSettings.USER_EPG_SOURCES,
                    AppUtils.trimOrNull(CollectionsKt.joinToString(arrayList, ";", "", "", -1, "...", null)));
        }
        // This also runs for empty input, which returns the user to the sources list.
        SourcesDialogs.showSources(this.onComplete);
        return Unit.INSTANCE;
    }
}
