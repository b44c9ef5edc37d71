/*
 * Reads the theme's fg_normal and fg_highlight colours through the controller's context and
 * returns them as a Pair of Integers, normal first.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.res.TypedArray;

import player.unott.R;

public final class ColorPairProvider extends Lambda implements Function0 {
    public final ChannelEpgController this$0;

    public ColorPairProvider(ChannelEpgController $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        TypedArray a = this.this$0.context.obtainStyledAttributes(new int[]{R.attr.fg_normal, R.attr.fg_highlight});
        // getColor falls back to -1 for an attribute the theme does not resolve to a colour.
        int normal = a.getColor(0, -1);
        int highlight = a.getColor(1, -1);
        // The TypedArray is recycled only after both colours are read; reading from it afterwards
        // is not allowed.
        a.recycle();
        return new Pair<>(Integer.valueOf(normal), Integer.valueOf(highlight));
    }
}
