/*
 * Handles a click on the live tile by calling HomeFragment.openLive on the fragment argument, so
 * how the live section opens is decided inside the fragment.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import strings.StringDecoder;

public final class LiveClick extends Lambda implements Function2 {

    public static final LiveClick INSTANCE = new LiveClick();

    public LiveClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-172630215049383L);
        StringDecoder.decode(-172733294264487L);
        homeFragment.openLive();
        return Unit.INSTANCE;
    }
}
