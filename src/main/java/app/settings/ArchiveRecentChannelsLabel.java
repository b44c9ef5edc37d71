/*
 * Supplies a no-argument label that pairs the archive menu string with the recent channels
 * category string, with CountFormat.joinStrings doing the combining.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ArchiveRecentChannelsLabel extends Lambda<String> implements Function0<String> {
    public static final ArchiveRecentChannelsLabel INSTANCE = new ArchiveRecentChannelsLabel();

    public ArchiveRecentChannelsLabel() { super(0); }

    @Override
    public String invoke() {
        // The first resource id, a key, the new StringBuilder, a key, the second id and a key are
        // passed in that fixed order.
        return CountFormat.joinStrings(R.string.menu_archive, -51357518479527L, new StringBuilder(), -51512137302183L, R.string.category_recent_channels, -51533612138663L);
    }
}
