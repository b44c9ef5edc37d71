// Stand-in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder (material icon library, an AAR; R8 name net.steamcrafted.materialiconlib.a_2): builds an icon's drawable of the asked size and colour as a plain placeholder shape, with no icon font.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class MaterialDrawableBuilder {
    /** The icons, under the names the app writes. */
    public enum IconValue {
        A, A0, A1, A2, B, B0, B1, B2, C, C1, C2, D, D0, D1, D2, E, E0, E1, E2, F, F0, F1, F2, G0, G1, G2, H,
        H0, H1, H2, I, I0, I1, I2, J, J1, J2, K, K0, K2, L, L1, L2, M0, M1, M2, N, N0, N1, N2, O, O0, O1, O2,
        P, Q, Q1, Q2, R, R0, R1, R2, S, S2, SECTION_POSITION, T, T1, T2, TRANSPARENCY, TV_GUIDE, U, U1, V,
        V1, V2, W, W1, W2, X, X1, Y, Y1, Y2, Z, Z0, Z1, Z2, a0, a1, a2, a3, b0, b1, b3, c0, c1, c2, c3, d0,
        d2, d3, e, e0, e1, e2, e3, f, f0, f3, g, g0, g2, g3, h0, h1, h2, h3, i0, i1, i2, i3, j, j0, j1, j3,
        k, k0, k1, k2, k3, l0, l1, l2, m, m0, m2, m3, n, n1, n2, n3, o, o1, p2, q, q1, q2, r, r0, r1, r2, s,
        s0, s2, t, t0, t1, t2, u0, u1, u2, v, v1, v2, w, w0, w1, w2, x, x0, x1, x2, y, y0, y1, y2, z, z0, z1,
        z2;
    }

    private final Context context;
    private IconValue icon;
    private int color = 0xFF000000;
    private int sizeDp;

    private MaterialDrawableBuilder(Context context) {
        this.context = context;
    }

    public static MaterialDrawableBuilder with(Context context) {
        return new MaterialDrawableBuilder(context);
    }

    public MaterialDrawableBuilder setIcon(IconValue icon) {
        this.icon = icon;
        return this;
    }

    public MaterialDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public MaterialDrawableBuilder setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    /** The icon's shape is one of four, so that icons next to each other differ. */
    public Drawable build() {
        int sizePx = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        return new ShapeDrawable(icon.ordinal() % 4, color, sizePx);
    }

    private static final class ShapeDrawable extends Drawable {
        private final int shape;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ShapeDrawable(int shape, int color, int size) {
            this.shape = shape;
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Drawn within the middle five sixths, as an icon leaves a margin.
            float side = Math.min(bounds.width(), bounds.height()) * 5f / 6f;
            float left = bounds.exactCenterX() - side / 2;
            float top = bounds.exactCenterY() - side / 2;
            switch (shape) {
                case 0:
                    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), side / 2, paint);
                    break;
                case 1:
                    canvas.drawRect(left, top, left + side, top + side, paint);
                    break;
                default:
                    Path path = new Path();
                    if (shape == 2) {
                        path.moveTo(left + side / 2, top);
                        path.lineTo(left + side, top + side / 2);
                        path.lineTo(left + side / 2, top + side);
                        path.lineTo(left, top + side / 2);
                    } else {
                        path.moveTo(left + side / 2, top);
                        path.lineTo(left + side, top + side);
                        path.lineTo(left, top + side);
                    }
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
