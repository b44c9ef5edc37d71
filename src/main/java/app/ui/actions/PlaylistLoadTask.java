/*
 * Runnable that opens an ApplyProviderWidget for the stored entry and settings on the owner
 * activity, passing a RefreshOwnerAction built from the page loader.
 */
package app.ui.actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.dialogs.ApplyProviderWidget;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;

public final class PlaylistLoadTask implements Runnable {

    public final PlaylistRepository.Entry item;

    public final NamedItem settings;

    public final Activity ownerActivity;

    public final ProvidersScreen pageLoader;

    public PlaylistLoadTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PlaylistRepository.Entry entry, NamedItem namedItem, Activity activity, ProvidersScreen pageLoader) {
        this.item = entry;
        this.settings = namedItem;
        this.ownerActivity = activity;
        this.pageLoader = pageLoader;
    }

    @Override
    public final void run() {
        try {
            new ApplyProviderWidget(item, false, settings, new RefreshOwnerAction(pageLoader), 2).show(ownerActivity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
