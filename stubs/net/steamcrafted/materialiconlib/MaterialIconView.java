// Stand-in for net.steamcrafted.materialiconlib.MaterialIconView (material icon library, an AAR): an image view showing an icon's placeholder shape in its colour.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    /** The size of a material icon. */
    private static final int ICON_SIZE_DP = 24;

    private MaterialDrawableBuilder.IconValue icon;
    private int color = 0xFF000000;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        update();
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    private void update() {
        setImageDrawable(icon == null ? null
                : MaterialDrawableBuilder.with(getContext()).setIcon(icon).setColor(color).setSizeDp(ICON_SIZE_DP).build());
    }
}
