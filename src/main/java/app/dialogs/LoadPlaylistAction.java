/*
 * Restores the recent search queries of a SearchDialog from the saved input history. It reads the
 * history's "list" value, splits it on "^" into dialog.recentQueries, and posts a ShowViewRunnable
 * to the main handler, which makes the dialog's recent button visible.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.os.Handler;

import app.storage.SectionState;
import app.storage.Section;
import app.scheduler.AppScheduler;

import java.util.List;

public final class LoadPlaylistAction extends Lambda implements Function0 {
    public final SearchDialog holder;

    @Override
    public Object invoke() {
        SectionState query = Section.INPUT_HISTORY.get();
        if (query != null) {
            SearchDialog dialog = holder;
            String string = query.values.get("list");
            // A missing list value ends the action without touching the dialog.
            if (string == null) {
                return Unit.INSTANCE;
            }
            List parts = StringsKt.split(string, new String[]{"^"}, false, 0);
            // Kotlin's split returns at least one element, so an empty stored value passes this
            // check as a single empty query.
            if (!parts.isEmpty()) {
                dialog.recentQueries = parts;
                AppScheduler scheduler = AppScheduler.INSTANCE;
                // The delay is the constant -1, so the branch below always posts without delay.
                long longValue = Integer.valueOf(-1).longValue();
                ShowViewRunnable runnable = new ShowViewRunnable(null, null, null, dialog);
                if (longValue <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, longValue);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public LoadPlaylistAction(SearchDialog holder) {
        super(0);
        this.holder = holder;
    }
}
