/*
 * Title provider for the archive tile. A non-null entry in BaseApplication.sharedMap under the
 * decoded key overrides the title; otherwise it falls back to the menu_archive string through
 * CountFormat.getString.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.CountFormat;

import strings.StringDecoder;

import player.unott.R;

public final class ArchiveTitle extends Lambda implements Function0 {

    public static final ArchiveTitle INSTANCE = new ArchiveTitle();

    public ArchiveTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = BaseApplication.sharedMap.get(StringDecoder.decode(-174846418174119L));
        return title == null ? CountFormat.getString(R.string.menu_archive, -174885072879783L) : title;
    }
}
