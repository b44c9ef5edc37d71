/*
 * Text span that paints its characters over a rounded rectangle, widened by padding on each side.
 * The constructor sets each color's alpha from a fraction. getSize and draw measure the same
 * width, so the reserved space matches the drawn box.
 */
package app.launcher;

import kotlin.math.MathKt;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int padding;
    public final int textColor;

    // flags: bitmask of the arguments that take their default value
    public RoundedBackgroundSpan(int bgColor, int textColor, int padding, double bgAlpha, double textAlpha, int flags) {
        // For example, flags 28 (4|8|16) keeps both colors but uses padding 4 and full opacity.
        if ((flags & 1) != 0) {
            bgColor = 0;
        }
        if ((flags & 2) != 0) {
            textColor = 0;
        }
        if ((flags & 4) != 0) {
            padding = 4;
        }
        if ((flags & 8) != 0) {
            bgAlpha = 1.0d;
        }
        if ((flags & 16) != 0) {
            textAlpha = 1.0d;
        }
        this.padding = padding;

        // Replace the alpha byte of each color with the given alpha fraction
        double alphaScale = 255;
        // For example, 0xFF112233 with alpha 0.5 gives round(127.5)=128, so the color becomes
        // 0x80112233.
        this.backgroundColor = bgColor & 0xffffff | MathKt.roundToInt(bgAlpha * alphaScale) << 24;
        this.textColor = textColor & 0xffffff | MathKt.roundToInt(alphaScale * textAlpha) << 24;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        // The box runs from top to bottom of the line with corner radius 2; the text starts
        // padding pixels in, on baseline y.
        RectF rect = new RectF(x, top, paint.measureText(text, start, end) + (padding * 2) + x, bottom);

        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, 2.0f, 2.0f, paint);

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // For example, text measuring 40.3 with padding 4 reserves round(48.3)=48 pixels; fm is
        // left untouched.
        float textWidth = paint.measureText(text, start, end) + (padding * 2);
        return MathKt.roundToInt(textWidth);
    }
}
