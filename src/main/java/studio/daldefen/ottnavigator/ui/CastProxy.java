package studio.daldefen.ottnavigator.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Holder of the player's cast button; the cast framework sets the button up and this holder is
 * shown or hidden with the cast state.
 */
public final class CastProxy extends FrameLayout {
    private final Button button;

    public CastProxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.button = new Button(context);
        this.button.setText("Cast");
        addView(this.button, new LayoutParams(-2, -2));
    }

    public final View getButton() {
        return this.button;
    }
}
