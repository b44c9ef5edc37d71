/*
 * Builds a menu label by starting from the StringBuilder that b1_2.d returns, then appending the
 * application's channel, one space and the localized check_for_updates text; AppInitializer uses
 * it in the first menu entry.
 */
package app.core;

import app.settings.ScreenState;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class UpdateMenuLabelProvider extends Lambda implements Function1 {
    public static final UpdateMenuLabelProvider INSTANCE = new UpdateMenuLabelProvider();

    public UpdateMenuLabelProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState it = (ScreenState) obj;
        StringBuilder sb = androidx.fragment.app.b1_2.d(-255291155628199L);
        // StringBuilder.append writes "null" for a null reference, so a missing channel still
        // yields a label instead of throwing.
        sb.append(BaseApplication.getInstance().getChannel());
        sb.append(' ');
        String string = BaseApplication.getInstance().getString(R.string.check_for_updates);
        StringDecoder.decode(-255304040530087L);
        sb.append(string);
        return sb.toString();
    }
}
