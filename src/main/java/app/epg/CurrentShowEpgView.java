/*
 * Extends the guide row with a current-show panel. When the base row's layout picks the program
 * for the page, onCurrentProgramChanged stores it, passes it to an optional listener, and fills
 * the title, progress view, time text and type icon. The panel views come from the same rowView
 * that the base constructor looks up. The clock used throughout is the system time plus
 * AppScheduler.timeOffset.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.core.BaseApplication;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.TimeFormat;
import app.time.Durations;


import net.steamcrafted.materialiconlib.MaterialIconView;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.CurrentShowView;


public final class CurrentShowEpgView extends EpgChannelView {
    public Function1<? super Program, Unit> onCurrentShowChanged;
    public Program currentProgram;
    /**
     * Field initializers run after super(dialog, rowId) returns, so rowView is already set when
     * these lookups run.
     */
    public final CurrentShowView currentShowView = (CurrentShowView) rowView.findViewById(R.id.current_show);
    public final TextView titleView2 = (TextView) rowView.findViewById(R.id.current_show_title);
    public final TextView timeView = (TextView) rowView.findViewById(R.id.current_show_time_details);
    public final MaterialIconView typeIcon = (MaterialIconView) rowView.findViewById(R.id.current_show_type);

    public CurrentShowEpgView(Dialog dialog, int rowId) {
        super(dialog, rowId);
        View viewFindViewById = rowView.findViewById(R.id.current_line_unfold);
        // Unless the auto-unfold setting reads true, the current_line_unfold view is set to GONE
        // (8) and takes no space in the row.
        if (!AppSettings.getBoolean$default(AppSettings.autoUnfoldSetting, false, 1, null)) {
            viewFindViewById.setVisibility(8);
        }
    }

    @Override
    public void onCurrentProgramChanged(EpgSession epgSession, Program program) {
        this.currentProgram = program;
        // The listener is told first, with the raw program, so it also receives null and
        // placeholder values before the early return below.
        Function1<? super Program, Unit> function1 = this.onCurrentShowChanged;
        if (function1 != null) {
            function1.invoke(program);
        }
        if (program == null || program.isPlaceholder()) {
            this.titleView2.setText(BaseApplication.getInstance().getString(R.string.no_teleguide));
            this.currentShowView.setShow(false, null);
            this.timeView.setText("");
            // INVISIBLE (4) hides the type icon but keeps its space in the layout.
            this.typeIcon.setVisibility(4);
            return;
        }
        this.titleView2.setText(program.getTitle());
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        // The progress view treats the program as running only when start <= now <= end, with both
        // ends inclusive.
        this.currentShowView.setShow(program.getStart() <= now && now <= program.getEnd(), program);
        TextView textView = this.timeView;
        long nowForText = System.currentTimeMillis() + AppScheduler.timeOffset;
        String text;
        if (program.getStart() <= nowForText && nowForText <= program.getEnd()) {
            // Running: minutes left until the end
            this.typeIcon.setVisibility(4);
            // Integer division truncates, so 45.5 minutes left shows as 45 and the last partial
            // minute shows as 0.
            long minutesLeft = (program.getEnd() - (System.currentTimeMillis() + AppScheduler.timeOffset)) / Durations.minutes(1);
            text = minutesLeft + " " + BaseApplication.getInstance().getString(R.string.minutes);
        } else if (System.currentTimeMillis() + AppScheduler.timeOffset < program.getStart()) {
            // For a program that has not started, the icon is shown with IconValue.t2 and the text
            // gives the whole minutes until the start.
            this.typeIcon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2);
            this.typeIcon.setVisibility(0);
            text = TimeFormat.formatRemaining(epgSession.activity.getResources(),
                    (program.getStart() - (System.currentTimeMillis() + AppScheduler.timeOffset)) / Durations.minutes(1));
        } else {
            // For a program that has already ended, the icon uses IconValue.u0 and the text is
            // just the formatted start time.
            this.typeIcon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0);
            this.typeIcon.setVisibility(0);
            text = TimeFormat.formatTime(program.getStart());
        }
        textView.setText(text);
    }
}
