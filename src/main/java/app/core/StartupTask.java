/*
 * Startup routine for the application. It derives a base-36 device hash for HttpClient, optionally
 * replaces the default HTTPS certificate and host name checks, sets a system property and a
 * security property, and queues follow-up work. The follow-ups are the label checksum check,
 * player holder init, an auto update on non-TV devices when enabled, and cache clearing for
 * archive listeners when a stored time is recent. The SSL and property steps each catch and log
 * their own exceptions, so later steps still run.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import app.data.ArchiveEventDispatcher;
import app.data.ClearCacheAction;
import app.data.TaskExecutor;
import app.cache.CachedFlags;
import app.launch.AutoUpdateTask;
import app.logging.DiagnosticsLog;
import net.ixleza.HttpClient;
import app.premium.PlayerHolder;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.sync.AcceptAllHostnames;
import app.sync.AppState;
import app.sync.RandomText;
import app.sync.TrustAllCertificates;
import app.sync.UiUtils;
import strings.StringDecoder;
import app.time.Durations;

import android.os.Handler;

import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class StartupTask extends Lambda implements Function0 {
    public final BaseApplication host;

    @Override
    public Object invoke() {
        String androidId = AppState.getDeviceId();
        StringDecoder.decode(-2601049735335L);
        DiagnosticsLog.log(RandomText.INSTANCE.generate(androidId));
        // Masking with 0xffffffffL turns the signed int hash into an unsigned value, so
        // Long.toString never yields a minus sign; for example, a hash of -1 becomes 4294967295,
        // which is "1z141z3" in base 36.
        long hash = androidId.hashCode() & 0xffffffffL;
        // checkRadix throws for radixes outside 2 to 36, and 36 passes.
        CharsKt.checkRadix(36);
        HttpClient.deviceHash = Long.toString(hash, 36);
        // Optionally turn off certificate and host name checks
        if (AppSettings.getBoolean$default(AppSettings.ALLOW_BAD_SSL, false, 1, null) == true) {
            try {
                TrustManager[] trustAllCerts = new TrustAllCertificates[]{new TrustAllCertificates()};
                HostnameVerifier allHostsValid = AcceptAllHostnames.INSTANCE;
                HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
                // Two contexts are set up in turn, and when both succeed the second socket factory
                // replaces the first as the default.
                SSLContext sc = SSLContext.getInstance(StringDecoder.decode(-236754076778663L));
                if (sc != null) {
                    sc.init(null, trustAllCerts, new SecureRandom());
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                }
                SSLContext sc2 = SSLContext.getInstance(StringDecoder.decode(-236771256647847L));
                if (sc2 != null) {
                    sc2.init(null, trustAllCerts, new SecureRandom());
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc2.getSocketFactory());
                }
            } catch (Exception e) {
                // Any failure here, including an unknown protocol name from getInstance, is
                // logged, and startup continues without changing anything further.
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
        try {
            System.setProperty(StringDecoder.decode(-236788436517031L), StringDecoder.decode(-236895810699431L));
            Security.setProperty(StringDecoder.decode(-236921580503207L), StringDecoder.decode(-237067609391271L));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        // The checksum comparison is queued on the task executor instead of running inline.
        TaskExecutor.INSTANCE.postDelayedTask(10, new CheckLabelHashAction(this.host));
        PlayerHolder setupFeatures = this.host.appSettings;
        if (setupFeatures != null) {
            setupFeatures.init();
        }
        BaseApplication application = this.host;
        // Auto update needs the preference on, unsafe mode off and a non-TV device; the -1 delay
        // makes the l <= 0 test post it with no delay.
        if (AppSettings.getBoolean$default(AppSettings.autoUpdatePref, false, 1, null) && !CachedFlags.unsafeMode && !UiUtils.INSTANCE.isTv()) {
            int delayMs = -1;
            long l = (long) delayMs;
            AutoUpdateTask task = new AutoUpdateTask(null, null, null, application);
            if (l <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, l);
            }
        }
        // The int setting is converted with Durations.minutes and compared with the
        // offset-adjusted clock: if that value plus ten seconds is at or past now, each registered
        // archive listener gets a ClearCacheAction posted to the executor.
        int hours = SettingsItems.urlPref.getInt();
        if (Durations.minutes(hours) + Durations.seconds(10) >= System.currentTimeMillis() + AppScheduler.timeOffset) {
            for (ArchiveEventDispatcher.ArchiveListener listener : ArchiveEventDispatcher.listeners) {
                TaskExecutor.INSTANCE.postDelayedTask(10, new ClearCacheAction(listener));
            }
        }
        return Unit.INSTANCE;
    }

    public StartupTask(BaseApplication host) {
        super(0);
        this.host = host;
    }
}
