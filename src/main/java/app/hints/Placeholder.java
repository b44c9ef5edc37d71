/*
 * Maps placeholder tokens to the functions that produce their replacement text. Each constant
 * holds its accepted spellings in formatChain and a formatter that takes FormatArgs, a
 * PlaylistRepository.Entry with start and end integers. The StartX/EndX constants pair one
 * date-field pattern with a formatter over startValue or over endValue.
 */
package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.launch.PlaylistRepository;

public enum Placeholder {
    /**
     * A constant with two tokens accepts either spelling; the first one listed is what
     * getFirstToken returns, for example "{KEY}" for Token and "${START}" for Start.
     */
    Token(Arrays.asList(new String[]{"{KEY}", "${token}"}), TokenFormatter.INSTANCE),
    Start(Arrays.asList(new String[]{"${START}", "{utc}"}), StartFormatter.INSTANCE),
    End(Collections.singletonList("${END}"), EndFormatter.INSTANCE),
    Now(Arrays.asList(new String[]{"${TIMESTAMP}", "{current_utc}"}), NowFormatter.INSTANCE),
    Offset(Collections.singletonList("${OFFSET}"), OffsetFormatter.INSTANCE),
    Login(Collections.singletonList("${login}"), LoginFormatter.INSTANCE),
    Pass(Collections.singletonList("${password}"), PassFormatter.INSTANCE),
    Duration(Collections.singletonList("${DURATION}"), DurationFormatter.INSTANCE),
    DurationMin(Collections.singletonList("${DURMIN}"), DurationMinFormatter.INSTANCE),
    /**
     * From here on each Start and End pair uses the same date pattern; the only difference is
     * which FormatArgs field it formats.
     */
    StartYear(Collections.singletonList("${start-year}"), StartYearFormatter.INSTANCE),
    EndYear(Collections.singletonList("${end-year}"), EndYearFormatter.INSTANCE),
    StartMon(Collections.singletonList("${start-mon}"), StartMonthFormatter.INSTANCE),
    EndMon(Collections.singletonList("${end-mon}"), EndMonthFormatter.INSTANCE),
    StartDay(Collections.singletonList("${start-day}"), StartDayFormatter.INSTANCE),
    EndDay(Collections.singletonList("${end-day}"), EndDayFormatter.INSTANCE),
    StartHour(Collections.singletonList("${start-hour}"), StartHourFormatter.INSTANCE),
    EndHour(Collections.singletonList("${end-hour}"), EndHourFormatter.INSTANCE),
    StartMin(Collections.singletonList("${start-min}"), StartMinuteFormatter.INSTANCE),
    EndMin(Collections.singletonList("${end-min}"), EndMinuteFormatter.INSTANCE),
    StartSec(Collections.singletonList("${start-sec}"), StartSecondFormatter.INSTANCE),
    EndSec(Collections.singletonList("${end-sec}"), EndSecondFormatter.INSTANCE);

    public static final Companion Companion = new Companion(null);
    public List<String> formatChain;
    public Function1<? super FormatArgs, String> formatter;

    Placeholder(List<String> formatChain, Function1<? super FormatArgs, String> formatter) {
        this.formatChain = formatChain;
        this.formatter = formatter;
    }

    /**
     * get(0) needs a non-empty list; each constant above supplies at least one token, so the call
     * always has an element to return.
     */
    public final String getFirstToken() {
        return this.formatChain.get(0);
    }

    public static final class FormatArgs {
        public final PlaylistRepository.Entry source;
        public final int startValue;
        public final int endValue;

        public FormatArgs(PlaylistRepository.Entry entry, int i, int i2) {
            this.source = entry;
            this.startValue = i;
            this.endValue = i2;
        }

        // Bits 2 and 4 of the mask select the default 0 for the start and end values.
        public FormatArgs(PlaylistRepository.Entry entry, int i, int i2, int i3) {
            // Example: mask 6 sets both values to 0; mask 2 gives start 0 and keeps i2 as the end;
            // mask 0 keeps i and i2.
            this(entry, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? 0 : i2);
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; Companion has no members.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
