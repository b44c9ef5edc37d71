package app.playback;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.core.BaseApplication;
import app.info.TrackInfo;
import b5.r0_2;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a pick in the track dialog of one renderer: the renderer is turned off for "None",
 * else the picked track overrides the selection. The completion gets the picked track, with the
 * id group * 100 + track as the track lists give it, or null for "None"; then the dialog closes.
 */
public final class TrackSelectionCallback implements TrackSelectionView.TrackSelectionListener {
    public final a7.f_2.d_2 parameters;
    public final int rendererIndex;
    public final Function1<? super TrackInfo, Unit> completion;
    public final a7.i_2.a_2 mappedTrackInfo;
    public final PlayerFactory.TrackSelectionDialogBuilder builder;
    public final AlertDialog dialog;

    public TrackSelectionCallback(a7.f_2.d_2 parameters, int rendererIndex, Function1<? super TrackInfo, Unit> completion,
            a7.i_2.a_2 mappedTrackInfo, PlayerFactory.TrackSelectionDialogBuilder builder, AlertDialog dialog) {
        this.parameters = parameters;
        this.rendererIndex = rendererIndex;
        this.completion = completion;
        this.mappedTrackInfo = mappedTrackInfo;
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onTrackSelectionChanged(boolean isDisabled, List<a7.f_2.f_3> overrides) {
        g6.l0_2 groups = this.mappedTrackInfo.c[this.rendererIndex];
        a7.f_2.e_2 values = this.parameters.a();
        values.i(this.rendererIndex, isDisabled);
        values.f(this.rendererIndex);
        TrackInfo picked = null;
        if (!overrides.isEmpty()) {
            a7.f_2.f_3 override = overrides.get(0);
            values.j(this.rendererIndex, groups, override);
            if (override.f.length > 0) {
                int track = override.f[0];
                r0_2 format = groups.f[override.e].f[track];
                String name = new b7.b_2(BaseApplication.getInstance().getResources()).a(format);
                picked = new TrackInfo(override.e * 100 + track, name, format.g, format.f);
            }
        }
        this.builder.trackSelector.i(values.e());
        if (this.completion != null) {
            this.completion.invoke(picked);
        }
        this.dialog.dismiss();
    }
}
