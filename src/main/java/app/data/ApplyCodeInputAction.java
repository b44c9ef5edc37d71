/*
 * Takes the text entered for a profile held by ProfileManager and stores it as the profile's code
 * or clears that code. It then makes the same two ProfileManager calls that ApplyLabelAction
 * makes: deleteProfile on the item, then showProfileMenu with the activity and the completion
 * callback.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import xc.Category;
import app.coroutines.AppUtils;

public final class ApplyCodeInputAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Category item;
    public final Function0<Unit> onDone;

    public ApplyCodeInputAction(Category item, Activity activity, Function0<Unit> onDone) {
        super(1);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object obj) {
        String input = (String) obj;
        String str = AppUtils.trimOrNull(input);
        // Only a 4-character string that holds only digits is kept. Anything else, including
        // null, clears the code.
        item.pinCode = str != null && str.length() == 4 && app.util.LazyFactory.isNumber(str) ? str : null;
        // The code is written onto item before deleteProfile and showProfileMenu run, so both
        // calls see the new value, for example "1234" kept or null after "12a4".
        ProfileManager.INSTANCE.deleteProfile(item);
        ProfileManager.INSTANCE.showProfileMenu(activity, this.item, this.onDone);
        return Unit.INSTANCE;
    }
}
