/*
 * Handles a chosen channel group and channel for the key handler. It first asks
 * AppUtil.selectConnectionWithinLimit for a connection, given the current playback channel; if one
 * comes back, playback starts there through the activity's media helper, and otherwise the call
 * goes to the callback held in the reference.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.io.AppUtil;

public final class ProgramLookupHandler extends Lambda implements Function2 {

    public final PlayerKeyHandler owner;
    public final Ref.ObjectRef<Function2<ChannelGroup, Channel2, Unit>> callback;

    public ProgramLookupHandler(PlayerKeyHandler handler, Ref.ObjectRef<Function2<ChannelGroup, Channel2, Unit>> callbackRef) {
        super(2);
        this.owner = handler;
        this.callback = callbackRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelGroup channel = (ChannelGroup) obj;
        Channel2 channel2 = (Channel2) obj2;
        // listOfNotNull turns a null current channel into an empty list.
        Channel2 connectionWithPriority = AppUtil.selectConnectionWithinLimit(this.owner.activity, channel2, kotlin.collections.CollectionsKt.listOfNotNull(this.owner.playback.channel));
        if (connectionWithPriority != null) {
            this.owner.activity.mediaHelperLazy.getValue().startPlayback(connectionWithPriority);
            return Unit.INSTANCE;
        }
        // The callback is read from the Ref at call time, so it can be assigned after this handler
        // is built.
        this.callback.element.invoke(channel, channel2);
        return Unit.INSTANCE;
    }
}
