package app.premium;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.settings.SettingsItems;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds whether the ad-free pack is active. It answers inactive until a verified purchase, or a
 * test's own call, sets {@link #adsEnabled}; the purchase check runs through {@link #component}.
 */
public final class PlayerHolder {
    /** True only while the ad-free pack is active. */
    public boolean adsEnabled;
    /** The resumed activity, or null while none is resumed. */
    public WeakReference<Activity> currentActivity;
    public final Component component;
    /** The stored purchase state, made on first use. */
    public final Lazy<AdPackState> player;

    public PlayerHolder() {
        component = new AdPackPurchase();
        component.holder = this;
        player = LazyKt.lazy(component::createState);
    }

    public final boolean isActive() {
        return adsEnabled;
    }

    public final boolean isPremium() {
        return isActive();
    }

    /** Starts the purchase check. */
    public final void init() {
        component.launch();
    }

    /** Makes the stored purchase state, when it is not made yet. */
    public final void load() {
        player.getValue();
    }

    /** Keeps the current answer for the checks that run while the holder is gone. */
    public final void refresh() {
        SettingsItems.bufferPref.setEnabled(isActive());
    }

    /** Forgets the pack and the resumed activity. */
    public final void release() {
        adsEnabled = false;
        currentActivity = null;
        refresh();
    }

    /** The state as bits: 1 the pack, then 2 the consent and 4 the trial once the state is made. */
    public final int getCode() {
        int code = adsEnabled ? 1 : 0;
        if (player.isInitialized()) {
            AdPackState state = player.getValue();
            code |= (state.consentEnabled ? 2 : 0) | (state.trialEnabled ? 4 : 0);
        }
        return code;
    }

    public final String asString() {
        return "ads=" + adsEnabled + " code=" + getCode();
    }

    /** The purchase check behind the holder. */
    public abstract static class Component {
        public PlayerHolder holder;

        public abstract AdPackState createState();

        public abstract void launch();
    }
}
