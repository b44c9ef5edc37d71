package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import app.model.Channel2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Shows a channel's logo: the image at its logo address, a material icon, or, for a channel
 * without a logo, the first letters of its name.
 */
public final class ChannelIconView extends SimpleDraweeView {

    public ChannelIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the channel's logo, or its initials when it has none. */
    public final void setChannel(Channel2 channel) {
        if (channel.logo != null && !channel.logo.isEmpty()) {
            setIconUrl(channel.logo);
        } else {
            setImageDrawable(new InitialsDrawable(initials(channel.name), textColor()));
        }
    }

    public final void setIconUrl(String url) {
        setImageRequest(ImageRequest.fromUri(url));
    }

    public final void setIcon(MaterialDrawableBuilder.IconValue icon) {
        setImageDrawable(MaterialDrawableBuilder.with(getContext()).setIcon(icon).setColor(textColor()).setSizeDp(24).build());
    }

    private static String initials(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "?";
        }
        String[] words = name.trim().split("\\s+");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length && builder.length() < 2; i++) {
            builder.appendCodePoint(Character.toUpperCase(words[i].codePointAt(0)));
        }
        return builder.toString();
    }

    private int textColor() {
        TypedArray array = getContext().obtainStyledAttributes(new int[]{player.unott.R.attr.fg_normal});
        int color = array.getColor(0, 0xFFFFFFFF);
        array.recycle();
        return color;
    }

    /** Draws a short text centred in its bounds, as large as they allow. */
    private static final class InitialsDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text, int color) {
            this.text = text;
            this.paint.setColor(color);
            this.paint.setTextAlign(Paint.Align.CENTER);
            this.paint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            this.paint.setTextSize(Math.min(bounds.height() * 0.6f, bounds.width() * 0.9f / Math.max(1, this.text.length())));
            float baseline = bounds.exactCenterY() - (this.paint.descent() + this.paint.ascent()) / 2;
            canvas.drawText(this.text, bounds.exactCenterX(), baseline, this.paint);
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
