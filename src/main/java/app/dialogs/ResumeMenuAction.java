package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ResumeMenuAction extends Lambda implements Function2 {
    public static final ResumeMenuAction INSTANCE = new ResumeMenuAction();

    public ResumeMenuAction() {
        super(2);
    }

    /**
     * Only the second argument is used and must be a PlayerMenu; the first is ignored.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        PlayerMenu c = (PlayerMenu) obj2;
        c.showPlayerProperties();
        return Unit.INSTANCE;
    }
}
