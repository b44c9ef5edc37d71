// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (Material Components, an AAR): the row that holds a snackbar's message.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    private TextView messageView;

    public SnackbarContentLayout(Context context) {
        super(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The first text child that is not a button; one is added when the layout has none. */
    public TextView getMessageView() {
        if (messageView == null) {
            for (int i = 0; i < getChildCount() && messageView == null; i++) {
                View child = getChildAt(i);
                if (child instanceof TextView && !(child instanceof Button)) {
                    messageView = (TextView) child;
                }
            }
            if (messageView == null) {
                messageView = new TextView(getContext());
                addView(messageView, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        return messageView;
    }
}
