/*
 * Initializer of the lazy UiUtils.hasPhone, which backs isPhone: the result is true only when the
 * device declares the telephony feature and the TelephonyManager reports a phone type other than 0
 * (PHONE_TYPE_NONE).
 */
package app.sync;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.telephony.TelephonyManager;

import app.core.BaseApplication;


public final class TelephonyCheck extends Lambda implements Function0 {
    public static final TelephonyCheck INSTANCE = new TelephonyCheck();

    @Override
    public Object invoke() {
        boolean hasPhoneType;
        boolean result = false;
        Application application = BaseApplication.getInstance();
        if (application.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            Object systemService = application.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing service, or one of another type, is treated as phone type 0, so the result
            // falls to false rather than throwing.
            TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            hasPhoneType = (telephonyManager != null ? telephonyManager.getPhoneType() : 0) != 0;
        } else {
            hasPhoneType = false;
        }
        if (hasPhoneType) {
            result = true;
        }
        return Boolean.valueOf(result);
    }

    public TelephonyCheck() {
        super(0);
    }
}
