package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.coroutines.AppUtils;
import app.settings.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The categories an archive struct leaves out while the filter is on: the words of the excluded
 * category words setting, split at ',' and ';', trimmed and lowercased.
 */
public final class DecadeSource extends Lambda implements Function0 {
    public static final DecadeSource INSTANCE = new DecadeSource();

    public DecadeSource() {
        super(0);
    }

    @Override
    public Object invoke() {
        List<String> words = new ArrayList<>();
        String setting = AppSettings.getString$default(AppSettings.CATEGORY_EXCLUDED_WORDS, false, 1, null);
        for (String word : (setting != null ? setting : "").split("[,;]")) {
            String trimmed = AppUtils.trimOrNull(word.toLowerCase(Locale.getDefault()));
            if (trimmed != null) {
                words.add(trimmed);
            }
        }
        return words.toArray(new String[0]);
    }
}
