package app.launcher;

import app.settings.ScreenState;

import strings.StringDecoder;

public final class SettingsEntryIcon extends ib.i_2 implements hb.l_2 {

    public static final SettingsEntryIcon INSTANCE = new SettingsEntryIcon();

    public SettingsEntryIcon() {
        super(1);
    }

    /**
     * Returns the same icon whatever the screen state.
     */
    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177311729402023L);
        return net.steamcrafted.materialiconlib.a_2.b_2.X;
    }
}
