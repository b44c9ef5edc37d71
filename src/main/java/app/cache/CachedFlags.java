package app.cache;

import java.lang.ref.WeakReference;

import app.display.PlayerSession;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

/**
 * Values that callers read once from the settings and keep here; null means not read yet. The
 * cast fields hold the cast state found at start.
 */
public final class CachedFlags {

    public static Boolean expertMode;
    public static Boolean childMode;
    public static Boolean cachedValue;
    public static Boolean cachedFlag;
    public static Boolean stereoEnabled;
    public static Boolean showHd;
    public static Boolean limitedMenu;
    public static Boolean categoryMenuLocked;
    public static Boolean restrictItems;
    public static Boolean reducedHud;
    public static Boolean pipEnabled;
    public static Boolean keepUiCached;
    public static Boolean isPlayableEnabled;
    public static Boolean hintsSuppressed;
    public static Boolean hideRestricted;
    public static Boolean filterHidden;
    public static Boolean channelMenuDisabled;
    public static Boolean channelEditLocked;

    /** Whether cast setup already ran. */
    public static boolean loaded;

    public static boolean unsafeMode;

    public static boolean castAvailable;

    public static CastPlayer castDevice;

    public static WeakReference<PlayerSession> currentSession;

    private CachedFlags() {
    }
}
