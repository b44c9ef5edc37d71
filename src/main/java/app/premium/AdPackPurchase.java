/*
 * Starts the server check for the ad purchase and wires up its two outcomes. When launched is
 * true, launchPurchase first restores the holder's ad flag from a stored expiry. It then hashes
 * the device id and posts the version code, hash and application id through one shared ApiClient.
 * TokenVerifier receives an ActivateAdsAction for success and a DisableAdsAction for failure.
 * createState builds the AdPackState whose updates refresh the owning holder, and launch runs the
 * check for that holder.
 */
package app.premium;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import app.core.BaseApplication;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import app.remote.ApiClient;
import app.remote.HexFormatter;
import app.remote.TokenVerifier;

import app.scheduler.AppScheduler;

import app.sync.AppState;
import app.sync.RandomText;

import strings.StringDecoder;

import java.security.MessageDigest;
import java.util.Objects;

public final class AdPackPurchase extends PlayerHolder.Component {
    public static final AdPackPurchase instance = null;
    /**
     * Created on first use and then shared by every launchPurchase call.
     */
    public static final Lazy<ApiClient> billingClient = LazyKt.lazy(() -> new ApiClient());

    public static final void launchPurchase(boolean launched, PlayerHolder playerHolder) {
        try {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // Captured before the request is sent, so that ActivateAdsAction can measure how soon
            // the reply arrived.
            long currentTimeMillis = System.currentTimeMillis() + AppScheduler.timeOffset;
            if (launched) {
                SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
                long currentTimeMillis2 = System.currentTimeMillis() + AppScheduler.timeOffset;
                long currentTimeMillis3 = androidx.recyclerview.widget.c_2.a(365, System.currentTimeMillis() + AppScheduler.timeOffset);
                // The stored flag counts only when the expiry lies between now and the bound from
                // c_2.a(365, now). The default 0 for a missing value is in the past and yields
                // false.
                long storedUntil = SettingsRefresher.getLong$default(settingsRefresher, "110", 0L, 2);
                playerHolder.adsEnabled = currentTimeMillis2 <= storedUntil && storedUntil <= currentTimeMillis3;
            }
            ApiClient apiClient = (ApiClient) ((Lazy) billingClient).getValue();
            // launched is passed as keepAds, so on launched runs the failure callback does nothing
            // and a failed check keeps the flag as restored above.
            DisableAdsAction disableAdsAction = new DisableAdsAction(launched, playerHolder);
            ActivateAdsAction activateAdsAction = new ActivateAdsAction(currentTimeMillis, playerHolder, launched);
            Objects.requireNonNull(apiClient);
            StringDecoder.decode(-162296523735207L);
            StringDecoder.decode(-162326588506279L);
            RandomText randomText = RandomText.INSTANCE;
            String deviceId = AppState.getDeviceId();
            StringDecoder.decode(-162408192884903L);
            String encode = randomText.encode(deviceId);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(-162455437525159L));
            // The digest covers the encoded device id with a caret prefix. The same encoded text
            // is passed to TokenVerifier below.
            byte[] bytes = ("^" + encode).getBytes(Charsets.UTF_8);
            StringDecoder.decode(-162489797263527L);
            byte[] digest = messageDigest.digest(bytes);
            StringDecoder.decode(-162678775824551L);
            // A limit of -1 means no truncation, so every digest byte goes through HexFormatter
            // and the ellipsis is never added.
            String joinToString = ArraysKt.joinToString(digest, StringDecoder.decode(-162897819156647L), "", "", -1, "...", HexFormatter.INSTANCE);
            String decode = StringDecoder.decode(-162902114123943L);
            Pair[] pairs = new Pair[3];
            String decode2 = StringDecoder.decode(-162927883927719L);
            String valueOf = String.valueOf(AppState.getVersionCode());
            pairs[0] = new Pair<>(decode2, valueOf);
            String hashKey = StringDecoder.decode(-162962243666087L);
            pairs[1] = new Pair<>(hashKey, joinToString);
            String decode3 = StringDecoder.decode(-162988013469863L);
            BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
            String applicationId = BaseApplication.getInstance().getApplicationId();
            pairs[2] = new Pair<>(decode3, applicationId);
            // The three pairs are the version code, the id hash and the application id. The holder
            // changes only later, when one of the two callbacks runs.
            ApiClient.postAsyncWithDefaults(apiClient, decode, MapsKt.mapOf(pairs), new TokenVerifier(encode, activateAdsAction, disableAdsAction), null, 8);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing it as a throw just lets the catch block
            // end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AdPackState createState() {
        BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
        // The returned state calls RefreshHolderAction after every flag change, and that action
        // refreshes the holder this component is attached to.
        BaseApplication application = BaseApplication.getInstance();
        final class RefreshHolderAction extends Lambda implements Function0 {
            public RefreshHolderAction() {
                super(0);
            }
            @Override
            public final Object invoke() {
                PlayerHolder playerHolder = AdPackPurchase.this.holder;
                if (playerHolder == null) {
                    StringDecoder.decode(-166909318611111L);
                    playerHolder = null;
                }
                playerHolder.refresh();
                return Unit.INSTANCE;
            }
        }
        return new AdPackState(application, new RefreshHolderAction());
    }

    @Override
    public void launch() {
        PlayerHolder playerHolder = this.holder;
        if (playerHolder == null) {
            StringDecoder.decode(-166909318611111L);
            playerHolder = null;
        }
        // With launched true, the stored expiry is applied to the holder before the request, and a
        // failed check then leaves it unchanged.
        launchPurchase(true, playerHolder);
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
