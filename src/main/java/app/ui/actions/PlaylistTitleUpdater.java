/*
 * Callback that puts the received string into the fragment's param2Text view and then recomputes
 * the state of the apply button.
 */
package app.ui.actions;

import android.widget.TextView;

import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistTitleUpdater extends Lambda<Unit> implements Function1<String, Unit> {

    public final ProviderEditFragment fragment;

    public PlaylistTitleUpdater(ProviderEditFragment providerEditFragment) {
        super(1);
        this.fragment = providerEditFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        StringDecoder.decode(-193435036631207L);
        TextView textView = this.fragment.param2Text;
        if (textView == null) {
            StringDecoder.decode(-193447921533095L);
            textView = null;
        }
        textView.setText(str2);
        // The mask 1 makes the boolean argument take its declared default, so the false passed
        // here is not used.
        ProviderEditFragment.updateApplyButton$default(this.fragment, false, 1);
        return Unit.INSTANCE;
    }
}
