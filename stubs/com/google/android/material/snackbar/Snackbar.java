// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components, an AAR): a message bar at the bottom of a parent view, shown and dismissed by the snackbar manager (g_2). The app builds it and drives the manager through its fields.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** The theme attributes the app reads to choose the snackbar layout. */
    public static final int[] r = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The snackbar's own view; its first child is the content. */
    public final FrameLayout c;
    /** The duration: -2 indefinite, -1 short, 0 long, or milliseconds. */
    public int e_4;
    /** How the manager shows and dismisses this snackbar. */
    public final g_2.b_2 m = new g_2.b_2() {
        @Override
        public void show() {
            handler.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            handler.post(Snackbar.this::hideView);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        c.setBackground(background);
        c.addView(content);
    }

    /** The duration [getDuration]. */
    public int i() {
        return e_4;
    }

    private void showView() {
        if (c.getParent() == null) {
            if (parent instanceof FrameLayout) {
                parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            } else {
                parent.addView(c, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        g_2.b().onShown(m);
    }

    private void hideView() {
        parent.removeView(c);
        g_2.b().onDismissed(m);
    }
}
