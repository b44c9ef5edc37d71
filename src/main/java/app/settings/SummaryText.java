/*
 * Builds the summary text for a menu entry: a value line taken from the entry's subtitle, stored
 * setting or option, followed by a tag list of its children's titles. The entry, screen and
 * children are fixed at construction and the argument to invoke is ignored. Every source falls
 * back to an empty string, so the text never starts with a stray newline.
 */
package app.settings;

import android.text.SpannableStringBuilder;

import app.coroutines.AppUtils;
import app.prefs.ShareTarget;
import app.sync.UiUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SummaryText extends Lambda implements Function1 {
    public final MenuEntry setting;
    public final ScreenState screen;
    public final List<MenuEntry> children;

    @Override
    public Object invoke(Object sc) {
        Function1<ScreenState, CharSequence> subtitle = this.setting.subtitle;
        // The subtitle is called twice, once here to test for null and again below for the text,
        // so any work it does runs twice; a null second result leaves the value empty.
        CharSequence cs = subtitle != null ? subtitle.invoke(this.screen) : null;
        String value;
        if (cs != null) {
            CharSequence text = this.setting.subtitle.invoke(this.screen);
            if (text == null || (value = text.toString()) == null) {
                value = "";
            }
        } else {
            // Obtain value
            MenuEntry entry = this.setting;
            AppSettings appSetting = entry.pref;
            // Settings marked secret never show their stored value and fall through to the empty
            // string.
            if (appSetting == null || !appSetting.secret) {
                String label;
                if (appSetting != null && entry.choices != null) {
                    value = AppSettings.getString$default(appSetting, false, 1, null);
                    // The stored string is looked up as a key in the entry's choices map; an
                    // unknown key keeps the raw string, for example "45" when only "40" is listed.
                    label = this.setting.choices.invoke(this.screen).get(value);
                    if (label == null) {
                        if (value == null) {
                            value = "";
                        }
                    } else {
                        value = label;
                    }
                } else if (appSetting != null) {
                    // Without choices the stored string passes through AppUtils.trimOrNull, and a
                    // null result becomes empty.
                    value = AppUtils.trimOrNull(AppSettings.getString$default(appSetting, false, 1, null));
                    if (value == null) {
                        value = "";
                    }
                } else {
                    ShareTarget dataSource = entry.option;
                    // Toggle options show no value text.
                    if (dataSource != null && dataSource.isToggle) {
                        value = "";
                    } else if (dataSource == null || !dataSource.hasChoices && entry.choices == null) {
                        if (dataSource != null) {
                            value = AppUtils.trimOrNull(dataSource.text());
                            if (value == null) {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                    } else {
                        // The option is non-null here, so its text is mapped through the option's
                        // own choicesProvider, falling back to the entry's choices and then to an
                        // empty map.
                        value = dataSource.text();
                        Function0<Map<String, String>> labels = this.setting.option.choicesProvider;
                        Map<String, String> labelMap;
                        if (labels == null || (labelMap = labels.invoke()) == null) {
                            Function1<ScreenState, Map<String, String>> extras = this.setting.choices;
                            if (extras != null) {
                                labelMap = extras.invoke(this.screen);
                            } else {
                                labelMap = MapsKt.<String, String>emptyMap();
                            }
                        }
                        label = labelMap.get(value);
                        if (label != null) {
                            value = label;
                        } else if (value == null) {
                            value = "";
                        }
                    }
                }
            } else {
                value = "";
            }
        }

        // A non-empty value gets a trailing newline so the child tags start on the next line; an
        // empty value adds nothing.
        SpannableStringBuilder builder = new SpannableStringBuilder(value.length() == 0 ? "" : value + "\n");
        UiUtils ui = UiUtils.INSTANCE;
        List<String> childrenTitles = new ArrayList<>();
        for (MenuEntry it : this.children) {
            String childTitle = it.title != null ? it.title.invoke(this.screen) : null;
            // Children whose title provider is absent or returns null are left out of the tag
            // list.
            if (childTitle != null) childrenTitles.add(childTitle);
        }
        // Child titles joined with a separator, drawn in the theme colours
        return builder.append(UiUtils.buildTagList(
                ui, childrenTitles, "\u00bb",
                ui.getThemeColor(this.screen.activity, R.attr.fg_normal),
                ui.getThemeColor(this.screen.activity, R.attr.bg_dark),
                null, Double.valueOf(0.8), Double.valueOf(0.8), null, 144
        ));
    }

    public SummaryText(MenuEntry set, ScreenState screen, List<? extends MenuEntry> childrens) {
        super(1);
        this.setting = set;
        this.screen = screen;
        this.children = (List<MenuEntry>) childrens;
    }
}
