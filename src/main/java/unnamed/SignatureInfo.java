package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import app.core.BaseApplication;

/**
 * The checksum of the certificate this installed app is signed with, which StorageGuard compares
 * with the one of the genuine build.
 */
public final class SignatureInfo {

    public static final SignatureInfo INSTANCE = new SignatureInfo();

    private SignatureInfo() {
    }

    /**
     * The hash of the first signing certificate's bytes (Signature.hashCode); 0 when the package
     * lists no certificate or cannot be read.
     */
    public final int checksum() {
        BaseApplication app = BaseApplication.getInstance();
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : null;
            } else {
                signatures = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            return signatures != null && signatures.length > 0 ? signatures[0].hashCode() : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
