/*
 * Acts on one channel. A locked channel goes through RestrictionManager.requestUnlock with
 * ToggleFolderAction as the follow-up, while an unlocked one has FavoriteStateUpdater(false)
 * applied to its Meta. It pairs with MarkItemVisible, which applies the true form.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.data.Meta;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSelection extends Lambda implements Function0 {
    public final Channel2 $item;
    public final Activity $activity;

    public ToggleSelection(Channel2 channel2, Activity activity) {
        super(0);
        this.$item = channel2;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        // The lock check comes first, so this method leaves a locked channel's Meta untouched.
        if (this.$item.isLocked()) {
            RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, this.$activity, false, new ToggleFolderAction(this.$item), 2);
        } else {
            Channel2 channel2 = this.$item;
            Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel2);
            // FavoriteStateUpdater(false) is applied only when Intrinsics.areEqual over meta.restricted and
            // Boolean.FALSE gives false.
            if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
                meta.configure(new FavoriteStateUpdater(false, channel2));
            }
        }
        return Unit.INSTANCE;
    }
}
