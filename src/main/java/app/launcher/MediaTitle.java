package app.launcher;

import app.core.BaseApplication;
import app.core.CountFormat;

import strings.StringDecoder;

import player.unott.R;

public final class MediaTitle extends ib.i_2 implements hb.a_2 {

    public static final MediaTitle INSTANCE = new MediaTitle();

    public MediaTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // A value in BaseApplication.sharedMap overrides the settings_media_library string.
        String title = BaseApplication.sharedMap.get(StringDecoder.decode(-175546497843367L));
        return title == null ? CountFormat.getString(R.string.settings_media_library, -175567972679847L) : title;
    }
}
