/*
 * Runnable that starts an activity for a result from the owning CloudPlaylistDialog's activity.
 * The intent's action, category, type and a string-array extra of six values all come from
 * StringDecoder.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import strings.StringDecoder;

public final class OpenFilePickerTask implements Runnable {
    public final CloudPlaylistDialog owner;

    public OpenFilePickerTask(WeakReference $context, WeakReference $view, WeakReference $fragment, CloudPlaylistDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.owner.activity;

            Intent intent = new Intent(StringDecoder.decode(-189273213321383L));
            intent.addCategory(StringDecoder.decode(-189427832144039L));
            intent.setType(StringDecoder.decode(-189569566064807L));
            intent.putExtra(StringDecoder.decode(-189586745933991L),
                    new String[] {
                            StringDecoder.decode(-189724184887463L),
                            StringDecoder.decode(-189810084233383L),
                            StringDecoder.decode(-189904573513895L),
                            StringDecoder.decode(-190033422532775L),
                            StringDecoder.decode(-190093552074919L),
                            StringDecoder.decode(-190162271551655L)
                    });

            // The result returns to this activity under request code 1014, so the result handling
            // has to check for that code.
            activity.startActivityForResult(intent, 1014);
        } catch (ActivityNotFoundException ignored) {
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
