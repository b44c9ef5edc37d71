package app.media;

import android.net.Uri;

import app.data.MediaTreeBrowser;
import app.model.GroupKind;
import app.storage.ItemFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The media tree source of the device's own storage: one folder per storage root, holding the
 * folders and the video and audio files found under it (hidden folders and folders without any
 * such file are left out). Its nodes come from no playlist entry, so their ids are 0 and they play
 * from their link.
 */
public final class DeviceSource extends androidx.leanback.widget.c_2 {

    /** Name endings of the files that the tree lists as playable. */
    private static final Set<String> MEDIA_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "m4v", "mkv", "avi", "mov", "wmv", "flv", "webm", "mpg", "mpeg", "ts", "m2ts", "mts",
            "3gp", "vob", "m3u8", "mp3", "aac", "m4a", "flac", "ogg", "oga", "opus", "wav", "wma"));

    /** Whether a file of this name is a video or audio file. */
    static boolean isMediaName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 && MEDIA_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.US));
    }

    @Override
    public String f() {
        return "Device";
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ArrayList h(MediaTreeBrowser.LoadState state) {
        ArrayList<ChannelItem> roots = new ArrayList<>();
        Set<String> visited = new HashSet<>();
        for (File root : ItemFactory.getStorageRoots()) {
            ChannelItem folder = listFolder(root, visited);
            if (folder != null) {
                // A root is named by its path, which tells two volumes apart.
                folder.setTitle(root.getAbsolutePath());
                roots.add(folder);
            }
        }
        return roots;
    }

    @Override
    public int g() {
        return 0;
    }

    @Override
    public int e() {
        return 0;
    }

    /** The folder's node with its media, or null when nothing playable is under it. */
    private ChannelItem listFolder(File directory, Set<String> visited) {
        String path;
        try {
            path = directory.getCanonicalPath();
        } catch (java.io.IOException error) {
            path = directory.getAbsolutePath();
        }
        // A folder reached again through a link is listed once.
        if (!visited.add(path)) {
            return null;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        ChannelItem folder = new ChannelItem(null, GroupKind.Group);
        folder.setTitle(directory.getName());
        for (File file : files) {
            String name = file.getName();
            ChannelItem child = null;
            if (file.isDirectory()) {
                if (!name.startsWith(".")) {
                    child = listFolder(file, visited);
                }
            } else if (file.isFile() && isMediaName(name)) {
                child = new ChannelItem(null, GroupKind.Show);
                child.setTitle(name);
                child.url = Uri.fromFile(file).toString();
                child.link = child.url;
            }
            if (child != null) {
                child.parent = folder;
                folder.children.add(child);
            }
        }
        return folder.children.isEmpty() ? null : folder;
    }
}
