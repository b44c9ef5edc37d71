/*
 * Decides, when run, whether the host fragment can be shown now or the waiting state must be shown
 * instead. With checkLoadProgress set, at least one playlist entry must be playable; then, if a
 * waiting check is given, it must return true. A failed test calls showWaitingState with true for
 * the playlist test or false for the check, and stops. Only when every test passes is the progress
 * dialog held in the shared Ref dismissed and showFragment called.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.dialogs.DelayedProgressDialog;
import app.launch.PlaylistRepository;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the fragment once the playlists and the optional check allow it,
 * otherwise shows the waiting state.
 */
public final class ConfirmContinueTask implements Runnable {
    public final boolean checkLoadProgress;
    public final HomeFragment fragment;
    public final androidx.fragment.app.Fragment host;
    public final Function0 waiting;
    /**
     * Kotlin's mutable capture holder; element is read when run executes, so a dialog stored after
     * construction is still seen, and null means there is none.
     */
    public final Ref.ObjectRef activity;

    @Override
    public final void run() {
        boolean token = checkLoadProgress;
        HomeFragment home = fragment;
        androidx.fragment.app.Fragment target = host;
        Function0 activityRef = waiting;
        Ref.ObjectRef callback = activity;

        HomeFragment instance = HomeFragment.INSTANCE;
        if (token) {
            List<PlaylistRepository.Entry> entries = PlaylistRepository.instance.getEntries(true);
            boolean overridePreviousPlaylist;

            boolean allResume = false;
            // A List is always a Collection, so this only skips the scan for an empty list; no
            // entries leaves allResume false and leads to the waiting state.
            if (!(entries instanceof Collection) || !entries.isEmpty()) {
                Iterator<PlaylistRepository.Entry> iterator = entries.iterator();

                while (iterator.hasNext()) {
                    PlaylistRepository.Entry entry = iterator.next();
                    if (entry.getPlayback().isPlayable()) {
                        allResume = true;
                        break;
                    }
                }
            }
            overridePreviousPlaylist = allResume;

            if (!overridePreviousPlaylist) {
                home.showWaitingState(target, true, activityRef, (DelayedProgressDialog) callback.element);
                return;
            }
        }

        if (activityRef != null) {
            // The check must return a Boolean, or the cast throws ClassCastException.
            boolean it = ((Boolean) activityRef.invoke()).booleanValue();
            if (!it) {
                home.showWaitingState(target, false, activityRef, (DelayedProgressDialog) callback.element);
                return;
            }
        }

        // The dialog is dismissed before the fragment is shown.
        DelayedProgressDialog dialog = (DelayedProgressDialog) callback.element;
        if (dialog != null) {
            dialog.dismissDialog();
        }

        home.showFragment(target);
    }

    public ConfirmContinueTask(boolean checkLoadProgress, HomeFragment fragment, androidx.fragment.app.Fragment host,
            Function0 waiting, Ref.ObjectRef activity) {
        this.checkLoadProgress = checkLoadProgress;
        this.fragment = fragment;
        this.host = host;
        this.waiting = waiting;
        this.activity = activity;
    }
}
