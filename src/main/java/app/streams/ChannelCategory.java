package app.streams;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.ArrayList;

import app.data.ChannelQuery;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.dialogs.ClickDispatcher;
import app.media.ChannelItem;
import app.grid.ResultsPresenterBase;
import app.model.Channel2;
import app.model.Program;
import app.sync.TimeFormat;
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

    /**
     * A program or channel goes to its selection listener; a media item opens as the media library
     * opens it (its info or its player).
     */
    @Override
    public void select(Object value) {
        if (value instanceof Program) {
            this.onProgramSelected.invoke((Program) value);
        } else if (value instanceof Channel2) {
            this.onChannelSelected.invoke((Channel2) value);
        } else if (value instanceof ChannelItem) {
            MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, this.activity, (ChannelItem) value, false, false, null, 28);
        }
    }

    /**
     * Groups and channels get a ChannelPresenter cell, media items a ChannelItemPresenter one,
     * programmes a ProgramPresenter one.
     */
    @Override
    public PresenterSelector createCallback() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ChannelPresenter channels = new ChannelPresenter(inflater, this, R.layout.d_list_item, ItemListener.INSTANCE);
        ChannelItemPresenter media = new ChannelItemPresenter(inflater, this, R.layout.d_list_item, ItemListener.INSTANCE);
        ProgramPresenter programs = new ProgramPresenter(inflater);
        return new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object item) {
                return item instanceof Program ? programs : item instanceof ChannelItem ? media : channels;
            }
        };
    }

    /** A programme: its channel's icon, its title and start time; a click picks it. */
    public final class ProgramPresenter extends ResultsPresenterBase<Holder, Program> {
        public ProgramPresenter(LayoutInflater inflater) {
            super(inflater, R.layout.d_list_item, ItemListener.INSTANCE);
        }

        @Override
        public void bindItem(Holder holder, Program program) {
            Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
            holder.iconView.setVisibility(channel != null ? View.VISIBLE : View.INVISIBLE);
            if (channel != null) {
                holder.iconView.setChannel(channel);
            }
            holder.titleView.setText(program.getTitle() + " \u2014 " + TimeFormat.formatTime(program.getStart()));
            holder.countView.setVisibility(View.GONE);
            holder.view.setOnClickListener(new ClickDispatcher(ChannelCategory.this, program, 2));
            holder.view.setOnLongClickListener(new ChannelLongClickListener(ChannelCategory.this, program));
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
