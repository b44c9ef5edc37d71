package app.streams;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.Channel2;
import app.model.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

/**
 * A row of the channel browser with a fixed title, whose items a subclass lists in fillItems
 * (programs, channels or groups). updateState is the browser's back action.
 */
public abstract class ChannelCategory extends BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> {
    public final Activity activity;

    public ChannelCategory(Activity activity, Function0<Unit> updateState) {
        super(updateState, false, false);
        this.activity = activity;
    }

    /** The row's title. */
    public abstract String getTitle();

    /** Adds the row's items to list. */
    public abstract void fillItems(ArrayList<Object> list);

    /** Lists the items again and hands them to the browser under the title. */
    @Override
    public void refresh() {
        ArrayList<Object> items = new ArrayList<>();
        fillItems(items);
        this.onListChanged.invoke(getTitle(), items, null);
    }

    @Override
    public void reset() {
        this.onBack.invoke();
    }

    /** A program or channel goes to its selection listener; other items are not picked. */
    @Override
    public void select(Object value) {
        if (value instanceof Program) {
            this.onProgramSelected.invoke((Program) value);
        } else if (value instanceof Channel2) {
            this.onChannelSelected.invoke((Channel2) value);
        }
    }

    /** The views of one cell: icon, title, count badge and, where the layout has one, a subtitle. */
    public static final class Holder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final ChannelIconView iconView;
        public final TextView titleView;
        public final TextView countView;
        public final TextView subtitleView;

        public Holder(View view) {
            super(view);
            this.iconView = (ChannelIconView) view.findViewById(R.id.item_icon);
            this.titleView = (TextView) view.findViewById(R.id.item_title);
            this.countView = (TextView) view.findViewById(R.id.item_counter);
            this.subtitleView = (TextView) view.findViewById(R.id.item_desc_hor);
        }
    }
}
