// Stand-in for androidx.leanback.widget.SpeechOrbView (leanback, not on Maven Central): a round orb showing whether speech is heard, and how loud.
package androidx.leanback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle: red while listening, growing with the sound level, and grey while not
 * listening.
 */
public class SpeechOrbView extends View {
    private static final int LISTENING_COLOR = Color.rgb(0xE0, 0x30, 0x30);
    private static final int NOT_LISTENING_COLOR = Color.rgb(0x90, 0x90, 0x90);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean listening;
    private int soundLevel;

    public SpeechOrbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(NOT_LISTENING_COLOR);
    }

    public void showListening() {
        listening = true;
        paint.setColor(LISTENING_COLOR);
        invalidate();
    }

    /** Shows the orb grey, as not listening. */
    public void showNotListening() {
        listening = false;
        soundLevel = 0;
        paint.setColor(NOT_LISTENING_COLOR);
        invalidate();
    }

    /** Sets the heard sound level, 0 to 100; it is shown only while listening. */
    public void setSoundLevel(int level) {
        soundLevel = Math.max(0, Math.min(level, 100));
        if (listening) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float full = Math.min(getWidth(), getHeight()) / 2f;
        // Silent the orb is at 70 % of its size; full sound level fills it.
        float radius = full * (0.7f + (listening ? 0.3f * soundLevel / 100f : 0f));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
