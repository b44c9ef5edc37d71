/*
 * Title provider for the live tile. A non-null entry in BaseApplication.sharedMap under the
 * decoded key wins; otherwise it returns the menu_live string through CountFormat.getString.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import strings.StringDecoder;

import player.unott.R;

public final class LiveTitle extends Lambda implements Function0 {

    public static final LiveTitle INSTANCE = new LiveTitle();

    public LiveTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.sharedMap.get(StringDecoder.decode(-172449826422951L));
        return title == null ? CountFormat.getString(R.string.menu_live, -172475596226727L) : title;
    }
}
