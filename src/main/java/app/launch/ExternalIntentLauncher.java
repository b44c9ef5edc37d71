/*
 * Opens a URI in another app. It matches a launch request against a fixed, lazily built list of
 * handler entries, each of which pairs an action string and a package name with a launcher object.
 * open() picks the entry and the launcher builds and fires the Intent; a successful pick made
 * through the setting is reported to analytics. Launchers follow BaseLauncher's sequence of
 * createIntent, then data and type, then putExtras, then startIntent, and subclasses override
 * either one step or the whole launch.
 */
package app.launch;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.Dialogs;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import player.unott.R;
import app.settings.AppSettings;
import strings.StringDecoder;
import app.coroutines.AppUtils;
import app.sync.UiUtils;

/**
 * Chooses an external app for a URI in one of three ways: a forced handler, the EXTERNAL_PLAYER
 * setting, or the last registered handler.
 */
public final class ExternalIntentLauncher {
    public static final ExternalIntentLauncher none = null;
    /**
     * Built once from HandlerListProvider on first use; open() depends on its order for both the
     * first-match lookup and the last-entry fallback.
     */
    public static final Lazy<List<HandlerEntry>> handlers = LazyKt.lazy(HandlerListProvider.INSTANCE);

    /**
     * Returns true only when a launcher reports that it started an activity, and a null data URI
     * returns false at once. endTime only picks the analytics label: 0, 1 and every other value
     * each map to a different fixed string.
     */
    public static final boolean open(LaunchRequest request, int endTime) {
        String chooserHandler;
        StringDecoder.decode(-102798341783719L);
        if (request.data == null) {
            return false;
        }
        // With forceHandler set, the first entry whose action equals one fixed string is launched
        // and its result returned, and the saved setting is never read.
        if (request.forceHandler) {
            Iterator iterator = handlers.getValue().iterator();
            while (iterator.hasNext()) {
                HandlerEntry le1 = (HandlerEntry) iterator.next();
                if (Intrinsics.areEqual(le1.action, StringDecoder.decode(-102824111587495L))) {
                    return le1.launcher.launch(le1, request);
                }
            }
            // If no entry carries that action, NoSuchElementException propagates to the caller.
            throw new NoSuchElementException(StringDecoder.decode(-102858471325863L));
        }
        // A null setting skips the matching loop below and goes straight to the last-entry
        // fallback.
        String pa = AppSettings.getString$default(AppSettings.EXTERNAL_PLAYER, false, 1, null);
        // One setting value selects copying to the clipboard instead of launching; this path ends
        // by returning false even when the copy succeeds.
        if (Intrinsics.areEqual(pa, StringDecoder.decode(-103094694527143L))) {
            AppGlobals appGlobals = AppGlobals.instance;
            // Copying is skipped entirely while clipboard use is disabled globally.
            if (AppGlobals.clipboardDisabled) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) request.activity.getSystemService(StringDecoder.decode(-103116169363623L));
            if (clipboard != null) {
                String str = request.extra;
                // The clip label is request.extra, or a fixed string when extra is null, and the
                // clip holds the data URI.
                clipboard.setPrimaryClip(ClipData.newRawUri(str != null ? str : StringDecoder.decode(-103159119036583L), request.data));
                UiUtils uiUtils = UiUtils.INSTANCE;
                Activity activity = request.activity;
                BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
                String string = BaseApplication.getInstance().getString(R.string.copied_clipboard);
                StringDecoder.decode(-103193478774951L);
                uiUtils.showToast(activity, string, null);
            }
        } else {
            if (pa != null) {
                // Only entries whose action equals the setting are tried; if such a launcher
                // returns false, the loop keeps scanning, and when nothing succeeds control
                // reaches the fallback.
                for (HandlerEntry le2 : handlers.getValue()) {
                    if (Intrinsics.areEqual(pa, le2.action) && le2.launcher.launch(le2, request)) {
                        String action = le2.action;
                        // Example: endTime 0 picks one label, 1 picks another, and any other value
                        // such as 2 or -5 picks a third.
                        if (endTime == 0) {
                            chooserHandler = StringDecoder.decode(-242225865113767L);
                        } else if (endTime != 1) {
                            chooserHandler = StringDecoder.decode(-242281699688615L);
                        } else {
                            chooserHandler = StringDecoder.decode(-242247339950247L);
                        }
                        // Logs the chosen entry's action along with the label picked from endTime,
                        // then records the same label in the state log.
                        AnalyticsLogger.logEvent(StringDecoder.decode(-242307469492391L), StringDecoder.decode(-242380483936423L), action, StringDecoder.decode(-242410548707495L), StringDecoder.decode(-242453498380455L), StringDecoder.decode(-242483563151527L), chooserHandler);
                        AnalyticsLogger.logState(StringDecoder.decode(-242505037988007L) + chooserHandler);
                        return true;
                    }
                }
            }
            // Falls back to the last registered handler, the plain view intent that any app may take.
            HandlerEntry handler = (HandlerEntry) CollectionsKt.last((List) handlers.getValue());
            return handler.launcher.launch(handler, request);
        }
        return false;
    }

    /**
     * Default launcher and template for the others: subclasses override createIntent or putExtras
     * to change one step, or launch to replace the whole flow.
     */
    public static class BaseLauncher {
        /**
         * Builds an intent with a fixed action and restricts it to the entry's package only when
         * trimOrNull gives a non-null name; otherwise any matching app may receive it.
         */
        public Intent createIntent(HandlerEntry e) {
            StringDecoder.decode(-101037405192359L);
            Intent intent = new Intent(StringDecoder.decode(-101067469963431L));
            if (AppUtils.trimOrNull(e.packageName) != null) {
                intent.setPackage(e.packageName);
            }
            return intent;
        }

        /**
         * Adds no extras in the base class; subclasses override it to attach request.extra and
         * other values.
         */
        public void putExtras(Intent intent, HandlerEntry handler, LaunchRequest request) {
            Dialogs.decodeStrings( -101183434080423L,  -101213498851495L,  -101243563622567L);
        }

        /**
         * Uses startActivityForResult with request code 1004, so the result comes back to the
         * requesting activity.
         */
        public final boolean startIntent(HandlerEntry handler, LaunchRequest request, Intent intent) {
            try {
                request.activity.startActivityForResult(intent, 1004);
            } catch (SecurityException e) {
                // Retries without the explicit component.
                if (intent.getComponent() != null) {
                    intent.setComponent(null);
                    // The recursion stops after one retry because the component is now null, so a
                    // second SecurityException is logged and returns false.
                    return startIntent(handler, request, intent);
                }
                AppScheduler.INSTANCE.logError(e, null);
                return false;
            }
            return true;
        }

        /**
         * Returns true only if startIntent does. A missing target app shows a not-supported toast
         * and returns false, and any other error is logged and returns false.
         */
        public boolean launch(HandlerEntry e, LaunchRequest request) {
            StringDecoder.decode(-100513419182247L);
            StringDecoder.decode(-100543483953319L);
            try {
                Intent intent = createIntent(e);
                StringDecoder.decode(-100728167547047L);
                StringDecoder.decode(-100758232318119L);
                // Data and a fixed MIME type are set in one call, which also normalizes the URI
                // scheme and type to lower case.
                intent.setDataAndTypeAndNormalize(request.data, StringDecoder.decode(-100784002121895L));
                StringDecoder.decode(-100818361860263L);
                putExtras(intent, e, request);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // data URI.
                intent.addFlags(1);
                return startIntent(e, request, intent);
            } catch (ActivityNotFoundException e2) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                Activity activity = request.activity;
                BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
                String string = BaseApplication.getInstance().getString(R.string.not_supported_by_device);
                StringDecoder.decode(-100573548724391L);
                uiUtils.showToast(activity, string, null);
            } catch (Exception e3) {
                AppScheduler.INSTANCE.logError(e3, null);
            }
            return false;
        }
    }

    /**
     * Carries the calling activity, the target URI, an optional extra string and the forceHandler
     * choice; data and extra are filled in after construction.
     */
    public static final class LaunchRequest {
        public final Activity activity;
        public Uri data;
        public final boolean forceHandler;
        public String extra;

        public LaunchRequest(Activity activity, boolean forceHandler) {
            StringDecoder.decode(-102759687078055L);
            this.activity = activity;
            this.forceHandler = forceHandler;
        }

        /**
         * When trimOrNull yields null, the current data is left unchanged, so a request never
         * given data makes open() return false. Returns this so calls can be chained.
         */
        public final LaunchRequest setData(String str) {
            String d = AppUtils.trimOrNull(str);
            if (d != null) {
                this.data = Uri.parse(d);
            }
            return this;
        }
    }

    /**
     * Ignores the entry's package and extras and always shows the system app chooser for the URI.
     * It returns true once the chooser starts and false after logging any error, with no
     * not-supported toast.
     */
    public static final class ChooserLauncher extends BaseLauncher {

        @Override
        public boolean launch(HandlerEntry e, LaunchRequest request) {
            StringDecoder.decode(-100101102321831L);
            StringDecoder.decode(-100131167092903L);
            try {
                Intent intent = new Intent(StringDecoder.decode(-100156936896679L));
                intent.setDataAndTypeAndNormalize(request.data, StringDecoder.decode(-100272901013671L));
                intent.addFlags(1);
                // Plain startActivity is used here, so no result comes back under request code
                // 1004.
                request.activity.startActivity(Intent.createChooser(intent, null));
                return true;
            } catch (Exception e3) {
                AppScheduler.INSTANCE.logError(e3, null);
                return false;
            }
        }
    }

    /**
     * Targets one fixed activity class inside the entry's package and passes request.extra under a
     * fixed key.
     */
    public static final class ComponentLauncher extends BaseLauncher {

        @Override
        public Intent createIntent(HandlerEntry e) {
            StringDecoder.decode(-101492671725735L);
            Intent i = super.createIntent(e);
            // If the target refuses this explicit component with a SecurityException, startIntent
            // drops it and retries with only the package restriction.
            i.setComponent(new ComponentName(e.packageName, StringDecoder.decode(
                    -101522736496807L)));
            return i;
        }

        @Override
        public void putExtras(Intent intent, HandlerEntry e, LaunchRequest request) {
            Dialogs.decodeStrings( -101724599959719L,  -101754664730791L,  -101784729501863L);
            if (request.extra != null) {
                intent.putExtra(StringDecoder.decode(-101810499305639L), request.extra);
            }
        }
    }

    /**
     * Follows the base flow but adds request.extra under its own fixed key when extra is not null.
     */
    public static final class DataExtraLauncher extends BaseLauncher {

        @Override
        public void putExtras(Intent intent, HandlerEntry e, LaunchRequest request) {
            Dialogs.decodeStrings( -101836269109415L,  -101866333880487L,  -101896398651559L);
            if (request.extra != null) {
                intent.putExtra(StringDecoder.decode(-101922168455335L), request.extra);
            }
        }
    }

    /**
     * Pairs an action string, which open() compares against the setting, with a package name and
     * the launcher that builds and starts the intent.
     */
    public static final class HandlerEntry {
        public final String action;
        public final String packageName;
        public final BaseLauncher launcher;

        public HandlerEntry(String action, String packageName, BaseLauncher launcher) {
            Dialogs.decodeStrings( -102660902830247L,  -102673787732135L,  -102721032372391L);
            this.action = action;
            this.packageName = packageName;
            this.launcher = launcher;
        }
    }

    /**
     * Adds request.extra when present, and always adds a boolean true and the integer 6 under two
     * fixed keys.
     */
    public static final class PackageExtrasLauncher extends BaseLauncher {

        @Override
        public void putExtras(Intent intent, HandlerEntry e, LaunchRequest request) {
            Dialogs.decodeStrings( -101269333426343L,  -101299398197415L,  -101329462968487L);
            if (request.extra != null) {
                intent.putExtra(StringDecoder.decode(-101355232772263L), request.extra);
            }
            intent.putExtra(StringDecoder.decode(-101381002576039L), true);
            intent.putExtra(StringDecoder.decode(-101441132118183L), 6);
        }
    }

    /**
     * Starts an intent with a fixed action, the URI and a fixed type, with no package restriction,
     * no extras and no chooser. As the last handler, it is what open() falls back to.
     */
    public static final class ViewLauncher extends BaseLauncher {

        @Override
        public boolean launch(HandlerEntry e, LaunchRequest request) {
            StringDecoder.decode(-100307260752039L);
            StringDecoder.decode(-100337325523111L);
            try {
                Intent intent = new Intent(StringDecoder.decode(-100363095326887L));
                intent.setDataAndTypeAndNormalize(request.data, StringDecoder.decode(-100479059443879L));
                intent.addFlags(1);
                request.activity.startActivity(intent);
                return true;
            } catch (Exception e3) {
                AppScheduler.INSTANCE.logError(e3, null);
                return false;
            }
        }
    }
}
