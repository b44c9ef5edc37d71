/*
 * Supplies a no-argument label for the voice search play action through CountFormat.getString.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlayActionVoiceSearchLabel extends Lambda<String> implements Function0<String> {
    public static final PlayActionVoiceSearchLabel INSTANCE = new PlayActionVoiceSearchLabel();

    public PlayActionVoiceSearchLabel() { super(0); }

    @Override
    public String invoke() {
        // The resource id and numeric key never change, so each call passes CountFormat the same
        // arguments.
        return CountFormat.getString(R.string.cfg_play_action_vsearch, -46740428636327L);
    }
}
