package app.settings;

import androidx.activity.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second argument of the second SwitchSettingsItem. Returns i_2.f, the same value the URL-related rows
 * use.
 */
public final class ActivityIconProvider extends Lambda implements Function1 {
    public static final ActivityIconProvider INSTANCE = new ActivityIconProvider();

    public ActivityIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return i_2.f;
    }
}
