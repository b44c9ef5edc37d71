package app.iptv.provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Name endings (with their dot) of the video and audio files that the app plays from a folder;
 * MediaFolderScanner counts a folder's files with these endings to decide whether it holds media.
 */
public final class ProviderFormats {
    public static final Set<String> EXTENSIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ".mp4", ".m4v", ".mkv", ".avi", ".mov", ".wmv", ".flv", ".webm", ".mpg", ".mpeg", ".ts",
            ".m2ts", ".mts", ".3gp", ".vob", ".m3u8", ".mp3", ".aac", ".m4a", ".flac", ".ogg", ".oga",
            ".opus", ".wav", ".wma")));

    private ProviderFormats() {
    }
}
