package app.dialogs;

import app.model.Program;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends ib.i_2 implements hb.a_2 {
    public final ChannelEpgController owner;
    public final Program show;

    @Override
    public Object invoke() {
        // descriptionView is used without a null check here, so this must run only while the
        // controller has one.
        ShowDescriptionView.updateWithSource$default(owner.descriptionView, this.show, false, false, 6, null);
        return xa.h_2.a;
    }

    public ShowDescriptionAction(ChannelEpgController owner, Program show) {
        super(0);
        this.owner = owner;
        this.show = show;
    }
}
