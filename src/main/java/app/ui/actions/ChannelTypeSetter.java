/*
 * Edit function that stores the channel type in CategoryMeta.type as the enum constant's name()
 * text, so the saved value is a plain string that changes if the constant is renamed.
 */
package app.ui.actions;

import app.data.CategoryMeta;
import app.launch.ChannelType;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelTypeSetter extends Lambda implements Function1 {
    public final ChannelType type;

    public ChannelTypeSetter(ChannelType channelType) {
        super(1);
        this.type = channelType;
    }

    @Override
    public Object invoke(Object obj) {
        CategoryMeta meta = (CategoryMeta) obj;
        StringDecoder.decode(-183470712504487L);
        meta.type = this.type.name();
        return Unit.INSTANCE;
    }
}
