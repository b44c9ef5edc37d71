package app.dialogs;

import android.app.Activity;
import android.view.View;

import app.util.CommonUtils;

/**
 * The "more" button of the VOD info dialog: opens the item menu of the dialog's entry.
 */
public final class VodMoreClickListener implements View.OnClickListener {
    public final Activity activity;
    public final VodInfoWidget widget;

    public VodMoreClickListener(Activity activity, VodInfoWidget widget) {
        this.activity = activity;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.showItemMenuOverload(CommonUtils.INSTANCE, this.activity, this.widget.vod, null, null, 12);
    }
}
