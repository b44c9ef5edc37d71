/*
 * Click action that opens a bottom sheet of track groups for the current player. Each of three
 * entries (video, audio and subtitles) shows its label followed by a count in parentheses. The
 * count is the size of the list PlayerFactory builds from the controller's player and trackSource,
 * for type 2, 1 and 3 respectively. The video and audio entries open VideoTracksAction and
 * AudioTracksAction, and the subtitle entry runs a ReloadTask; all three take the controller
 * rather than the menu.
 */
package app.core;

import android.app.Application;
import app.dialogs.BottomSheetBuilder;
import app.playback.PlayerFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

public final class TracksClick extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerMenu menu;

    public TracksClick(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        VodPlayerController state = menu.state;
        Application app = BaseApplication.getInstance();
        String title = app.getString(R.string.media_tracks);
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);

        Application app2 = BaseApplication.getInstance();
        String videoTitle = app2.getString(R.string.media_tracks_video);
        // The counts are computed once, when the sheet is built, and are baked into the titles, so
        // they stay fixed while the sheet is open. For example, two video tracks give the video
        // label followed by " (2)".
        BottomSheetBuilder.addItem(sheet,
                videoTitle + " (" + PlayerFactory.INSTANCE.buildTrackInfos(state.player, state.trackSource, 2).size() + ")", 0, null,
                0, null, false, false, null,
                IconValue.n3, null, null, null, false, null, null,
                null, null, null, new VideoTracksAction(state), 261886);

        Application app3 = BaseApplication.getInstance();
        String audioTitle = app3.getString(R.string.media_tracks_audio);
        BottomSheetBuilder.addItem(sheet,
                audioTitle + " (" + PlayerFactory.INSTANCE.buildTrackInfos(state.player, state.trackSource, 1).size() + ")", 0, null,
                0, null, false, false, null,
                IconValue.a2, null, null, null, false, null, null,
                null, null, null, new AudioTracksAction(state), 261886);

        Application app4 = BaseApplication.getInstance();
        String subTitle = app4.getString(R.string.media_tracks_sub);
        BottomSheetBuilder.addItem(sheet,
                subTitle + " (" + PlayerFactory.INSTANCE.buildTrackInfos(state.player, state.trackSource, 3).size() + ")", 0, null,
                0, null, false, false, null,
                IconValue.F0, null, null, null, false, null, null,
                null, null, null, new ReloadTask(state), 261886);

        // Shown on the controller's activity rather than the menu's, after all three entries are
        // added.
        sheet.show(state.activity);
        return Unit.INSTANCE;
    }
}
