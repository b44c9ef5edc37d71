package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import java.util.List;

import app.model.Channel2;
import app.model.ChannelGroup;
import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

/**
 * Side-by-side browsing: once focus has rested on an item, a category fills the channel column
 * and a channel fills the programme column. A newer focus (a later request id) cancels it.
 */
public final class DelayedSelectionTask extends Lambda<Unit> implements Function0<Unit> {
    public final int requestId;
    public final CategoryRowPresenter presenter;
    public final Object item;

    public DelayedSelectionTask(int requestId, CategoryRowPresenter presenter, Object item) {
        super(0);
        this.requestId = requestId;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        if (this.requestId != this.presenter.requestCounter.get()) {
            return Unit.INSTANCE;
        }
        ChannelEpgController controller = this.presenter.browseController;
        if (this.item instanceof ChannelGroup) {
            // The category stays open at level 1; the column beside it shows its channels.
            List<Object> channels = controller.channelsInGroup((ChannelGroup) this.item);
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(() -> {
                GridAdapter<Object> column = this.presenter.viewHolders.get(2);
                if (column != null && this.presenter.selectedPosition == 1) {
                    column.setItems(channels);
                }
            });
        } else if (this.item instanceof Channel2) {
            List<Object> programs = controller.getItemsFor((Channel2) this.item);
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(new ProgramListTask(null, null, null, this.presenter, programs));
        }
        return Unit.INSTANCE;
    }
}
