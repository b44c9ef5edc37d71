/*
 * Edit function for CategoryMeta.edit that writes the stored name into the meta's folder field and
 * returns Unit; ChannelNameHandler passes it the trimmed new name for each matching meta.
 */
package app.ui.actions;

import app.data.CategoryMeta;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNameSetter extends Lambda implements Function1 {
    public final String name;

    public ChannelNameSetter(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        CategoryMeta meta = (CategoryMeta) obj;
        StringDecoder.decode(-179819990302887L);
        meta.folder = this.name;
        return Unit.INSTANCE;
    }
}
