/*
 * Returns the localized animations label, the title of the entry that stores
 * AppSettings.animations and offers AnimationOptions.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationsTitle extends Lambda implements Function1 {
    public static final AnimationsTitle INSTANCE = new AnimationsTitle();

    public AnimationsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.animations);
    }
}
