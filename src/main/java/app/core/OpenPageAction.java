/*
 * Opens the ScreenState's url through TextUtils2.openPage with a decoded target string and fixed
 * options; AppInitializer makes it the click action of the first menu entry.
 */
package app.core;

import app.settings.ScreenState;
import strings.StringDecoder;
import app.util.TextUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPageAction extends Lambda implements Function1 {
    public static final OpenPageAction INSTANCE = new OpenPageAction();

    public OpenPageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringDecoder.decode(-253010527994023L);
        TextUtils2 textUtils2 = TextUtils2.INSTANCE;
        // The url goes to openPage without a null or format check.
        String url = it.url;
        String target = StringDecoder.decode(-253023412895911L);
        TextUtils2.openPage(textUtils2, url, target, true, false, null, 16);
        return Unit.INSTANCE;
    }
}
