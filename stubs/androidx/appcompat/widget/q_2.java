// Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat, an AAR; written obfuscated as q_2): a plain ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class q_2 extends ImageView {
    public q_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
