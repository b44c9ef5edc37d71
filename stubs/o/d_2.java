// Stand-in for androidx.cardview.widget.RoundRectDrawable (cardview, an AAR; written obfuscated as o.d_2): a rounded rectangle in one colour, the background of a card.
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class d_2 extends Drawable {
    /** The corner radius. */
    public float a;
    /** The padding. */
    public float b;
    /** Compat padding, and corner overlap prevented. */
    public boolean c;
    public boolean d;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList color = ColorStateList.valueOf(0);

    public d_2(ColorStateList color, float radius) {
        this.a = radius;
        b(color);
    }

    /** Sets the colour; null is transparent [setColor]. */
    public void b(ColorStateList color) {
        this.color = color != null ? color : ColorStateList.valueOf(0);
        paint.setColor(this.color.getColorForState(getState(), this.color.getDefaultColor()));
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
