package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.core.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small app-wide helpers: the status-check flag, the callback run with the activity once the
 * channel lists are ready, and opening web pages and this app's page in a store.
 */
public final class TextUtils2 {

    public static final TextUtils2 INSTANCE = new TextUtils2();

    /** Set once the server status check has answered; a resume then checks again. */
    public static boolean statusChecked;

    /** Run with the shown activity once the channel lists are ready. */
    public static Function1<? super Activity, Unit> activityCallback;

    private TextUtils2() {
    }

    /** The value a cleared text setting takes. */
    public static String emptyValue() {
        return "";
    }

    /**
     * Kotlin default-argument form of openPage: bit 4 of mask means context is not given (the
     * application).
     */
    public static void openPage(TextUtils2 textUtils, String url, String chooserTitle, boolean newTask,
            boolean chooser, Context context, int mask) {
        if ((mask & 16) != 0) {
            context = null;
        }
        textUtils.openPage(url, chooserTitle, newTask, chooser, context);
    }

    /**
     * Opens url in the app that views it, through a chooser titled chooserTitle when chooser is
     * set. Returns false when no app can open it.
     */
    public final boolean openPage(String url, String chooserTitle, boolean newTask, boolean chooser,
            Context context) {
        Context from = context != null ? context : BaseApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (chooser) {
            intent = Intent.createChooser(intent, chooserTitle);
        }
        if (newTask || !(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Kotlin default-argument form of openAppPage: bit 4 of mask means fallbackUrl is not given
     * (null).
     */
    public static void openAppPage$default(TextUtils2 textUtils, Activity activity, String packageName,
            boolean playStore, boolean huawei, String fallbackUrl, int mask) {
        if ((mask & 16) != 0) {
            fallbackUrl = null;
        }
        textUtils.openAppPage(activity, packageName, playStore, huawei, fallbackUrl);
    }

    /**
     * Opens the page of packageName in Google Play (playStore), in Huawei AppGallery (huawei), or
     * else the system's app details. When no app opens it, fallbackUrl is opened, if given.
     */
    public final void openAppPage(Activity activity, String packageName, boolean playStore, boolean huawei,
            String fallbackUrl) {
        Intent intent;
        if (playStore) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        } else if (huawei) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=" + packageName));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (fallbackUrl != null) {
                openPage(fallbackUrl, null, false, false, activity);
            }
        }
    }
}
