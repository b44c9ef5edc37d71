/*
 * Supplies a fixed row title. Whatever state is passed in, invoke returns the localized allow-list
 * description string from the application resources.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/** Title describing the allow list. */
public final class AllowListTitle extends Lambda<String> implements Function1<ScreenState, String> {
    public static final AllowListTitle INSTANCE = new AllowListTitle();

    public AllowListTitle() {
        super(1);
    }

    @Override
    public String invoke(ScreenState state) {
        // The state argument is never read, so every call gives the text for the current locale.
        return BaseApplication.getInstance().getString(R.string.cfg_list_desc_allow);
    }
}
