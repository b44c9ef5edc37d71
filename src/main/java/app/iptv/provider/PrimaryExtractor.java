package app.iptv.provider;

import app.media.ChannelItem;
import kotlin.text.StringsKt;

/**
 * The first way to a film's address: its own url, when that is already a web address (a leading
 * player word before " http" is dropped).
 */
public final class PrimaryExtractor implements ValueExtractor {
    @Override
    public String extractUrl(PortalApi api, ChannelItem item) {
        return webAddress(item.url);
    }

    /** The web address in command, or null when it holds none or points at the portal's own host. */
    public static String webAddress(String command) {
        if (command == null || StringsKt.contains(command, "://localhost", false)) {
            return null;
        }
        if (StringsKt.startsWith(command, "http", false)) {
            return command;
        }
        return StringsKt.contains(command, " http", false) ? StringsKt.substringAfter(command, ' ', command) : null;
    }
}
