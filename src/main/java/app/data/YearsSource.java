package app.data;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The years the archive reaches back into: last year and this year. */
public final class YearsSource extends Lambda implements Function0 {
    public static final YearsSource INSTANCE = new YearsSource();

    public YearsSource() {
        super(0);
    }

    @Override
    public Object invoke() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return Arrays.asList(year - 1, year);
    }
}
