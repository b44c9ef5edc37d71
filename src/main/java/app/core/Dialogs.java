package app.core;

import android.app.Activity;
import android.widget.TextView;

import app.sync.UiUtils;
import strings.StringDecoder;

/**
 * Small shared helpers: a message from a string resource, a label builder that starts with a
 * number, text read from a field, and keys made of a prefix and a number.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** Shows the text of resId on activity for duration (null for the default). */
    public static final void showMessage(int resId, UiUtils uiUtils, Activity activity, Number duration) {
        uiUtils.showToast(activity, BaseApplication.getInstance().getString(resId), duration);
    }

    /** A builder holding number and then separator, for a unit label to follow. */
    public static final StringBuilder builderOf(int number, char separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(number);
        builder.append(separator);
        return builder;
    }

    /** Decodes the three hidden strings; the texts are not used. */
    public static final void decodeStrings(long first, long second, long third) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
    }

    /** The trimmed text of view, or null when it is blank. */
    public static final String textOrNull(TextView view) {
        CharSequence text = view.getText();
        String trimmed = text == null ? "" : text.toString().trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** prefix followed by number. */
    public static final String buildKey(String prefix, int number) {
        return prefix + number;
    }
}
