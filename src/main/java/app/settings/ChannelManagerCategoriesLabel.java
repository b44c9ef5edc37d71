/*
 * Title provider for the channel-manager categories group built by ProviderSettingsSpec: it
 * ignores its argument and resolves the localized string from application resources on each call.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelManagerCategoriesLabel extends Lambda implements Function1 {
    public static final ChannelManagerCategoriesLabel INSTANCE = new ChannelManagerCategoriesLabel();

    public ChannelManagerCategoriesLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
        return string;
    }
}
