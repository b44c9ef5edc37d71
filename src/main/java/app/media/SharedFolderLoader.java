package app.media;

import android.net.Uri;

import app.data.MediaTreeBrowser;
import app.model.GroupKind;
import jcifs.CIFSContext;
import jcifs.context.SingletonContext;
import jcifs.smb.NtlmPasswordAuthenticator;
import jcifs.smb.SmbFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists a shared network folder (smb://host/share/path/) for the media tree, through jcifs-ng:
 * its subfolders, opened later, and its video and audio files.
 */
public final class SharedFolderLoader {
    private CIFSContext context;

    /**
     * Sets up the connection for url: with the user and password written in it
     * ("smb://[domain;]user:password@host/..."), else as guest.
     */
    public void prepare(String url) {
        CIFSContext base = SingletonContext.getInstance();
        String userInfo = Uri.parse(url).getUserInfo();
        if (userInfo == null || userInfo.isEmpty()) {
            this.context = base.withGuestCrendentials();
            return;
        }
        int colon = userInfo.indexOf(':');
        String user = colon < 0 ? userInfo : userInfo.substring(0, colon);
        String password = colon < 0 ? "" : userInfo.substring(colon + 1);
        int semicolon = user.indexOf(';');
        String domain = semicolon < 0 ? null : user.substring(0, semicolon);
        user = semicolon < 0 ? user : user.substring(semicolon + 1);
        this.context = base.withCredentials(new NtlmPasswordAuthenticator(domain, user, password));
    }

    /**
     * The folder's entries in name order: subfolders as groups opened on demand, media files as
     * playable items. A folder that cannot be read gives none, with the reason in the log.
     */
    public List<ChannelItem> list(String url, ChannelItem parent, MediaTreeBrowser.LoadState state) {
        ArrayList<ChannelItem> items = new ArrayList<>();
        if (this.context == null) {
            prepare(url);
        }
        String folderUrl = url.endsWith("/") ? url : url + "/";
        try {
            SmbFile[] files = new SmbFile(folderUrl, this.context).listFiles();
            Arrays.sort(files, Comparator.comparing(SmbFile::getName));
            for (SmbFile file : files) {
                // A folder's name ends with '/'; hidden entries and the system shares ("IPC$") are skipped.
                String name = file.getName();
                if (name.startsWith(".") || name.endsWith("$/") || file.isHidden()) {
                    continue;
                }
                ChannelItem item;
                if (name.endsWith("/")) {
                    item = new ChannelItem(parent, GroupKind.DeferredGroup);
                    item.setTitle(name.substring(0, name.length() - 1));
                    item.url = folderUrl + name;
                } else if (DeviceSource.isMediaName(name)) {
                    item = new ChannelItem(parent, GroupKind.Show);
                    item.setTitle(name);
                    item.url = folderUrl + name;
                    item.link = item.url;
                } else {
                    continue;
                }
                items.add(item);
            }
        } catch (Exception error) {
            state.log.add(url + ": " + error);
        }
        return items;
    }
}
