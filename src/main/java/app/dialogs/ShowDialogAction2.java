/*
 * Zero-argument function bound to one PlayerMenu and Activity; each invocation calls
 * PlayerMenu.showTypeMenu with that pair and returns Unit, so it can be passed wherever a Kotlin
 * Function0 is expected.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ShowDialogAction2 extends Lambda implements Function0 {
    public final PlayerMenu this$0;
    public final Activity $activity;

    public ShowDialogAction2(PlayerMenu playerMenu, Activity activity) {
        super(0);
        this.this$0 = playerMenu;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        PlayerMenu.showTypeMenu(this.this$0, this.$activity);
        return Unit.INSTANCE;
    }
}
