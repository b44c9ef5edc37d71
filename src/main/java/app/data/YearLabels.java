package app.data;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The production years an archive struct sorts into decades: up to maxYear, this year, whose own
 * programmes get unknownLabel, the year itself, as their decade is not complete.
 */
public final class YearLabels {
    public static final Lazy<Integer> maxYear = LazyKt.lazy(new CurrentYear());
    public static final Lazy<String> unknownLabel = LazyKt.lazy(new CurrentYearLabel());

    private YearLabels() {
    }

    static final class CurrentYear extends Lambda<Integer> implements Function0<Integer> {
        CurrentYear() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Calendar.getInstance().get(Calendar.YEAR);
        }
    }

    static final class CurrentYearLabel extends Lambda<String> implements Function0<String> {
        CurrentYearLabel() {
            super(0);
        }

        @Override
        public String invoke() {
            return String.valueOf(maxYear.getValue());
        }
    }
}
