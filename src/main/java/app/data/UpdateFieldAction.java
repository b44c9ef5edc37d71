/*
 * Rename callback for a Category. It trims the entered text, and when the result is non-null and
 * differs from the current name, it stores the new name and calls ProfileManager.deleteProfile on
 * the category. Either way it then reopens the profile menu with the same activity and onDone.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import xc.Category;
import app.coroutines.AppUtils;

public final class UpdateFieldAction extends Lambda implements Function1 {

    public final Category target;

    public final Activity activity;

    public final Function0<Unit> onDone;

    @Override
    public Object invoke(Object name) {
        String str = (String) name;
        String trimmed = AppUtils.trimOrNull(str);
        // Input that trims to the current name, such as "Kids " for a category named "Kids", skips
        // both the update and deleteProfile.
        if (trimmed != null && !Intrinsics.areEqual(trimmed, this.target.name)) {
            this.target.name = trimmed;
            ProfileManager.INSTANCE.deleteProfile(this.target);
        }

        ProfileManager.INSTANCE.showProfileMenu(this.activity, this.target, this.onDone);
        return Unit.INSTANCE;
    }

    public UpdateFieldAction(Category target, Activity activity, Function0<Unit> onDone) {
        super(1);
        this.target = target;
        this.activity = activity;
        this.onDone = onDone;
    }
}
