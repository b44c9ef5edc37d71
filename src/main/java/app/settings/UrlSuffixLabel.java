package app.settings;

import androidx.fragment.app.b1_2;
import app.core.BaseApplication;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * First argument of the second SwitchSettingsItem. Appends a prefix, then a decoded piece, then the
 * localized URL field name, then a closing parenthesis.
 */
public final class UrlSuffixLabel extends Lambda implements Function1 {
    public static final UrlSuffixLabel INSTANCE = new UrlSuffixLabel();

    public UrlSuffixLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        StringBuilder builder = b1_2.d(-12659863142567L).append(StringDecoder.decode(-12672748044455L));
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String string = BaseApplication.getInstance().getString(R.string.provider_field_url);
        return builder.append(string).append(')').toString();
    }
}
