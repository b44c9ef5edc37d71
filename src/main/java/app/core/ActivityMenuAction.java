package app.core;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import app.settings.MenuEntry;
import app.settings.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the settings screens one extra entry: a row titled title whose click runs action on the
 * screen's activity. PlayerActionMenus.openSettingsProvider runs it when the title is the
 * provider settings' one.
 */
public final class ActivityMenuAction extends Lambda implements Function1 {
    public final String title;
    public final Function1<Activity, Unit> action;

    public ActivityMenuAction(String title, Function1<? super Activity, Unit> action) {
        super(1);
        this.title = title;
        this.action = (Function1<Activity, Unit>) action;
    }

    @Override
    public Object invoke(Object obj) {
        // Mask 4186109 leaves every argument at its default except the title and the click.
        MenuEntry entry = new MenuEntry(false, new Title(this.title), null, null, null, null, null, null, null, null, null, null,
                null, new Click(this.action), null, false, null, null, false, false, false, false, 4186109);
        return Collections.singletonList(entry);
    }

    /** The fixed title of the row. */
    public static final class Title extends Lambda implements Function1 {
        public final String title;

        public Title(String title) {
            super(1);
            this.title = title;
        }

        @Override
        public Object invoke(Object obj) {
            return this.title;
        }
    }

    /** Runs the action on the activity of the screen state. */
    public static final class Click extends Lambda implements Function1 {
        public final Function1<Activity, Unit> action;

        public Click(Function1<Activity, Unit> action) {
            super(1);
            this.action = action;
        }

        @Override
        public Object invoke(Object obj) {
            ScreenState state = (ScreenState) obj;
            this.action.invoke(state.activity);
            return Unit.INSTANCE;
        }
    }
}
