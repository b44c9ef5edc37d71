/*
 * Postpones the search of the icon directory. invoke only queues a FileSearchTask through
 * TaskExecutor.postDelayedTask with 10, and returns at once.
 */
package app.ui.actions;

import android.app.Activity;
import app.data.Meta;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileSearchLauncher extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel2 folder;
    public final Function0<Unit> onDone;
    public final Function1<Channel2, Unit> onPicked;
    public final Function1<BottomSheetBuilder, Unit> onSelected;
    public final Meta filter;

    @Override
    public final Object invoke() {
        // The activity, folder, three callbacks and filter are passed on unchanged, so
        // FileSearchTask calls back exactly the functions given here.
        TaskExecutor.INSTANCE.postDelayedTask(10, new FileSearchTask(this.activity, this.folder, this.onDone, this.onPicked, this.onSelected, this.filter));
        return Unit.INSTANCE;
    }

    public FileSearchLauncher(Activity activity2, Channel2 channel2, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12, Meta meta) {
        super(0);
        this.activity = activity2;
        this.folder = channel2;
        this.onDone = function0;
        // The casts drop the wildcard from the callback types; the stored functions are still
        // called with Channel2 and BottomSheetBuilder values.
        this.onPicked = (Function1<Channel2, Unit>) function1;
        this.onSelected = (Function1<BottomSheetBuilder, Unit>) function12;
        this.filter = meta;
    }
}
