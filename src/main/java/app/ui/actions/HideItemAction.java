/*
 * Single shared callback that takes a Channel2 and sets its favorite flag to false through
 * TaskExecutor.pageSync.setFavorite.
 */
package app.ui.actions;

import app.data.TaskExecutor;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideItemAction extends Lambda implements Function1 {
    public static final HideItemAction INSTANCE = new HideItemAction();

    public HideItemAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Channel2 fails this cast before any state changes.
        Channel2 channel2 = (Channel2) obj;
        StringDecoder.decode(-180945271734439L);
        TaskExecutor.pageSync.setFavorite(channel2, false);
        return Unit.INSTANCE;
    }
}
