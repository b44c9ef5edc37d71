package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.channel.ChannelLoader;
import app.core.BaseApplication;
import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.SettingsItems;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;
import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Screens;

/**
 * Job B3: a playlist file picked with the system picker is copied into the app, its entry saved and
 * its channels loaded from the copy.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFileTest {
    @Test
    public void pickedFileIsCopiedAndEntrySaved() throws Exception {
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no provider yet the app opens the providers screen and its add menu by itself; its
        // 'Playlist file' row needs the hidden name table (ProviderKeys.lookup(82)): leave it.
        Screens.idle();
        for (int i = 0; i < 5 && !Screens.sheetShows(activity.getString(R.string.btn_add_provider)); i++) {
            Screens.idle();
        }
        if (Screens.sheetShows(activity.getString(R.string.btn_add_provider))) {
            ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
            Screens.idle();
        }
        ProvidersScreen screen = new ProvidersScreen();
        // As DefaultPlaylistAction builds it, with the file provider the test names itself.
        PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_file", "B3 file", null, null, null, null, null, null, 252);
        entry.id = 9003; // unique: ids made within one second are equal
        entry.url = entry.id + ".playlist";
        new CloudPlaylistDialog(activity, screen, entry.url, entry);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.use_system_picker));

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(1014, picker.requestCode);
        File picked = new File(BaseApplication.getInstance().getCacheDir(), "b3.m3u");
        String m3u = "#EXTM3U\n#EXTINF:-1,B3 One\nhttp://127.0.0.1/b3.ts\n";
        Files.write(picked.toPath(), m3u.getBytes(StandardCharsets.UTF_8));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.idle();

        File copy = new File(BaseApplication.getInstance().getFilesDir(), "9003.playlist");
        assertEquals(m3u, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        assertTrue(PlaylistRepository.instance.getEntries(true).contains(entry));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(EditProviderActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("9003", editor.getStringExtra("prov_id"));
        // The entry's channels load from the copy.
        entry.active = true;
        Flags.bits |= 16;
        new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
        List<String> names = new ArrayList<>();
        for (Channel2 channel : TaskExecutor.delayer.getChannels(null, false, true, false, false)) {
            names.add(channel.name);
        }
        assertTrue(names.toString(), names.contains("B3 One"));
    }
}
