package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.BasePlayer;

public final class ToggleFlagAction2 extends Lambda<Unit> implements Function1<BasePlayer, Unit> {
    public final PlayerMenu owner;

    public ToggleFlagAction2(PlayerMenu playerMenu) {
        super(1);
        this.owner = playerMenu;
    }

    @Override
    public Unit invoke(BasePlayer basePlayer) {
        handle(basePlayer);
        return Unit.INSTANCE;
    }

    /**
     * The player argument is ignored. The flag is set on the config that createDefaultConfig
     * returns.
     */
    public final void handle(BasePlayer basePlayer) {
        this.owner.context.controller.createDefaultConfig().setFlag(true);
    }
}
