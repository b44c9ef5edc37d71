/*
 * Handles a click on the search tile by calling HomeFragment.openSearch$default on the fragment
 * argument with null and 1 as they stand; the activity argument plays no part.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import strings.StringDecoder;

public final class SearchClick extends Lambda implements Function2 {

    public static final SearchClick INSTANCE = new SearchClick();

    public SearchClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-174073324060839L);
        StringDecoder.decode(-174176403275943L);
        HomeFragment.openSearch$default(homeFragment, null, 1);
        return Unit.INSTANCE;
    }
}
