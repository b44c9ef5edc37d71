/*
 * Handles a long click on a VOD slot tile. It looks the slot's selection up with
 * TaskExecutor.ioTask.findByPath and, when an entry is found, shows the CommonUtils context menu
 * for it on the activity with two null arguments. An empty slot or an unknown path does nothing.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.data.TaskExecutor;

import app.util.CommonUtils;
import app.media.ChannelItem;

import app.prefs.ShareTarget;

import strings.StringDecoder;

public final class VodLongClick extends Lambda implements Function2 {
    public final ShareTarget target;

    @Override
    public Object invoke(Object o1, Object o2) {
        Activity activity = (Activity) o1;
        HomeFragment homeFragment = (HomeFragment) o2;
        StringDecoder.decode(-176646009471143L);
        StringDecoder.decode(-176663189340327L);
        // Unlike the click, the long click passes every entry type to the item menu, including
        // shows.
        ChannelItem entry = TaskExecutor.ioTask.findByPath(this.target.getSelection());
        if (entry != null) {
            CommonUtils.INSTANCE.showContextMenu(activity, entry, null, null);
        }

        return Unit.INSTANCE;
    }

    public VodLongClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
