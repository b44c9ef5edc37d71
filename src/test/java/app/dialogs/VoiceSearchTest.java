package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.SpeechRecognizer;

import app.model.Channel2;
import app.settings.SettingsItems;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Taps;

/**
 * Job G2: a phrase heard by the speech recognizer becomes the search query and its results are
 * listed. The mic buttons that start it are hidden in this build (UiUtils.alwaysFalse), so the test
 * starts the voice task as the search dialog would.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    @Test
    public void heardPhraseIsSearched() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"G2 Group\",G2 Spoken\nhttp://127.0.0.1/g2.ts\n")) {
            channel = "G2 Spoken".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Taps.idle();
        SearchDialog search = new SearchDialog(activity, null, false, false, false, null, null, 126);
        Taps.idle();

        new VoiceSearchTask(null, null, null, search).run();
        Taps.idle();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull("no recognizer listens", recognizer);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("spoken")));
        shadowOf(recognizer).triggerOnResults(results);
        Taps.idle();

        assertEquals("spoken", search.views.queryField.getText().toString());
        assertNotNull(Taps.find(Taps.layOut(search.dialog.getWindow().getDecorView()), "G2 Spoken"));
    }
}
