/*
 * Zero-argument callback that opens the provider editor through
 * EditProviderActivity.launcher.start. It passes the activity, the provider item, null as the
 * third argument and the ProvidersScreen as listener. It keeps strong references to the activity
 * and the screen for as long as the callback itself is held.
 */
package app.ui.actions;

import android.app.Activity;

import app.launch.NamedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.EditProviderActivity;

public final class OpenProviderEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final NamedItem provider;
    public final ProvidersScreen listener;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        NamedItem namedItem = this.provider;
        ProvidersScreen listener = this.listener;
        EditProviderActivity.launcher.start(activity, namedItem, null, listener);
        return Unit.INSTANCE;
    }

    public OpenProviderEditorAction(Activity activity, NamedItem provider, ProvidersScreen listener) {
        super(0);
        this.activity = activity;
        this.provider = provider;
        this.listener = listener;
    }
}
