/*
 * Runnable that starts PlayerActivity for a channel from another activity and optionally closes
 * that activity afterwards. It packs the channel id, program, breadcrumb, shift, flags and any
 * extra string pairs into the intent. Any exception is logged through AppScheduler and not
 * rethrown, in which case the caller is not finished.
 */
package app.display;

import android.app.Activity;
import android.content.Intent;

import app.scheduler.AppScheduler;
import app.launcher.Bread;
import app.model.Channel2;
import app.model.Program;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerLaunchTask implements Runnable {
    public final int mode;
    public final Channel2 channel;
    public final Program show;
    public final Bread breadcrumb;
    public final long shift;
    public final int flags;
    public final Map extras;
    public final boolean finishAfterLaunch;
    public final Activity context;

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(context, PlayerActivity.class);
            // mode is sent as a boolean, true only when mode is 0.
            intent.putExtra("mode", mode == 0);
            // channel.id is read here, so a null channel throws inside the try and is logged.
            intent.putExtra("channel", channel.id);
            intent.putExtra("show", show);
            intent.putExtra("bread", breadcrumb);
            // shift is in milliseconds and is sent as whole seconds, truncated toward zero, so
            // 90500 becomes 90.
            intent.putExtra("shift", (int) (shift / 1000));
            intent.putExtra("flags", flags);
            // Each extra is cast to String for both key and value. A non-String entry throws
            // ClassCastException, which the catch logs, and the activity is then never started.
            if (extras != null) {
                Iterator entries = extras.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                }
            }
            context.startActivity(intent);
            // Finishing comes after startActivity, so the caller is closed only when the launch
            // call returned without throwing.
            if (finishAfterLaunch) {
                context.finish();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlayerLaunchTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            Activity activity, int mode, Channel2 channel, Program show, Bread breadcrumb, long shift, int flags,
            Map extras, boolean finishAfterLaunch) {
        this.context = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.breadcrumb = breadcrumb;
        this.shift = shift;
        this.flags = flags;
        this.extras = extras;
        this.finishAfterLaunch = finishAfterLaunch;
    }
}
