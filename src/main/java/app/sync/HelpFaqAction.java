/*
 * Click handler for the FAQ row of the help sheet. Unless AppGlobals.flagEnabled is set, it builds
 * a link from the lazily resolved PremiumState base URL plus its help path and hands it to
 * UiUtils.openUrl, which shows a dialog on TV and launches a browser intent elsewhere.
 */
package app.sync;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.net.Uri;

import app.core.AppGlobals;
import app.util.RequestBuilder;


public final class HelpFaqAction extends Lambda implements Function0 {

    public final Activity activity;

    public HelpFaqAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        UiUtils uiUtils = UiUtils.INSTANCE;
        final Activity activity = this.activity;
        AppGlobals appGlobals = AppGlobals.instance;
        // When the flag is set the click does nothing except return Unit.
        if (!AppGlobals.flagEnabled) {
            RequestBuilder.Companion companion = RequestBuilder.Companion;

            PremiumState premiumState = PremiumState.INSTANCE;
            final RequestBuilder link = RequestBuilder.Companion.create$default(companion,
                    (String) ((Lazy) PremiumState.baseUrl).getValue(), true, null, 4);

            RequestBuilder.append(link, (String) ((Lazy) PremiumState.helpPath).getValue(), false, 2);
            String url2 = link.build().toString();
            uiUtils.openUrl(activity, Uri.parse(url2));
        }
        return Unit.INSTANCE;
    }
}
