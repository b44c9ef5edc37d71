package app.launcher;

import android.app.Activity;

import app.core.HomeFragment;

import app.data.TaskExecutor;

import app.media.ItemActions;
import app.media.MediaEntry;

import app.prefs.ShareTarget;

import strings.StringDecoder;

public final class VodLongClick extends ib.i_2 implements hb.p_2 {
    public final ShareTarget target;

    @Override
    public Object e(Object o1, Object o2) {
        Activity activity = (Activity) o1;
        HomeFragment homeFragment = (HomeFragment) o2;
        StringDecoder.decode(-176646009471143L);
        StringDecoder.decode(-176663189340327L);
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        // Unlike the click, the long click passes every entry type to ItemActions.open, including
        // shows.
        MediaEntry entry = TaskExecutor.ioTask.findItem(this.target.getSelection());
        if (entry != null) {
            ItemActions.INSTANCE.open(activity, entry, null, null);
        }

        return xa.h_2.a;
    }

    public VodLongClick(ShareTarget target) {
        super(2);
        this.target = target;
    }
}
