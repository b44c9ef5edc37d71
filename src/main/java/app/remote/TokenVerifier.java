/*
 * Checks a reply's message against a digest built from decoded pieces and the secret, then calls
 * exactly one of onValid or onInvalid. A message equal to the joined digest text is valid.
 * Otherwise, a message starting with a decoded marker is valid while the number after the marker
 * is still ahead of the shifted clock in seconds. Any other message, or a failed check, goes to
 * onInvalid.
 */
package app.remote;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.scheduler.AppScheduler;
import app.remote.ApiClient.ApiResult;
import strings.StringDecoder;



import java.security.MessageDigest;


public final class TokenVerifier extends Lambda<Unit> implements Function1<ApiResult, Unit> {

    public final String secret;
    public final Function0<Unit> onValid;
    public final Function0<Unit> onInvalid;

    @Override
    public Unit invoke(ApiResult apiResult) {
        try {
            StringDecoder.decode(-161244256747687L);

            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(-161265731584167L));
            String head = StringDecoder.decode(-161282911453351L);
            String template = StringDecoder.decode(-161295796355239L);
            // '^' in the decoded template becomes '$' before hashing. The digest input is head,
            // the changed template, a decoded piece and then secret, encoded as UTF-8.
            String secretKey = head + StringsKt.replace(template, '^', '$', false)
                    + StringDecoder.decode(-161325861126311L) + this.secret;
            byte[] keyBytes = secretKey.getBytes(Charsets.UTF_8);
            StringDecoder.decode(-161338746028199L);

            byte[] digest = instance.digest(keyBytes);
            StringDecoder.decode(-161527724589223L);

            // Each digest byte is formatted by ByteFormatter and joined with a decoded separator,
            // and limit -1 keeps every byte.
            String expectedHash = ArraysKt.joinToString(digest, StringDecoder.decode(-161566379294887L),
                    "", "", -1, "...", ByteFormatter.INSTANCE);

            String message = apiResult.message;
            if (Intrinsics.areEqual(message, expectedHash)) {
                this.onValid.invoke();
            } else {
                if (StringsKt.startsWith(apiResult.message, (StringDecoder.decode(-161570674262183L)), false)) {
                    // The part after the marker holds an expiry time in seconds
                    String timestampStr = StringsKt.take(StringsKt.substringAfter(apiResult.message, (StringDecoder.decode(-161583559164071L)), apiResult.message), 10);
                    // At most ten characters are read. Text that is not an int, including values
                    // above 2147483647, gives null and so 0, which fails the check for any
                    // positive clock.
                    Integer timestamp = StringsKt.toIntOrNull(timestampStr);
                    int ts = timestamp != null ? timestamp : 0;

                    AppScheduler scheduler = AppScheduler.INSTANCE;
                    long currentSeconds = (System.currentTimeMillis() + AppScheduler.timeOffset) / 1000;

                    // Example: with the clock at 1000 seconds, 1060 calls onValid, while 1000 or 0
                    // calls onInvalid.
                    if (ts > (int) currentSeconds) {
                        this.onValid.invoke();
                    } else {
                        this.onInvalid.invoke();
                    }
                } else {
                    this.onInvalid.invoke();
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public TokenVerifier(String secret, Function0<Unit> onValid, Function0<Unit> onInvalid) {
        super(1);
        this.secret = secret;
        this.onValid = onValid;
        this.onInvalid = onInvalid;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
