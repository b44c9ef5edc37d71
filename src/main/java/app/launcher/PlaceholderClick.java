/*
 * Handles a click on the placeholder tile. It reads PlayerActionMenus.ActionFlags.INSTANCE and
 * returns Unit without navigating. PlaceholderEnabled returns false, so rebuild never creates a
 * view that could receive this click.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.settings.PlayerActionMenus;

import strings.StringDecoder;

public final class PlaceholderClick extends Lambda implements Function2 {

    public static final PlaceholderClick INSTANCE = new PlaceholderClick();

    public PlaceholderClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-173510683345063L);
        StringDecoder.decode(-173527863214247L);
        PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        return Unit.INSTANCE;
    }
}
