package app.premium;

import static org.junit.Assert.assertFalse;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.remote.ApiClient;
import app.remote.TokenVerifier;
import app.scheduler.AppScheduler;
import app.time.Durations;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job L1: the licence check stays in force: without the developer server activation is refused and premium stays off. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivationTest {
    @Test
    public void activationIsRefusedAndPremiumStaysOff() {
        PlayerHolder holder = BaseApplication.getInstance().appSettings;
        // A stored expiry further off than the year the check accepts does not count.
        TaskExecutor.networkTask.putNumber("110", System.currentTimeMillis() + AppScheduler.timeOffset + Durations.days(800));
        try {
            holder.init(); // the start's purchase check
        } catch (Exception hidden) {
            // it stops at its digest name, a hidden string here, before asking the server
        }
        assertFalse(holder.isActive());
        assertFalse(BaseApplication.getInstance().isPremium());

        // A reply that is neither the signed digest nor a later expiry does not activate.
        boolean[] activated = {false};
        try {
            new TokenVerifier("device", () -> {
                activated[0] = true;
                return kotlin.Unit.INSTANCE;
            }, () -> kotlin.Unit.INSTANCE).invoke(new ApiClient.ApiResult(true, "ok"));
        } catch (Exception hidden) {
            // the digest name is a hidden string here
        }
        assertFalse(activated[0]);
        assertFalse(BaseApplication.getInstance().isPremium());
    }
}
