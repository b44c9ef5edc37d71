/*
 * Title provider for the media library tile. A non-null sharedMap entry under the decoded key
 * wins; otherwise it returns the settings_media_library string through CountFormat.getString.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import strings.StringDecoder;

import player.unott.R;

public final class MediaTitle extends Lambda implements Function0 {

    public static final MediaTitle INSTANCE = new MediaTitle();

    public MediaTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.sharedMap.get(StringDecoder.decode(-175546497843367L));
        return title == null ? CountFormat.getString(R.string.settings_media_library, -175567972679847L) : title;
    }
}
