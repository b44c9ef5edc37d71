/*
 * One-argument callback that forwards each received string to ApplyProviderWidget.showStatus for
 * the widget given at construction.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ApplyProviderWidget owner;

    public SearchQueryHandler(ApplyProviderWidget applyProviderWidget) {
        super(1);
        this.owner = applyProviderWidget;
    }

    @Override
    public Unit invoke(String str) {
        handle(str);
        return Unit.INSTANCE;
    }

    /**
     * invoke delegates here and returns Unit to satisfy Function1.
     */
    public final void handle(String str) {
        ApplyProviderWidget.showStatus(this.owner, str);
    }
}
