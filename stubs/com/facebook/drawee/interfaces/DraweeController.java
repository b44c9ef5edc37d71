// Stand-in for com.facebook.drawee.interfaces.DraweeController (Fresco, an AAR): opens a data source from its supplier for a drawee view and shows each image it gives.
package com.facebook.drawee.interfaces;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.imagepipeline.image.CloseableBitmap;

public final class DraweeController {
    private final h2.i_2<b2.a_2<i3.b_2>> dataSourceSupplier;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile b2.a_2<i3.b_2> dataSource;
    private volatile ImageView view;

    public DraweeController(h2.i_2<b2.a_2<i3.b_2>> dataSourceSupplier) {
        this.dataSourceSupplier = dataSourceSupplier;
    }

    /** Called when a view takes the controller: each bitmap the data source gives is shown on the main thread. */
    public void open(ImageView target) {
        view = target;
        if (dataSource != null || dataSourceSupplier == null) {
            return;
        }
        final b2.a_2<i3.b_2> opened = dataSourceSupplier.get();
        dataSource = opened;
        if (opened == null) {
            return;
        }
        opened.subscribe(() -> {
            i3.b_2 reference = opened.getResult();
            Object image = reference == null ? null : reference.get();
            final Bitmap bitmap = image instanceof CloseableBitmap ? ((CloseableBitmap) image).getUnderlyingBitmap() : null;
            if (bitmap != null) {
                mainHandler.post(() -> {
                    ImageView shownOn = view;
                    if (shownOn != null && dataSource == opened) {
                        shownOn.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /** Called when the view lets the controller go: its data source is closed. */
    public void close() {
        view = null;
        b2.a_2<i3.b_2> opened = dataSource;
        dataSource = null;
        if (opened != null) {
            opened.close();
        }
    }
}
