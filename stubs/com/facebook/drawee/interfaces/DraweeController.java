// Stand-in for com.facebook.drawee.interfaces.DraweeController (Fresco, an AAR): opens a data source from its supplier for a drawee view; nothing here reads a data source, so the view shows no image.
package com.facebook.drawee.interfaces;

public final class DraweeController {
    private final h2.i_2<b2.a_2<i3.b_2>> dataSourceSupplier;
    private b2.a_2<i3.b_2> dataSource;

    public DraweeController(h2.i_2<b2.a_2<i3.b_2>> dataSourceSupplier) {
        this.dataSourceSupplier = dataSourceSupplier;
    }

    /** Called when a view takes the controller. */
    public void open() {
        if (dataSource == null && dataSourceSupplier != null) {
            dataSource = dataSourceSupplier.get();
        }
    }
}
