/*
 * Builds the option map for the LOGO_PREFER entry, pairing each stored key with a label from
 * string resources.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LogoSourceOptions
    extends Lambda implements Function1 {
    public static final LogoSourceOptions INSTANCE;

    @Override
    public Object invoke(Object o) {
        // The five keys come in fixed order: "no", "auto", "prov", "file", "epg", and mapOf keeps
        // that insertion order. Labels are read from resources on every call rather than cached.
        // ProviderLogoLoader copies the LOGO_PREFER string into SourceResolver.defaultMode.
        return MapsKt.mapOf(new Pair[]{
            new Pair("no", BaseApplication.getInstance()
                .getString(R.string.do_not_show)),
            new Pair("auto", BaseApplication.getInstance()
                .getString(R.string.choose_auto)),
            new Pair("prov", BaseApplication.getInstance()
                .getString(R.string.cfg_logo_from_provider)),
            new Pair("file", BaseApplication.getInstance()
                .getString(R.string.cfg_logo_from_file)),
            new Pair("epg", BaseApplication.getInstance()
                .getString(R.string.cfg_logo_from_epg))
        });
    }

    static {
        INSTANCE = new LogoSourceOptions();
    }

    public LogoSourceOptions() {
        super(1);
    }
}
