/*
 * Label provider for the entry that uses DoNotShowEnableManualOptions: it ignores its argument and
 * resolves its localized title from application resources on each call.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class VrContinueLabel extends Lambda implements Function1 {
    public static final VrContinueLabel INSTANCE = new VrContinueLabel();

    public VrContinueLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.cat_vr_continue);
        return string;
    }
}
