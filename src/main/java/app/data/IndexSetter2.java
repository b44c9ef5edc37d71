package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IndexSetter2 extends Lambda implements Function1 {
    public final int $index;

    public IndexSetter2(int $index2) {
        super(1);
        this.$index = $index2;
    }

    @Override
    public Object invoke(Object it) {
        Meta meta = (Meta) it;
        // Stores the index as given, without the plus one the order setters apply.
        meta.num = this.$index;
        return Unit.INSTANCE;
    }
}
