/*
 * Attaches a file to a channel and then reopens the channel's action dialog. The cached channel
 * entry is configured with a SetFileName for the file. The file's path is also stored on the
 * channel under the attribute key "if". Only after both updates does DialogHost show the dialog
 * with the stored activity and callbacks.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.io.File;

import app.data.TaskExecutor;
import app.model.Channel2;

public final class ChannelFileAction extends Lambda implements Function0 {
    public final Channel2 $channel;
    public final File $file;
    public final Activity $activity;
    public final Function0 $onDone;
    public final Function1 $onChanged;
    public final Function1 $onSelected;

    @Override // Function0
    public Object invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        Channel2 channel2 = this.$channel;
        // getOrCreateChannel makes a cache entry when the channel has none, so this step does not
        // need one to exist already.
        TaskExecutor.pageSync.getOrCreateChannel(channel2).configure(new SetFileName(this.$file));
        // Stores the path string, not the File object.
        this.$channel.setAttribute("if", this.$file.getPath());
        DialogHost dialogHost = DialogHost.INSTANCE;
        Channel2 channel22 = this.$channel;
        dialogHost.show(channel22, this.$activity, this.$onDone, this.$onChanged, this.$onSelected);
        return Unit.INSTANCE;
    }

    public ChannelFileAction(Channel2 channel, File file, Activity activity, Function0 function0, Function1 function1, Function1 function12) {
        super(0);
        this.$channel = channel;
        this.$file = file;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onSelected = function12;
    }
}
