package app.core;

import kotlin.jvm.functions.Function1;
import android.view.View;
import app.dialogs.RepositionWidget;
import app.epg.TvGuideView;
import strings.StringDecoder;
import app.ui.actions.ProviderEditFragment;
import studio.daldefen.ottnavigator.StudioActivity;

/**
 * Click listener whose action depends on {@code kind}.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: 0 a StudioActivity, 1 an Function1, 2 a RepositionWidget, anything else
     * a TvGuideView. A mismatch throws ClassCastException on click.
     */
    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // StudioActivity
                StudioActivity activity = (StudioActivity) target;
                int companion = StudioActivity.DEFAULT_INDEX;
                StringDecoder.decode(-10387825442983L);
                activity.showMenu();
                return;
            }
            case 1: {
                // View callback
                Function1 callback = (Function1) target;
                int companion = ProviderEditFragment.ZERO;
                StringDecoder.decode(-208583386284199L);
                callback.invoke(v);
                return;
            }
            case 2: {
                // RepositionWidget
                RepositionWidget widget = (RepositionWidget) target;
                // onMoved fires only when the position differs from the selected item's index. If
                // selected is not in items, indexOf gives -1, so any position fires.
                if (widget.index != widget.items.indexOf(widget.selected)) {
                    widget.onMoved.invoke(widget.index);
                }
                // The widget is dismissed whether or not onMoved ran.
                widget.dismissDialog();
                return;
            }
            default:
                // TvGuideView
                ((TvGuideView) target).applyFocusedProgram();
                return;
        }
    }
}
