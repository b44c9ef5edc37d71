package app.data;

import app.channel.Channel2;
import app.functional.Function1;
import app.functional.Lambda;

public final class ZeroTimeFilter extends Lambda implements Function1 {
    public static final ZeroTimeFilter INSTANCE = new ZeroTimeFilter();

    public ZeroTimeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // Accepts only channels whose time is exactly zero.
        return Boolean.valueOf(((Channel2) it).time == 0);
    }
}
