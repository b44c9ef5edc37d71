/*
 * A zero-argument Kotlin function whose only work is delegating to
 * PlayerMenu.Companion.getOrderedItems(); it keeps no state of its own.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DefaultSettingsAction extends Lambda implements Function0 {
    public static final DefaultSettingsAction INSTANCE = new DefaultSettingsAction();

    public DefaultSettingsAction() {
        super(0);
    }

    /**
     * Returns PlayerMenu.Companion defaults each time this is invoked.
     */
    @Override
    public Object invoke() {
        return PlayerMenu.Companion.getOrderedItems();
    }
}
