/*
 * Handles a click on the archive tile. It sends the home fragment to the "archive" section with a
 * new BrowseFragment, passing true and FlagTwoCheck.instance as the last two arguments; only the
 * fragment argument takes part in the navigation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BrowseFragment;
import app.core.FlagTwoCheck;
import app.core.HomeFragment;

import strings.StringDecoder;

public final class ArchiveClick extends Lambda implements Function2 {

    public static final ArchiveClick INSTANCE = new ArchiveClick();

    public ArchiveClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-175039691702439L);
        StringDecoder.decode(-175142770917543L);
        homeFragment.navigateToSection("archive", new BrowseFragment(), true, FlagTwoCheck.instance);
        return Unit.INSTANCE;
    }
}
