package core;

import app.core.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the home fragment's view has been created and shows the home content. Its two flags
 * are handed on as the first two flags of HomeFragment.showHomeContent: whether a content screen
 * is closed and whether the launcher tiles take the focus. The tiles are always built.
 */
public final class ViewCreatedListener extends Lambda<Unit> implements Function1<HomeFragment, Unit> {
    public final boolean closeContent;
    public final boolean focusLauncher;

    public ViewCreatedListener(boolean closeContent, boolean focusLauncher) {
        super(1);
        this.closeContent = closeContent;
        this.focusLauncher = focusLauncher;
    }

    @Override
    public Unit invoke(HomeFragment home) {
        home.showHomeContent(closeContent, focusLauncher, true);
        return Unit.INSTANCE;
    }
}
