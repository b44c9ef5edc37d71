/*
 * Callback that receives a boolean domain check result for the provider edit fragment. An invalid
 * result shows a localized toast.
 */
package app.ui.actions;

import app.core.BaseApplication;
import strings.StringDecoder;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class DomainCheckAction extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // Receives the domain check result. Only false shows the invalid-domain toast, in the
        // fragment's host activity from getActivity(). true does nothing.
        if (!((Boolean) obj).booleanValue()) {
            UiUtils instance = UiUtils.INSTANCE;
            androidx.fragment.app.FragmentActivity hostActivity = this.fragment.getActivity();
            String string = BaseApplication.getInstance().getString(R.string.invalid_domain);
            StringDecoder.decode(-195342002110631L);
            instance.showToast(hostActivity, string, null);
        }
        return Unit.INSTANCE;
    }

    public DomainCheckAction(ProviderEditFragment providerEditFragment) {
        // Arity 1 matches invoke(Object).
        super(1);
        this.fragment = providerEditFragment;
    }
}
