package app.settings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.launch.PlaylistRepository;
import app.sync.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * State for one settings screen, captured once when it is built. The flags are read only in the
 * constructor, so later setting changes do not update them.
 */
public final class ScreenState {

    public final Activity activity;
    public final List<MenuEntry> history;
    /** Shows the menu again after an entry's own dialog; set just before that dialog opens. */
    public Function0<Unit> onClose;
    public MenuEntry selectedItem;
    public final ConcurrentHashMap<String, Object> cache;
    public final boolean isSupported;

    public boolean isDefault;
    public final boolean isHidden;


    public boolean premium;
    public boolean isBelowLimit;
    public boolean isAboveLimit;
    public boolean hasCode;
    /** Whether the screen is shown over the player, where some entries are left out. */
    public final boolean inPlayer;
    /** The entry the header's search action searches, or null for no search action. */
    public MenuEntry searchEntry;
    /** Player overlays that hide the entries tied to them; nothing hides them yet. */
    public boolean hudHidden;
    public boolean statusHidden;
    public boolean menuHidden;
    /** The page the update entry opens: the app's update address. */
    public String url;

    public ScreenState(Activity activity) {
        this.activity = activity;
        this.inPlayer = activity instanceof PlayerActivity;
        this.history = new ArrayList<>();
        this.premium = BaseApplication.getInstance().isThrottled();
        AppSettings appSettings = AppSettings.USER_EXP_LEVEL;
        // The same setting is read twice and compared with zero. Zero leaves both isBelowLimit and
        // isAboveLimit false, and they are never both true.
        this.isBelowLimit = AppSettings.getInt$default(appSettings, false, 1, null) < 0;
        this.isAboveLimit = AppSettings.getInt$default(appSettings, false, 1, null) > 0;
        this.hasCode = UiUtils.INSTANCE.tryEnableTouchMode(null);
        this.isDefault = AppSettings.getBoolean$default(AppSettings.serviceEnabledSetting, false, 1, null);
        isHidden = AppGlobals.flagEnabled;
        isSupported = PlaylistRepository.instance.hasActiveEntries();
        this.url = BaseApplication.getInstance().getUpdateUrl();
        // The cache is concurrent, so it can be read and written from threads other than the UI
        // thread.
        this.cache = new ConcurrentHashMap<>();
    }


}
