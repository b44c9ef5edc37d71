package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * Whether the device has a search key, which then opens the app's own search; backs
 * UiUtils.searchKeyEnabled.
 */
public final class SearchKeyCheck extends Lambda implements Function0 {
    public static final SearchKeyCheck INSTANCE = new SearchKeyCheck();

    @Override
    public Object invoke() {
        return Boolean.valueOf(KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_SEARCH));
    }

    public SearchKeyCheck() {
        super(0);
    }
}
