package app.crypto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The digest that the app's checksums are computed with (AppUtils.computeChecksum).
 */
public final class HashConfig {
    public static final HashConfig INSTANCE = new HashConfig();

    /** Name of the MessageDigest algorithm, resolved on first use. */
    public static final Lazy<String> algorithm = LazyKt.lazy(new AlgorithmName());

    private HashConfig() {
    }

    static final class AlgorithmName extends Lambda<String> implements Function0<String> {
        AlgorithmName() {
            super(0);
        }

        @Override
        public String invoke() {
            return "SHA-256";
        }
    }
}
