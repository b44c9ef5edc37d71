package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Program;

/**
 * The show on now: its title, and under it how far it has run while it is running.
 */
public final class CurrentShowView extends LinearLayout {
    public final TextView titleView;
    public final LiveProgressView progressView;

    public CurrentShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setTextColor(0xFFFFFFFF);
        this.titleView.setTextSize(16f);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(this.titleView, new LayoutParams(-1, 0, 1f));
        this.progressView = new LiveProgressView(context, null);
        addView(this.progressView, new LayoutParams(-1, (int) (4 * context.getResources().getDisplayMetrics().density)));
    }

    /** A null program empties the view; the progress shows only while running. */
    public final void setShow(boolean running, Program program) {
        this.titleView.setText(program != null ? program.getTitle() : "");
        if (running && program != null) {
            this.progressView.setVisibility(View.VISIBLE);
            this.progressView.updateProgress(program, 0L);
        } else {
            this.progressView.setVisibility(View.INVISIBLE);
        }
    }
}
