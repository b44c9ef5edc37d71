package app.dialogs;

import android.os.Handler;

import app.config.SectionData;
import app.config.SectionStore;
import app.core.AppScheduler;

import java.util.List;

/**
 * Loads recent queries from the current section's "list" value, with "^" as the delimiter
 * argument.
 */
public final class LoadPlaylistAction extends ib.i_2 implements hb.a_2 {
    public final SearchDialog holder;

    @Override
    public Object invoke() {
        SectionData query = SectionStore.INSTANCE.current();
        // With no section, no "list" value or no parts, the dialog is left unchanged.
        if (query != null) {
            SearchDialog dialog = holder;
            String string = query.values.get("list");
            if (string == null) {
                return xa.h_2.a;
            }
            List parts = pb.m_2.q0(string, new String[]{"^"}, false, 0, 6);
            if (!parts.isEmpty()) {
                dialog.recentQueries = parts;
                AppScheduler scheduler = AppScheduler.ErrorLogger;
                long longValue = Integer.valueOf(-1).longValue();
                ShowViewRunnable runnable = new ShowViewRunnable(null, null, null, dialog);
                // -1 is never positive, so the runnable is always posted at once. The view change
                // runs on the main thread.
                if (longValue <= 0L) {
                    ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((xa.e_2) AppScheduler.mainHandler).getValue()).postDelayed(runnable, longValue);
                }
            }
        }
        return xa.h_2.a;
    }

    public LoadPlaylistAction(SearchDialog holder) {
        super(0);
        this.holder = holder;
    }
}
