/*
 * Draws text with a darker outline by running the parent's onDraw twice: first with a stroked
 * paint in the outline colour, then with the normal fill. Outline colour, outline width and the
 * wrap-content check are computed lazily on first use and then cached, so later changes to text
 * size or colour do not alter them. The outline is skipped for empty or spannable text, in night
 * mode, or when the computed width is under 1. onMeasure widens wrap-content views to leave room
 * for the stroke.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.e0_2;

import app.core.AppGlobals;

import app.sync.UiUtils;




public class OutlineTextView extends e0_2 {

    public boolean drawingOutline;
    public final Lazy<Boolean> wrapContentWidth = LazyKt.lazy(new WrapContentCheck());
    public final Lazy<ColorStateList> outlineColor = LazyKt.lazy(new OutlineColorProvider());
    public final Lazy<Float> outlineWidth = LazyKt.lazy(new OutlineWidthProvider());

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. The
        // two-argument constructor passes 4.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    @Override
    public void invalidate() {
        // Calling setTextColor inside onDraw would request another redraw. Ignoring that request
        // during the outline pass prevents an endless draw loop.
        if (drawingOutline) { return; }
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getText().length() == 0 || outlineWidth.getValue() < 1f || (!isInEditMode() && (Boolean) ((Lazy) UiUtils.isNightMode).getValue())) {
            super.onDraw(canvas);
            return;
        }

        // Spannable text is drawn once, without an outline.
        if (getText() instanceof Spannable) {
            super.onDraw(canvas);
            return;
        }

        // First pass draws the stroke in the outline colour, second pass the normal fill
        drawingOutline = true;
        // The original colours are saved here and restored after the stroke pass, so the second
        // pass fills with the normal colour.
        ColorStateList orgColors = getTextColors();
        TextPaint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeMiter(10f);
        setTextColor(outlineColor.getValue());
        textPaint.setStrokeWidth(outlineWidth.getValue());
        super.onDraw(canvas);

        textPaint.setStyle(Paint.Style.FILL);
        setTextColor(orgColors);
        drawingOutline = false;

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reserve the width of one average character for the outline
        if (wrapContentWidth.getValue()) {
            int measuredWidth = getMeasuredWidth();
            int length_int = getText().length();
            if (length_int > 0) {
                // Example: 200 px for 10 characters becomes 220 px.
                setMeasuredDimension(measuredWidth + (int) (1 * ((float) measuredWidth / length_int)), getMeasuredHeight());
            }
        }
    }

    private final class WrapContentCheck extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
            return getLayoutParams().width == -2;
        }

        WrapContentCheck() {
            super(0);
        }

    }

    private final class OutlineColorProvider extends Lambda implements Function0 {

        // Blends 75% of a translucent black with 25% of the text colour
        @Override
        public Object invoke() {
            int normal_color = getTextColors().getDefaultColor();
            // Each channel is blended separately and truncated to an int.
            int alpha = (int) (Color.alpha(-1073741824) * 0.75f + Color.alpha(normal_color) * 0.25f);
            int red = (int) (Color.red(-1073741824) * 0.75f + Color.red(normal_color) * 0.25f);
            int green = (int) (Color.green(-1073741824) * 0.75f + Color.green(normal_color) * 0.25f);
            int blue = (int) (Color.blue(-1073741824) * 0.75f + Color.blue(normal_color) * 0.25f);
            return ColorStateList.valueOf(Color.argb(alpha, red, green, blue));
        }

        OutlineColorProvider() {
            super(0);
        }
    }

    private final class OutlineWidthProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            float width;
            if (isInEditMode()) {
                width = 1f;
            } else {
                Integer ctx = AppGlobals.refreshCount;
                // A non-positive refreshCount gives a width of 0, which onDraw treats as no
                // outline.
                Integer ctx_id = ctx.intValue() <= 0 ? null : ctx;
                if (ctx_id == null) {
                    width = 0.00f;
                } else {
                    float textSize = getTextSize();
                    // refreshCount scales 8% of the text size as a percentage, with a floor of 1
                    // px. For example, refreshCount 50 and text size 40 give 1.6.
                    width = Math.max(ctx_id.intValue() / 100f * (0.08f * textSize), 1f);
                }
            }
            return width;
        }

        OutlineWidthProvider() {
            super(0);
        }
    }
}
