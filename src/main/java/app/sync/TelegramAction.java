/*
 * Click handler for the chat row of the help sheet. It first checks that the Telegram app's
 * package is installed, then builds a t.me link whose channel path depends on the app language,
 * and starts a VIEW intent for that link. If the package lookup fails or no activity handles the
 * intent, UiUtils.showToast shows "Telegram not installed" instead.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.core.BaseApplication;
import app.coroutines.AppUtils;
import app.settings.AppSettings;

import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;


public final class TelegramAction extends Lambda implements Function0 {

    public final Activity activity;

    public TelegramAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        Integer versionCode = AppState.versionCode;
        PackageManager packageManager = activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which skips
            // straight to the catch block; the returned info itself is not used.
            packageManager.getPackageInfo("org.telegram.messenger", 1);
            String host = !StringsKt.contains("t.me", "://", false) ? "https://t.me" : "t.me";
            Uri.Builder builder = Uri.parse(host).buildUpon();
            BaseApplication app = BaseApplication.instance;
            // The language is resolved once and then cached in AppUtils. The stored preference
            // wins, then the settings default, then the system locale. A preference that
            // normalizes to null keeps the fallback.
            String language = AppUtils.cachedLanguage;
            if (language == null) {
                if (app == null) {
                    app = BaseApplication.getInstance();
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
                Objects.requireNonNull(AppSettings.Companion);
                HashMap<String, String> defaults = AppSettings.defaults;
                AppSettings languageSetting = AppSettings.languageSetting;
                language = defaults.get(languageSetting.key);
                if (language == null) {
                    language = Locale.getDefault().getLanguage();
                }
                String normalized = AppUtils.trimOrNull(preferences.getString(languageSetting.key, language));
                if (normalized != null) {
                    language = normalized;
                }
                AppUtils.cachedLanguage = language;
            }
            // Only the exact code "ru" selects the first channel; any other value, including a
            // stored preference such as "ru-RU", gets the international one.
            builder.appendPath("ru".equals(language) ? "example_channel" : "example_channel_intl");
            Uri uri = builder.build();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            UiUtils.INSTANCE.showToast(activity, "Telegram not installed", null);
        }
        return Unit.INSTANCE;
    }
}
