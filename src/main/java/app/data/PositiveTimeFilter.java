package app.data;

import app.channel.Channel2;
import app.functional.Function1;
import app.functional.Lambda;

public final class PositiveTimeFilter extends Lambda implements Function1 {
    public static final PositiveTimeFilter INSTANCE = new PositiveTimeFilter();

    public PositiveTimeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // Accepts only channels whose time is above zero.
        return Boolean.valueOf(((Channel2) it).time > 0);
    }
}
