/*
 * Click action that steps the controller's displayMode through 1 to 8, then asks the controller to
 * update the video size so the new mode takes effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResizeClick extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public ResizeClick(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        VodPlayerController state = menu.state;
        int next = state.displayMode + 1;
        // Past 8 the mode wraps back to 1: 8 becomes 1 and 3 becomes 4. A value of 0 also becomes
        // 1.
        state.displayMode = next <= 8 ? next : 1;
        state.updateVideoSize();
        return Unit.INSTANCE;
    }
}
