// Stand-in for ExoPlayer 2.15's TrackSelectionView (com.google.android.exoplayer2.ui): a list of the tracks of one renderer.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import a7.f_2;
import a7.i_2;
import b5.r0_2;
import b7.b_2;
import g6.l0_2;

/**
 * One checkable row for "None" and one per track of the renderer's groups. A click picks that
 * track (or none) and tells the listener.
 */
public final class TrackSelectionView extends LinearLayout {
    /** Whether several groups may have overrides at once. */
    public boolean l;
    /** The overrides, by group index. */
    public final SparseArray<f_2.f_3> j = new SparseArray<>();
    /** The mapped tracks. */
    public i_2.a_2 o;
    /** The renderer index. */
    public int p;
    /** Whether the renderer is disabled. */
    public boolean r;
    /** Orders the tracks of a group, or null for their own order. */
    public Comparator<r0_2> s;
    /** Hears of each pick. */
    public TrackSelectionListener t;
    private boolean showDisableOption;
    private boolean allowAdaptiveSelections;
    private CheckedTextView disableView;
    private final List<CheckedTextView> trackViews = new ArrayList<>();

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        this.showDisableOption = showDisableOption;
        c();
    }

    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        this.l = allowMultipleOverrides;
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    /** updateViews: builds the rows again from the mapped tracks. */
    public void c() {
        removeAllViews();
        trackViews.clear();
        disableView = null;
        if (o == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (showDisableOption) {
            disableView = row(inflater, "None", null);
        }
        b_2 names = new b_2(getResources());
        l0_2 groups = o.c[p];
        for (int group = 0; group < groups.e; group++) {
            Integer[] order = new Integer[groups.f[group].e];
            for (int track = 0; track < order.length; track++) {
                order[track] = track;
            }
            r0_2[] formats = groups.f[group].f;
            if (s != null) {
                Arrays.sort(order, (first, second) -> s.compare(formats[first], formats[second]));
            }
            for (int track : order) {
                trackViews.add(row(inflater, names.a(formats[track]), new int[] {group, track}));
            }
        }
        updateChecks();
    }

    private CheckedTextView row(LayoutInflater inflater, CharSequence text, int[] tag) {
        CheckedTextView view = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, this, false);
        view.setText(text);
        view.setTag(tag);
        view.setOnClickListener(this::onClick);
        addView(view);
        return view;
    }

    private void onClick(View view) {
        if (view == disableView) {
            r = true;
            j.clear();
        } else {
            int[] tag = (int[]) view.getTag();
            r = false;
            if (!l) {
                j.clear();
            }
            j.put(tag[0], new f_2.f_3(tag[0], tag[1]));
        }
        updateChecks();
        if (t != null) {
            List<f_2.f_3> overrides = new ArrayList<>();
            for (int i = 0; i < j.size(); i++) {
                overrides.add(j.valueAt(i));
            }
            t.onTrackSelectionChanged(r, overrides);
        }
    }

    private void updateChecks() {
        if (disableView != null) {
            disableView.setChecked(r);
        }
        for (CheckedTextView view : trackViews) {
            int[] tag = (int[]) view.getTag();
            f_2.f_3 override = j.get(tag[0]);
            boolean checked = false;
            if (!r && override != null) {
                for (int track : override.f) {
                    checked |= track == tag[1];
                }
            }
            view.setChecked(checked);
        }
    }

    /** TrackSelectionView.TrackSelectionListener. */
    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<f_2.f_3> overrides);
    }
}
