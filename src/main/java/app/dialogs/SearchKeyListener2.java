/*
 * Key listener on the search results grid. A menu key-down opens the selected item. While keys are
 * held, every third repeat either opens the selection for confirm keys or, for the right key,
 * shows an EpgInfoPanel for the selected item's program record.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.media.ChannelItem;
import app.model.Channel2;
import app.model.Program;
import app.sync.KeyCodeSets;
import app.widget.GridAdapter;

public final class SearchKeyListener2 implements View.OnKeyListener {
    public final SearchDialog.SearchViews holder;
    public final SearchDialog owner;

    public SearchKeyListener2(SearchDialog.SearchViews searchViews, SearchDialog searchDialog) {
        this.holder = searchViews;
        this.owner = searchDialog;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only key-down events (action 0) are handled; key-up events are left unconsumed.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        if (keyEvent.getRepeatCount() > 0) {
            // While a key is held, only every third repeat is handled.
            if (keyEvent.getRepeatCount() % 3 != 1) {
                // Repeat counts 1, 4 and 7 pass this test, while 2, 3, 5 and 6 return false.
                return false;
            }
            // For a held confirm key, an empty selection still consumes the event without opening
            // anything.
            if (KeyCodeSets.confirmKeys.contains(i)) {
                GridAdapter<Object> gridAdapter = this.holder.resultsGrid;
                Object selected = gridAdapter == null ? null : gridAdapter.getSelectedItem();
                if (selected != null) {
                    SearchDialog.openItem(this.owner, selected);
                }
            } else if (i == 22) {
                Object obj = null;
                GridAdapter<Object> gridAdapter2 = this.holder.resultsGrid;
                Object selected2 = gridAdapter2 == null ? null : gridAdapter2.getSelectedItem();
                if (selected2 instanceof Program) {
                    obj = ((Program) selected2).getRecord();
                } else if (selected2 instanceof CacheRecord) {
                    obj = (CacheRecord) selected2;
                } else if (selected2 instanceof Channel2) {
                    // For a channel, its current program is looked up; an expired program supplies
                    // no record.
                    Program current = ChannelQuery.currentProgram(TaskExecutor.delayer, (Channel2) selected2, false, 0L, 6);
                    Program program = !current.isExpired() ? current : null;
                    if (program != null) {
                        obj = program.getRecord();
                    }
                } else if (selected2 instanceof ChannelItem) {
                    obj = ((ChannelItem) selected2).info;
                }
                // Other selection types, or a selection with no record, return false so the event
                // stays unconsumed.
                if (obj == null) {
                    return false;
                }
                new EpgInfoPanel((CacheRecord) obj, false, 2).show(this.owner.activity);
            } else {
                return false;
            }
        } else if (i != 82) {
            return false;
        } else {
            GridAdapter<Object> gridAdapter3 = this.holder.resultsGrid;
            Object selected3 = gridAdapter3 == null ? null : gridAdapter3.getSelectedItem();
            if (selected3 != null) {
                SearchDialog.openItem(this.owner, selected3);
            }
        }
        return true;
    }
}
