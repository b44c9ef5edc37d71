package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import app.model.Channel2;
import app.data.Meta;
import app.data.TaskExecutor;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies FavoriteStateUpdater(true, channel) to the channel's meta. The update is skipped only when the
 * Intrinsics.areEqual check of restricted against TRUE passes, so a null value still triggers it.
 */
public final class ProgramFlagAction extends Lambda implements Function1 {
    public static final ProgramFlagAction INSTANCE = new ProgramFlagAction();

    public ProgramFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Channel2 channel2 = (Channel2) obj;
        StringDecoder.decode(-181516502384807L);
        Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel2);
        if (!Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
            meta.configure(new FavoriteStateUpdater(true, channel2));
        }
        return Unit.INSTANCE;
    }
}
