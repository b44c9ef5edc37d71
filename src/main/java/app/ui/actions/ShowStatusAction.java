/*
 * Writes one entry through the log writer. When clear is false, the group's name is written under
 * one decoded key. When clear is true, an empty string is written under a different decoded key.
 * The two branches use separate keys, so clearing writes its own entry and does not overwrite the
 * name entry.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.storage.LogWriter;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import strings.StringDecoder;

public final class ShowStatusAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean clear;
    public final ChannelGroup channel;

    public ShowStatusAction(boolean z, ChannelGroup channel) {
        super(0);
        this.clear = z;
        this.channel = channel;
    }

    @Override
    public Unit invoke() {
        // The channel group is read only on this branch, so the clear branch does not read the
        // group.
        if (!this.clear) {
            SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
            String key = StringDecoder.decode(-184149317337255L);
            String value = this.channel.name;
            LogWriter.INSTANCE.write(key, value);
        } else {
            SettingsRefresher settingsRefresher2 = TaskExecutor.networkTask;
            String key = StringDecoder.decode(-184166497206439L);
            LogWriter.INSTANCE.write(key, "");
        }
        return Unit.INSTANCE;
    }
}
