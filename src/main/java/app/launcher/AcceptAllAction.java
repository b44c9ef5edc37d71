/*
 * Predicate over launcher item views that accepts every view: invoke ignores its argument and
 * always returns true. Callers share it through the INSTANCE singleton.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class AcceptAllAction extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final AcceptAllAction INSTANCE = new AcceptAllAction();

    public AcceptAllAction() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView view) {
        LauncherMenu.LauncherItemView it = view;
        StringDecoder.decode(-173734021644455L);
        return true;
    }
}
