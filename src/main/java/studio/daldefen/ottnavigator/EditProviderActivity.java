/*
 * Opens a provider editing screen in two steps. Launcher.start packs the template key and optional
 * provider id into intent extras, keeps the given ProvidersScreen in the static providerRef
 * through a weak reference, and starts the activity. onCreate then copies those extras into the
 * arguments of a new ProviderEditFragment and hands it to a transaction for the content container.
 * Both steps do nothing while AppGlobals.flagEnabled is set.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.Fragment;

import app.core.AppGlobals;

import java.lang.ref.WeakReference;

import app.launcher.BaseActivity;

import app.coroutines.AppUtils;

import app.launch.NamedItem;
import app.launch.PlaylistRepository;

import app.ui.actions.ProviderEditFragment;
import app.ui.actions.ProvidersScreen;

import strings.StringDecoder;

import app.sync.PremiumState;


public final class EditProviderActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    public static WeakReference<ProvidersScreen> providerRef;

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
        }

        public final void start(Activity activity, NamedItem item, PlaylistRepository.Entry provider, ProvidersScreen providersScreen) {
            // Nothing is launched while the flag is set or when there is no item, and providerRef
            // is then left untouched.
            if (AppGlobals.flagEnabled) return;
            if (item == null) return;
            // Cleared first so that a screen from an earlier launch is not kept when this call
            // passes none.
            providerRef = null;
            if (providersScreen != null) {
                providerRef = new WeakReference<>(providersScreen);
            }
            Intent si = new Intent(activity, EditProviderActivity.class);
            Bundle eb = new Bundle();
            eb.putString("prov_tpl", item.key);
            if (provider != null) eb.putString("prov_id", String.valueOf(provider.id));
            si.putExtras(eb);
            activity.startActivity(si);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The base context is wrapped with the locale for the stored language before the activity
        // uses it.
        super.attachBaseContext(AppUtils.INSTANCE.applyLocale(context, AppUtils.INSTANCE.getLanguage2(context), false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppGlobals.flagEnabled) return;
        Bundle extras = getIntent().getExtras();
        Fragment fragment = new ProviderEditFragment();
        // Missing extras or keys yield null, and a null value is left out of the fragment
        // arguments.
        String providerTpl = extras != null ? extras.getString("prov_tpl") : null;
        String providerId = extras != null ? extras.getString("prov_id") : null;
        Bundle args = new Bundle();
        if (providerTpl != null) args.putString(StringDecoder.decode(-203579749384359L), providerTpl);
        if (providerId != null) args.putString(StringDecoder.decode(-203618404090023L), providerId);
        fragment.setArguments(args);
        b0_2 fm = getSupportFragmentManager();
        j0_2 t = new androidx.fragment.app.b_2(fm);
        t.e(android.R.id.content, fragment);
        t.c();
    }

    @Override public String getPageName() { return (String) ((Lazy) PremiumState.editProviderScreenName).getValue(); }
}
