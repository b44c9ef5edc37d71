/*
 * Handles a click on the media library tile. It sends the home fragment to the section named by
 * the decoded string, with a new ChannelFragment, false as the third argument and
 * Flag128Check.INSTANCE as the check.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import strings.StringDecoder;

import app.ui.actions.ChannelFragment;

public final class MediaClick extends Lambda implements Function2 {

    public static final MediaClick INSTANCE = new MediaClick();

    public MediaClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-175722591502503L);
        StringDecoder.decode(-175825670717607L);
        // Opens a new ChannelFragment with no entry set, unlike VodClick.
        homeFragment.navigateToSection(StringDecoder.decode(-175864325423271L), new ChannelFragment(), false, Flag128Check.INSTANCE);
        return Unit.INSTANCE;
    }
}
