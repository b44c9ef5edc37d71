/*
 * Takes the third display mode, or 0 when fewer than three exist, and a double parsed from the
 * application's channel. Unless the mode is 0, it sets TaskExecutor's flag when the truncated
 * square root of their product differs from the truncated double. For example, 9 and 4 give 6,
 * which is not 4, so the flag is set.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.convert.CoercionUtils;
import app.core.BaseApplication;
import strings.StringDecoder;

public final class SquareRootCheckLambda extends Lambda implements Function0 {
    public final int[] values;

    public SquareRootCheckLambda(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        int[] values = this.values;
        int i;
        if (values.length >= 3) {
            i = values[2];
        } else {
            i = 0;
        }
        double t = CoercionUtils.parseDouble(BaseApplication.getInstance().getChannel(), StringDecoder.decode(-160793285181607L));
        if ((int) Math.sqrt(i * t) != (int) t && i != 0) {
            TaskExecutor.INSTANCE.setFlagged(true);
        }
        return Unit.INSTANCE;
    }
}
