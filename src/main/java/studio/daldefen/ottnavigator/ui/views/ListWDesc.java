/*
 * Lays out a list grid between up to two description panels by rewriting LinearLayout weights
 * once, in the constructor, from the list-size and list-position settings. The list takes
 * listWidth out of a weight total of 100, and the remainder goes to the left panel, the right
 * panel or half to each. A panel is then shown only if its share reaches 30 and descriptions are
 * allowed. Full-screen hosts give the list all 100 and hide both panels, and the layout editor
 * uses fixed values instead of settings.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.settings.AppSettings;

import app.sync.UiUtils;

import player.unott.R;

public final class ListWDesc extends FrameLayout {

    public final ShowDescriptionView descriptionLeft;
    public final ShowDescriptionView descriptionRight;
    public final VerticalGridView grid;
    public final View progressArrow;
    public final View listHeading;
    public final View listHeadingLeft;
    public final View listHeadingRight;
    public final TextView listHeadingText;

    public ListWDesc(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.list_w_desc, this);

        descriptionLeft = findViewById(R.id.item_desc_l);
        descriptionRight = findViewById(R.id.item_desc_r);
        View listHolder = findViewById(R.id.list_holder_int);
        grid = findViewById(R.id.grid);
        progressArrow = findViewById(R.id.progress_arrow);
        listHeading = findViewById(R.id.list_holder_heading);
        listHeadingLeft = findViewById(R.id.list_holder_heading_left);
        listHeadingRight = findViewById(R.id.list_holder_heading_right);
        listHeadingText = findViewById(R.id.list_holder_heading_text);

        boolean isFScreen = UiUtils.INSTANCE.isSupportedActivity(UiUtils.INSTANCE.findActivity(context));

        // The layout editor uses 55 and a full-screen host uses 100, leaving the descriptions no
        // weight. Otherwise the LIST_SIZE setting is used, read as a percentage of the weight
        // total of 100.
        int listWidth = isInEditMode() ? 55 : isFScreen ? 100 : AppSettings.getInt$default(AppSettings.LIST_SIZE, false, 1, null);

        // -1: description on the right, 0: on both sides, 1: on the left
        int descStyle = isInEditMode() || isFScreen ? -1 : AppSettings.getInt$default(AppSettings.LIST_POSITION, false, 1, null);

        LinearLayout.LayoutParams listLP = (LinearLayout.LayoutParams) listHolder.getLayoutParams();
        LinearLayout.LayoutParams descLLP = (LinearLayout.LayoutParams) descriptionLeft.getLayoutParams();
        LinearLayout.LayoutParams descRLP = (LinearLayout.LayoutParams) descriptionRight.getLayoutParams();

        // Example: listWidth 60 gives 20 and 20 for style 0, 40 on the left for style 1, and 40 on
        // the right for style -1. Any other style value leaves the weights from the layout file
        // untouched.
        switch (descStyle) {
            case 0:
                descLLP.weight = descRLP.weight = (100 - listWidth) / 2f;
                listLP.weight = listWidth;
                break;
            case 1:
                descLLP.weight = 100 - (float) listWidth;
                descRLP.weight = 0f;
                listLP.weight = listWidth;
                break;
            case -1:
                descLLP.weight = 0f;
                descRLP.weight = 100 - (float) listWidth;
                listLP.weight = listWidth;
                break;
        }

        // VISIBLE ^ 4 evaluates to View.INVISIBLE, so a hidden panel still occupies its weight.
        // Both panels are hidden outright when the allowListKey setting is off or the host is
        // full-screen.
        if (!isInEditMode() && (!AppSettings.getBoolean$default(AppSettings.allowListKey, false, 1, null) || isFScreen)) {
            descriptionLeft.setVisibility(VISIBLE ^ 4);
            descriptionRight.setVisibility(VISIBLE ^ 4);
        } else if ((descLLP.weight < 30f) && (descRLP.weight < 30f)) {
            descriptionLeft.setVisibility(VISIBLE ^ 4);
            descriptionRight.setVisibility(VISIBLE ^ 4);
        } else if (descRLP.weight >= 30f) {
            descriptionLeft.setVisibility(VISIBLE ^ 4);
            descriptionRight.setVisibility(VISIBLE);
        } else {
            descriptionLeft.setVisibility(VISIBLE);
            descriptionRight.setVisibility(VISIBLE ^ 4);
        }

        // Setting the params back on each view is what makes the changed weights take effect on
        // the next layout pass.
        listHolder.setLayoutParams(listLP);
        descriptionLeft.setLayoutParams(descLLP);
        descriptionRight.setLayoutParams(descRLP);
    }

    public final VerticalGridView getGrid() { return grid; }

    public final View getListHeading() { return listHeading; }
    public final View getListHeadingLeft() { return listHeadingLeft; }
    public final View getListHeadingRight() { return listHeadingRight; }
    public final TextView getListHeadingText() { return listHeadingText; }

}
