package app.core;

import android.app.Activity;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens DeferredAction. With bit 256 set it also passes SortSettingSection; the calls differ
 * only there and in the trailing 2014 versus 2046.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    public ShowDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        StringDecoder.decode(-252958988386471L);
        if ((Flags.bits & 256) == 256) {
            new DeferredAction(activity, null, false, null, null, SortSettingSection.INSTANCE, null, false, null, null, false, 2014);
        } else {
            new DeferredAction(activity, null, false, null, null, null, null, false, null, null, false, 2046);
        }
        return Unit.INSTANCE;
    }
}
