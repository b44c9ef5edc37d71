package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.model.Channel2;
import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Taps;

/** Job G1: a query typed in the search dialog lists the matching channel, and picking it plays it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void typedQueryFindsChannelThatPlays() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"G1 Group\",G1 Searchable\nhttp://127.0.0.1/g1.ts\n")) {
            channel = "G1 Searchable".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_search));

        EditText query = Taps.dialog().findViewById(R.id.field_search_query);
        query.setText("searchable");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Taps.idle();
        Taps.tap(Taps.dialog(), "G1 Searchable");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }
}
