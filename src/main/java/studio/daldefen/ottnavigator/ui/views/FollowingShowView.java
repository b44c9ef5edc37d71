package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.display.PlayerSession;
import playerui.PlayerClickListener;

/**
 * The HUD's line for the next show: its times, title and how long until it starts. A click opens
 * the channel's programme list.
 */
public final class FollowingShowView extends LinearLayout {
    public PlayerSession session;
    public final TextView timeRangeView;
    public final TextView descriptionView;
    public final TextView remainingView;

    public FollowingShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setClickable(true);
        this.timeRangeView = text(context, 0xFFB0BEC5);
        addView(this.timeRangeView, new LayoutParams(-2, -2));
        this.descriptionView = text(context, 0xFFFFFFFF);
        this.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(0, -2, 1f);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        addView(this.descriptionView, params);
        this.remainingView = text(context, 0xFFB0BEC5);
        addView(this.remainingView, new LayoutParams(-2, -2));
        setOnClickListener(new PlayerClickListener(this, 0));
    }

    private static TextView text(Context context, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        view.setSingleLine(true);
        return view;
    }
}
