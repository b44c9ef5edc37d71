// Stand-in for ExoPlayer 2.15's SubtitleView (com.google.android.exoplayer2.ui): holds the cues and style it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import b7.a_2;

/** Where subtitles go. The stand-in players decode none, so there is never a cue to draw. */
public final class SubtitleView extends FrameLayout {
    private List<q6.a_2> cues = Collections.emptyList();
    private a_2 style;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(a_2 style) {
        this.style = style;
        invalidate();
    }

    /** Shows these cues; null clears them. */
    public void setCues(List<q6.a_2> cues) {
        this.cues = cues == null ? Collections.emptyList() : cues;
        invalidate();
    }
}
