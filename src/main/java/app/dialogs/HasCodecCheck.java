/*
 * Predicate on a PlayerSession: true when ChannelVariantCache returns a non-null group-member
 * result for the session's channel. An empty result still counts as true.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelVariantCache;
import app.display.PlayerSession;

public final class HasCodecCheck extends Lambda implements Function1 {
    public static final HasCodecCheck INSTANCE = new HasCodecCheck();

    public HasCodecCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object session) {
        return ChannelVariantCache.instance.getGroupMembers(((PlayerSession) session).channel) != null;
    }
}
