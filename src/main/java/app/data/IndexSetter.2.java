package app.data;

import app.functional.Function1;
import app.functional.Lambda;
import app.functional.Unit;

public final class IndexSetter extends Lambda implements Function1 {
    public final int $index;

    public IndexSetter(int $index2) {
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
