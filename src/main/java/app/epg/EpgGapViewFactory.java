package app.epg;

import android.view.View;

import hb.a_2;

import ib.i_2;

import player.unott.R;

/**
 * Builds the plain spacer view for the "epg_gap_item" pool; the caller sets its width.
 */
public final class EpgGapViewFactory extends i_2 implements a_2 {
    public final EpgSession state;

    public EpgGapViewFactory(EpgSession epgSession) {
        super(0);
        this.state = epgSession;
    }

    @Override
    public Object invoke() {
        View view = new View(this.state.activity);
        view.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
        return view;
    }
}
