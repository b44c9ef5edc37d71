package app.dialogs;

import app.launch.BasePlayer;

public final class ToggleFlagAction extends ib.i_2 implements hb.l_2<BasePlayer, xa.h_2> {
    public final PlayerMenu owner;

    public ToggleFlagAction(PlayerMenu playerMenu) {
        super(1);
        this.owner = playerMenu;
    }

    @Override
    public xa.h_2 invoke(BasePlayer basePlayer) {
        handle(basePlayer);
        return xa.h_2.a;
    }

    /**
     * The player argument is ignored. The flag is set on the config that createDefaultConfig
     * returns.
     */
    public final void handle(BasePlayer basePlayer) {
        this.owner.context.controller.createDefaultConfig().setFlag(true);
    }
}
