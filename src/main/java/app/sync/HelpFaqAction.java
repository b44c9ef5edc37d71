package app.sync;

import android.app.Activity;
import android.net.Uri;

import app.core.AppGlobals;
import app.util.RequestBuilder;

import kt.core.SynchronizedLazy;
import kt.core.Unit;
import kt.functions.Function0;
import kt.internal.Lambda;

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
        // Does nothing when skipHelpLink is set. Otherwise it joins PremiumState's base URL and
        // help path and opens the result through openUrl, which covers a missing browser.
        if (!AppGlobals.skipHelpLink) {
            RequestBuilder.RequestBuilderFactory companion = RequestBuilder.factory;

            PremiumState premiumState = PremiumState.INSTANCE;
            final RequestBuilder link = RequestBuilder.RequestBuilderFactory.create(companion,
                    (String) ((SynchronizedLazy) PremiumState.baseUrl).getValue(), true, null, 4);

            RequestBuilder.appendPath(link, (String) ((SynchronizedLazy) PremiumState.helpPath).getValue(), false, 2);
            String url2 = link.build().toString();
            uiUtils.openUrl(activity, Uri.parse(url2));
        }
        return Unit.INSTANCE;
    }
}
