/*
 * Handles a click on the studio tile. A throttled app starts StudioActivity from the clicked
 * activity; otherwise a toast shows the feature_requires_premium message. The throttled check runs
 * on every click, so the outcome follows the current app state.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import app.core.BaseApplication;
import app.core.HomeFragment;

import app.sync.UiUtils;

import strings.StringDecoder;

import player.unott.R;

import studio.daldefen.ottnavigator.StudioActivity;

public final class StudioClick extends Lambda implements Function2 {

    public static final StudioClick INSTANCE = new StudioClick();

    public StudioClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-174554360397991L);
        StringDecoder.decode(-174571540267175L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        if (BaseApplication.getInstance().isThrottled()) {
            // An explicit intent for StudioActivity, started from the activity passed to the
            // click.
            activity.startActivity(new Intent(activity, StudioActivity.class));
        } else {
            UiUtils uiUtils = UiUtils.INSTANCE;
            String message = BaseApplication.getInstance().getString(R.string.feature_requires_premium);
            StringDecoder.decode(-174678914449575L);
            // The toast's third argument is null, and no activity is started on this path.
            uiUtils.showToast(activity, message, null);
        }

        return Unit.INSTANCE;
    }
}
