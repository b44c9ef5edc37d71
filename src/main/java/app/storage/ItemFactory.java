package app.storage;

import android.os.Environment;

import app.core.BaseApplication;
import app.settings.AppSettings;
import app.settings.CategoryListProvider;
import app.settings.MenuEntry;
import app.settings.StringResLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that the obfuscator put in one class: the device's storage roots, and the
 * settings row that picks the player action of one touch zone.
 */
public final class ItemFactory {

    private ItemFactory() {
    }

    /**
     * The readable roots of the device's storage volumes: the primary external storage first, then
     * each other volume (a card, a USB stick), taken from the app's own folder on it
     * (".../Android/data/&lt;package&gt;/files" gives its root). Each root is listed once.
     */
    public static List<File> getStorageRoots() {
        List<File> roots = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        List<File> candidates = new ArrayList<>();
        candidates.add(Environment.getExternalStorageDirectory());
        File[] appDirs = BaseApplication.getInstance().getExternalFilesDirs(null);
        if (appDirs != null) {
            for (File appDir : appDirs) {
                if (appDir == null) {
                    continue;
                }
                String path = appDir.getAbsolutePath();
                int end = path.indexOf("/Android/");
                candidates.add(end > 0 ? new File(path.substring(0, end)) : appDir);
            }
        }
        for (File root : candidates) {
            if (root != null && root.isDirectory() && root.canRead() && !paths.contains(root.getAbsolutePath())) {
                paths.add(root.getAbsolutePath());
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * The row of a touch zone: its label from labelRes, and the player actions to choose from,
     * stored in setting.
     */
    public static MenuEntry create(int labelRes, AppSettings setting) {
        // Mask bits leave every argument but the title, the setting and the choices at its default.
        return new MenuEntry(false, new StringResLoader(labelRes), null, null, null, null, setting, null, CategoryListProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193981);
    }
}
