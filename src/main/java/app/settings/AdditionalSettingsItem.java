package app.settings;

import android.view.Display;
import app.core.BaseApplication;
import app.display.DisplayModeManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixed screen resolution row: a choice among the display's supported modes, stored in
 * PREFERRED_MODE as "width×height×rate" with the rate printed as a float (e.g. "1920×1080×50.0"),
 * the form DisplayModeManager.applyPreferredMode reads back. The empty key leaves the mode as it is.
 */
public final class AdditionalSettingsItem extends MenuEntry {

    public AdditionalSettingsItem() {
        // Mask 4193981 keeps title (2), pref (64) and choices (256); the rest take their defaults.
        super(false, Title.INSTANCE, null, null, null, null, AppSettings.PREFERRED_MODE, null, Choices.INSTANCE, null,
                null, null, null, null, null, false, null, null, false, false, false, false, 4193981);
    }

    /** Title from the use_fixed_screen_res resource. */
    static final class Title extends Lambda<String> implements Function1<ScreenState, String> {
        static final Title INSTANCE = new Title();

        Title() {
            super(1);
        }

        @Override
        public String invoke(ScreenState state) {
            return BaseApplication.getInstance().getString(R.string.use_fixed_screen_res);
        }
    }

    /** The supported modes, largest and fastest first, each labelled as DisplayModeFormatter prints it. */
    static final class Choices extends Lambda<Map<String, String>> implements Function1<ScreenState, Map<String, String>> {
        static final Choices INSTANCE = new Choices();

        Choices() {
            super(1);
        }

        @Override
        public Map<String, String> invoke(ScreenState state) {
            Map<String, String> choices = new LinkedHashMap<>();
            choices.put("", BaseApplication.getInstance().getString(R.string.by_default));
            List<Display.Mode> modes = CollectionsKt.sortedWith(DisplayModeManager.INSTANCE.supportedModes(state.activity),
                    new ComparatorAdapter(DisplayModeComparator2.INSTANCE));
            for (Display.Mode mode : modes) {
                String key = mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "×" + mode.getRefreshRate();
                choices.put(key, DisplayModeFormatter.INSTANCE.invoke(mode).toString());
            }
            return choices;
        }
    }
}
