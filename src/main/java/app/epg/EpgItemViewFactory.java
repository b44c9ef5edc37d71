/*
 * Creates a new program item: a two-line, start-aligned TextView with a condensed typeface,
 * slightly narrowed text, an end ellipsis, and session padding on both sides. layoutPrograms
 * obtains it through the view cache under epg_item and then sets its text, width and click
 * listener.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.sync.UiUtils;



import player.unott.R;

public final class EpgItemViewFactory extends Lambda implements Function0 {
    public final EpgSession state;

    public EpgItemViewFactory(EpgSession epgSession) {
        super(0);
        this.state = epgSession;
    }

    @Override
    public Object invoke() {
        TextView textView = new TextView(this.state.activity);
        EpgSession epgSession = this.state;
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextScaleX(0.9f);
        textView.setTypeface((Typeface) ((Lazy) UiUtils.condensedTypeface).getValue());
        textView.setPadding(((Number) epgSession.paddingPx.getValue()).intValue(), 0, ((Number) epgSession.paddingPx.getValue()).intValue(), 0);
        // 8388611 is Gravity.START.
        textView.setGravity(8388611);
        textView.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
        textView.setLines(2);
        textView.setClickable(true);
        // The item is clickable but not focusable, so clicks still reach it while it never takes
        // key focus.
        textView.setFocusable(false);
        return textView;
    }
}
