/*
 * Holds the hooks a channel browser panel runs on: a fixed back action and sort and config flags
 * set at construction, plus mutable function fields that start as no-ops so they can be called
 * before any view installs its handlers. ChannelBrowserPresenter's Panel replaces onListChanged
 * and onItemChanged, and reads the flags and the presenter and selector factories while building
 * its grid.
 */
package app.streams;

import java.util.List;

import app.grid.ResultsPresenterBase;
import app.model.Channel2;
import app.model.Program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BrowserCallbacks<H extends androidx.leanback.widget.Presenter.ViewHolder, T> {

    public final Function0<Unit> onBack;
    public final boolean hasSort;
    public final boolean hasConfig;
    /**
     * Receives a title, the new item list and an item to select, which may be null.
     */
    public Function3<? super String, ? super List<? extends T>, ? super T, Unit> onListChanged;
    public Function1<? super Program, Unit> onProgramSelected;
    public Function1<? super Channel2, Unit> onChannelSelected;
    public Function0<Unit> onDismiss;
    public Function1<Object, Unit> onItemChanged;

    public BrowserCallbacks(Function0<Unit> onBack, boolean hasSort, boolean hasConfig) {
        this.onBack = onBack;
        this.hasSort = hasSort;
        this.hasConfig = hasConfig;
        this.onListChanged = (title, items, selected) -> Unit.INSTANCE;
        this.onProgramSelected = program -> Unit.INSTANCE;
        this.onChannelSelected = channel -> Unit.INSTANCE;
        this.onDismiss = () -> Unit.INSTANCE;
        this.onItemChanged = item -> Unit.INSTANCE;
    }

    public abstract void refresh();

    /**
     * Defaults to accepting every item; the panel only describes accepted items.
     */
    public boolean accepts(Object item) {
        return true;
    }

    public abstract void reset();

    public ResultsPresenterBase<H, T> createPresenter() {
        return null;
    }

    public androidx.leanback.widget.PresenterSelector createCallback() {
        return null;
    }

    public abstract void select(T value);
}
