/*
 * Singleton one-argument predicate that ignores its ScreenState and always returns true;
 * SwitchSettingsItem uses it as its default focus check.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrue extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {

    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }

    public Boolean invoke(ScreenState event) {
        return true;
    }
}
