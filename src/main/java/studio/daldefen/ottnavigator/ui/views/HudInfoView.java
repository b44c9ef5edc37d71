package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The player's centre notice (volume, brightness, seeking, buffering, errors): a line of text and,
 * for a level, a bar filled to that percent.
 */
public final class HudInfoView extends LinearLayout {
    public final TextView textView;
    public final ProgressBar levelView;

    public HudInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(0xB3000000);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        this.textView = new TextView(context);
        this.textView.setTextColor(0xFFFFFFFF);
        this.textView.setTextSize(18f);
        addView(this.textView, new LayoutParams(-2, -2));
        this.levelView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.levelView.setMax(100);
        addView(this.levelView, new LayoutParams(pad * 12, -2));
        setVisibility(View.GONE);
    }

    /** Shows text, with the bar at percent when one is given. */
    public final void show(String text, Integer percent) {
        this.textView.setText(text);
        if (percent != null) {
            this.levelView.setProgress(percent);
            this.levelView.setVisibility(View.VISIBLE);
        } else {
            this.levelView.setVisibility(View.GONE);
        }
        setVisibility(View.VISIBLE);
    }

    /** Empties the notice and takes it away. */
    public final void clear() {
        this.textView.setText("");
        hide();
    }

    public final void hide() {
        setVisibility(View.GONE);
    }
}
