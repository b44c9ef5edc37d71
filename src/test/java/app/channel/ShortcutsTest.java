package app.channel;

import static org.junit.Assert.assertTrue;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.SettingsItems;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Screens;

/** Job A4: after a list loads, favourite channels with a logo are published as launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {
    @Test
    public void favouriteChannelBecomesShortcut() throws Exception {
        SettingsItems.frequencyPref.set(4);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        File logo = new File(BaseApplication.getInstance().getFilesDir(), "a4-logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String m3u = "#EXTM3U\n#EXTINF:-1 tvg-logo=\"" + android.net.Uri.fromFile(logo) + "\" group-title=\"A4\",A4 Fav\nhttp://127.0.0.1/a4.ts\n";
        for (Channel2 channel : Playlists.load(m3u)) {
            if (channel.name.equals("A4 Fav")) {
                TaskExecutor.pageSync.setFavorite(channel, true);
            }
        }
        Playlists.load(m3u);
        List<String> labels = new ArrayList<>();
        ShortcutManager manager = BaseApplication.getInstance().getSystemService(ShortcutManager.class);
        for (int i = 0; i < 20 && !labels.contains("A4 Fav"); i++) {
            Screens.idle();
            labels.clear();
            List<ShortcutInfo> shortcuts;
            try {
                shortcuts = manager.getDynamicShortcuts();
            } catch (NullPointerException publishing) {
                continue; // Robolectric's manager copied its list while the app's thread was adding to it
            }
            for (ShortcutInfo info : shortcuts) {
                labels.add(String.valueOf(info.getShortLabel()));
            }
        }
        assertTrue(labels.toString(), labels.contains("A4 Fav"));
    }
}
