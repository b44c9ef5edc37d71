/*
 * Builds a PortalApi client from the VodSource's playlist entry. A login containing a colon is
 * treated as a single combined value, so login and password become null and that login can serve
 * as the URL fallback. The code then collects optional attributes and resolves a base address. It
 * normalises that address so it ends in a portal path segment and has a scheme.
 */
package app.iptv.provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.launch.PlaylistRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

public final class EndpointResolver extends Lambda implements Function0 {
    public final VodSource source;

    @Override
    public Object invoke() {
        String entryLogin = source.getConfig().login;
        // The same colon test is repeated for the login, the password and the URL fallback, so all
        // three agree.
        boolean looksLikeCombined = entryLogin != null && StringsKt.contains(entryLogin, ':', false);
        String login = looksLikeCombined ? null : source.getConfig().login;

        String entryLogin2 = source.getConfig().login;
        boolean looksLikeCombined2 = entryLogin2 != null && StringsKt.contains(entryLogin2, ':', false);
        String password = looksLikeCombined2 ? null : source.getConfig().pass;

        Function1 provider = this.source.urlProvider;
        // Each fallback is tried only when the previous one gave null: first the urlProvider
        // result, then the entry token, then the combined login itself, and finally a trimmed
        // attribute value.
        String urlBase = provider != null ? (String)provider.invoke(this.source.getConfig()) : null;
        if (urlBase == null) {
            urlBase = source.getConfig().token;
            if (urlBase == null) {
                String entryLogin3 = source.getConfig().login;
                boolean looksLikeCombined3 = entryLogin3 != null && StringsKt.contains(entryLogin3, ':', false);
                PlaylistRepository.Entry entry = source.getConfig();
                if (looksLikeCombined3) {
                    urlBase = entry.login;
                } else {
                    urlBase = AppUtils.trimOrNull(entry.attributes.get(strings.StringDecoder.decode(-143871114035367L)));
                }
            }
        }

        String stbTypeOverride = AppUtils.trimOrNull(source.getConfig().attributes.get(strings.StringDecoder.decode(-143888293904551L)));
        String cookie = AppUtils.trimOrNull(source.getConfig().attributes.get(strings.StringDecoder.decode(-143901178806439L)));
        String userAgent = AppUtils.trimOrNull(source.getConfig().attributes.get(strings.StringDecoder.decode(-143926948610215L)));
        // wamp is true only when the attribute equals the decoded constant exactly, untrimmed. A
        // missing attribute gives false.
        boolean wamp = Intrinsics.areEqual(source.getConfig().attributes.get(strings.StringDecoder.decode(-143957013381287L)), strings.StringDecoder.decode(-143991373119655L));
        String webGl = AppUtils.trimOrNull(source.getConfig().attributes.get(strings.StringDecoder.decode(-143999963054247L)));

        // Each fallback is tried only when the previous one gave null: the source name, then the
        // labelProvider result, then the entry URL, then a decoded default.
        String baseUrl = source.name;
        if (baseUrl == null) {
            Function1 labelProvider = source.labelProvider;
            if (labelProvider != null) {
                baseUrl = (String)labelProvider.invoke(source.getConfig());
            } else {
                baseUrl = null;
            }

            if (baseUrl == null) {
                baseUrl = source.getConfig().url;
                if (baseUrl == null) {
                    baseUrl = strings.StringDecoder.decode(-144021437890727L);
                }
            }
        }

        if (StringsKt.endsWith(baseUrl, "/index.html", false)) {
            baseUrl = StringsKt.substringBeforeLast(baseUrl, '/', baseUrl);
        }
        if (!StringsKt.endsWith(baseUrl, '/', false)) {
            baseUrl = baseUrl + "/";
        }

        if (StringsKt.endsWith(baseUrl, "/c/", false)) {
            baseUrl = StringsKt.substringBeforeLast(baseUrl, "c/", baseUrl);
        } else if (!StringsKt.endsWith(baseUrl, "/stalker_portal/", false)) {
            baseUrl = androidx.recyclerview.widget.c_2.d(baseUrl, "stalker_portal/");
        }

        if (!StringsKt.contains(baseUrl, "://", false)) {
            baseUrl = androidx.recyclerview.widget.c_2.d("http://", baseUrl);
        }

        // The options go to PortalApi in a fixed positional order, with a null and a trailing 16
        // in the slots they fill.
        return new PortalApi(baseUrl, login, password, urlBase, null, stbTypeOverride, cookie, userAgent, wamp, webGl, 16);
    }

    public EndpointResolver(VodSource source) {
        super(0);
        this.source = source;
    }
}
