package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolvedFlagCheck extends Lambda implements Function1 {
    public static final ResolvedFlagCheck INSTANCE = new ResolvedFlagCheck();

    public ResolvedFlagCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // True only when the state is supported and the build has player options. A null state throws
        // NullPointerException here.
        if (screenState.isSupported) {
            PlayerActionMenus.ActionFlags actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
            if (PlayerActionMenus.ActionFlags.showPlayerOptions) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
