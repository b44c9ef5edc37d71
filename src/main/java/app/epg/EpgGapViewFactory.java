/*
 * Creates a new spacer View with the guide's vertical background; layoutPrograms obtains it
 * through the view cache under the epg_gap_item key.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;



import player.unott.R;

public final class EpgGapViewFactory extends Lambda implements Function0 {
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
