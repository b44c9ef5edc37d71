/*
 * Runnable that opens a status popup titled "EPG" on the given activity. A NewItemsSupplier over
 * loader and a fresh cursor feeds the popup. Any exception while building or showing the popup
 * goes to AppScheduler.logError instead of leaving run.
 */
package app.settings;

import kotlin.jvm.internal.Ref;

public final class EpgLoadTask implements Runnable {

    public final android.app.Activity activity;
    public final app.epg2.LoadStatus loader;

    public EpgLoadTask(java.lang.ref.WeakReference weakReference, java.lang.ref.WeakReference weakReference2, java.lang.ref.WeakReference weakReference3, android.app.Activity activity, app.epg2.LoadStatus loader) {


        this.activity = activity;
		this.loader = loader;

	}

    @Override public final void run() {


		try {

			// A new IntRef starts at 0, so the supplier's first call returns every line the log
			// holds so far.
			Ref.IntRef cursor = new Ref.IntRef();

			app.dialogs.StatusPopup popup = new app.dialogs.StatusPopup("EPG", null, new app.settings.NewItemsSupplier(loader, cursor), 2);

			popup.show(activity);

		} catch (java.lang.Exception error) {

			app.scheduler.AppScheduler.INSTANCE.logError(error, null);

		}

	}
}
