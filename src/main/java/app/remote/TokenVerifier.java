package app.remote;

import app.net.AppScheduler;
import app.remote.ApiClient.ApiResult;
import strings.StringDecoder;

import hb.a_2;
import hb.l_2;

import ib.i_2;

import java.security.MessageDigest;

import xa.h_2;

/**
 * Accepts a reply whose message equals the digest of decoded text plus secret, or one that carries
 * an expiry still ahead. Anything else runs onInvalid.
 */
public final class TokenVerifier extends i_2 implements l_2<ApiResult, h_2> {

    public final String secret;
    public final a_2<h_2> onValid;
    public final a_2<h_2> onInvalid;

    @Override
    public h_2 invoke(ApiResult apiResult) {
        try {
            StringDecoder.decode(-161244256747687L);

            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(-161265731584167L));
            String head = StringDecoder.decode(-161282911453351L);
            String template = StringDecoder.decode(-161295796355239L);
            // Every '^' in the template becomes '$' before joining, and the secret always comes
            // last.
            String secretKey = head + pb.h_2.O(template, '^', '$', false, 4)
                    + StringDecoder.decode(-161325861126311L) + this.secret;
            byte[] keyBytes = secretKey.getBytes(pb.a_2.b);
            StringDecoder.decode(-161338746028199L);

            byte[] digest = instance.digest(keyBytes);
            StringDecoder.decode(-161527724589223L);

            // Each digest byte goes through ByteFormatter, joined by a decoded separator. The
            // comparison below is exact, including letter case.
            String expectedHash = ya.e_2.Y(digest, StringDecoder.decode(-161566379294887L),
                    null, null, 0, null, ByteFormatter.INSTANCE, 30);

            String message = apiResult.message;
            if (v.d_2.b(message, expectedHash)) {
                this.onValid.invoke();
            } else {
                if (pb.h_2.U(apiResult.message, (StringDecoder.decode(-161570674262183L)), false, 2)) {
                    // The part after the marker holds an expiry time in seconds
                    String timestampStr = pb.o_2.M0(pb.m_2.y0(apiResult.message, (StringDecoder.decode(-161583559164071L)), null, 2), 10);
                    Integer timestamp = pb.g_2.C(timestampStr);
                    int ts = timestamp != null ? timestamp : 0;

                    AppScheduler scheduler = AppScheduler.INSTANCE;
                    long currentSeconds = (System.currentTimeMillis() + AppScheduler.timeOffset) / 1000;

                    // The expiry must be strictly later than now; equal seconds count as expired.
                    if (ts > (int) currentSeconds) {
                        this.onValid.invoke();
                    } else {
                        this.onInvalid.invoke();
                    }
                } else {
                    this.onInvalid.invoke();
                }
            }

            return h_2.a;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public TokenVerifier(String secret, a_2<h_2> onValid, a_2<h_2> onInvalid) {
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
