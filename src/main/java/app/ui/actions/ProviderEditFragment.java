/*
 * Screen that edits one provider account. onCreateView resolves the provider from the fragment
 * arguments and finishes the activity when none is found. Otherwise it binds every field view and
 * wires each field to a text-input dialog whose result callback writes the value back. It then
 * calls updateVisibility, which decides which rows show from the provider's capabilities, followed
 * by bindProvider, which fills the fields from the stored entry found through accountId or sets
 * defaults for a new account. Both methods depend on provider and on the view fields assigned
 * earlier in onCreateView, while applyVisible and active hold the edit state that the click
 * actions change.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.activity.i_2;

import app.dialogs.TextInputDialog;
import app.core.BaseApplication;
import app.core.CountFormat;
import app.core.SwitchClickListener;
import app.core.ClickAction;
import app.core.ClickDispatcher;
import app.core.FieldClickListener;
import app.settings.PlayerActionMenus;
import app.launch.PlaylistRepository;
import app.launch.NamedItem;
import app.sync.UiUtils;
import app.launcher.PipBaseFragment;
import app.hints.HintManager;
import app.data.TaskExecutor;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import player.unott.R;
import strings.StringDecoder;
import app.time.Durations;
import app.coroutines.AppUtils;
import unnamed.ProviderKeys;

/*
 * Edits the settings of a provider account.
 */
public final class ProviderEditFragment
        extends PipBaseFragment {
    /**
     * Constant 0, assigned in the static initializer.
     */
    public static final int ZERO;

    public TextView nameTitle;
    public TextView nameText;
    public TextView urlTitle;
    public TextView urlText;
    public TextView loginTitle;
    public TextView loginText;
    public TextView passTitle;
    public TextView passText;
    public TextView tokenTitle;
    public TextView tokenText;
    public TextView param1Title;
    public TextView param1Text;
    public TextView param2Title;
    public TextView param2Text;
    public TextView param3Title;
    public TextView param3Text;
    public TextView serverTitle;
    public Spinner serverSpinner;
    public TextView activeTitle;
    public MaterialIconView activeIcon;
    public View tokenMore;
    public View helpButton;
    public View applyButton;
    public View returnButton;

    /**
     * Provider resolved in onCreateView; every later method dereferences it, so they run only
     * after a successful lookup.
     */
    public NamedItem provider;
    /**
     * Account id from the arguments; null means a new account, which hides the name row and makes
     * findEntry return null.
     */
    public String accountId;
    public boolean applyVisible;
    /**
     * Starts true; bindProvider overwrites it from a stored entry, and ActiveToggleAction flips
     * it.
     */
    public boolean active = true;

    static {
        ZERO = 0;
    }

    // Bit 1 of the mask makes the apply button visible regardless of the flag.
    public static void updateApplyButton$default(ProviderEditFragment fragment, boolean visible, int mask) {
        // For example, mask 1 with visible false gives true, while mask 0 passes visible through
        // unchanged.
        fragment.setApplyVisible((mask & 1) != 0 ? true : visible);
    }

    // Bits 4 and 8 of the mask select the default callbacks.
    public static void submitProviderCheck(ProviderEditFragment fragment,
            String input, String providerId,
            Function1 onSuccess,
            Function1 onFailure, int mask) {
        // Mask 4 replaces onSuccess with AlwaysTrueAction and mask 8 replaces onFailure with
        // NoopStringAction; 12 replaces both, so the passed callbacks are ignored.
        Function1 successCallback = (mask & 4) != 0 ? AlwaysTrueAction.INSTANCE : onSuccess;
        Function1 failureCallback = (mask & 8) != 0 ? NoopStringAction.INSTANCE : onFailure;
        var hintManager = HintManager.instance;
        // While HintManager has a pending hint nothing is queued, so neither callback ever runs
        // for this input.
        if (HintManager.pendingHint == null) {
            var executor = TaskExecutor.INSTANCE;
            var task = new DelayedSearchTask(
                    successCallback, input, providerId, fragment, failureCallback);
            // The check runs later as a DelayedSearchTask after a delay value of 10, carrying the
            // input, the provider id, the fragment and both resolved callbacks.
            executor.postDelayedTask(10, task);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle state) {
        var view = super.onCreateView(inflater, container, state);
        // A null view from the base class ends setup with nothing bound.
        if (view == null) {
            return null;
        }

        var arguments = getArguments();
        var playlistRepo = PlaylistRepository.instance;
        // Provider name argument; it is normalized, looked up first in the lazily built
        // providersByName map, and then in the full registry.
        var name = arguments != null ? arguments.getString(StringDecoder.decode(-196952614846631L)) : null;
        NamedItem prov;
        if (name == null) {
            prov = null;
        } else {
            var keys = ProviderKeys.INSTANCE;
            var key = ProviderKeys.INSTANCE.normalize(name);
            prov = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
            if (prov == null) {
                prov = (NamedItem) NamedItem.Companion.getAll().get(key);
            }
        }
        // With no provider the host activity is finished and the view is returned with no field
        // bound or listener attached.
        if (prov == null) {
            var act = getActivity();
            if (act != null) {
                act.finish();
            }
            return view;
        }

        provider = prov;
        // Read only after the provider is known, so a failed lookup leaves accountId unset.
        accountId = arguments != null ? arguments.getString(StringDecoder.decode(-196991269552295L)) : null;

        nameTitle = view.findViewById(R.id.provider_edit_name_title);
        nameText = view.findViewById(R.id.provider_edit_name);
        // The same listener goes on the title and the value, so tapping either opens the name
        // editor.
        var nameListener = new ActionClickListener(this, 0);
        nameTitle.setOnClickListener(nameListener);
        nameText.setOnClickListener(nameListener);
        // A new account has no name row.
        if (accountId == null) {
            nameTitle.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
        }

        urlTitle = view.findViewById(R.id.provider_edit_url_title);
        urlText = view.findViewById(R.id.provider_edit_url);
        var urlListener = new DialogClickHandler(this, 0);
        urlTitle.setOnClickListener(urlListener);
        urlText.setOnClickListener(urlListener);

        loginTitle = view.findViewById(R.id.provider_edit_login_title);
        loginText = view.findViewById(R.id.provider_edit_login);

        passTitle = view.findViewById(R.id.provider_edit_pass_title);
        passText = view.findViewById(R.id.provider_edit_pass);

        class LoginClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            LoginClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                // The dialog title comes from a provider parameter, with the generic login string
                // resource as the fallback.
                var label = provider.params.get(StringDecoder.decode(-192790791536807L));
                if (label == null) {
                    var application = BaseApplication.instance;
                    label = CountFormat.getString(R.string.provider_field_login, -192820856307879L);
                }
                var dialog = new TextInputDialog(label, false, false, 2);
                // The dialog opens pre-filled with the field's current text.
                TextInputDialog.setInitialText$default(dialog, loginText.getText(), null, 2);
                // The result callback writes the entered login back into the fragment.
                dialog.show(requireActivity(), null, new SetStatusTextAction(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var loginAction = new LoginClickAction();
        // Title and value use different dispatcher classes and arguments but run the same action.
        loginTitle.setOnClickListener(new SwitchClickListener(loginAction, 1));
        loginText.setOnClickListener(new ClickDispatcher2(loginAction, 0));

        class PassClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            PassClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                // The password label follows the same parameter-then-resource fallback as the
                // login label.
                var label = provider.params.get(StringDecoder.decode(-194079281725607L));
                if (label == null) {
                    var application = BaseApplication.instance;
                    label = CountFormat.getString(R.string.provider_field_pass, -194105051529383L);
                }
                var dialog = new TextInputDialog(label, false, false, 2);
                TextInputDialog.setInitialText$default(dialog, passText.getText(), null, 2);
                dialog.show(requireActivity(), null, new SetSubtitleText(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var passAction = new PassClickAction();

        passTitle.setOnClickListener(new TextViewClickListener(passAction, 0));
        passText.setOnClickListener(new ClickAction(passAction, 1));

        tokenTitle = view.findViewById(R.id.provider_edit_token_title);
        tokenText = view.findViewById(R.id.provider_edit_token);

        class TokenClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            TokenClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                int zero = ProviderEditFragment.ZERO;
                // The token dialog title uses the same label as the token row, taken from
                // getTokenValue.
                var label = getTokenValue();
                var dialog = new TextInputDialog(label, false, false, 2);
                TextInputDialog.setInitialText$default(dialog, tokenText.getText(), null, 2);
                dialog.show(requireActivity(), null, new StatusTextSetter(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var tokenClick = new TokenClickAction();

        tokenTitle.setOnClickListener(new ValueClickDispatcher(tokenClick, 0));
        tokenText.setOnClickListener(new TypedClickListener(tokenClick, 0));

        param1Title = view.findViewById(R.id.provider_edit_param1_title);
        param1Text = view.findViewById(R.id.provider_edit_param1);
        class Param1ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            Param1ClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                // Parameter dialogs take their title from the row title that updateVisibility set,
                // and pass 6 rather than 2 as the last constructor argument.
                var fieldName = param1Title.getText().toString();
                var dialog = new TextInputDialog(fieldName, false, false, 6);
                var currentText = param1Text.getText();
                TextInputDialog.setInitialText$default(dialog, currentText, null, 2);
                dialog.show(requireActivity(), null, new SetStatusTextAction2(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var param1Action = new Param1ClickAction();
        param1Title.setOnClickListener(
            new OptionClickDispatcher(param1Action, 0));
        param1Text.setOnClickListener(
            new MenuClickListener(param1Action, 1));

        param2Title = view.findViewById(R.id.provider_edit_param2_title);
        param2Text = view.findViewById(R.id.provider_edit_param2);
        class Param2ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            Param2ClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                var fieldName = param2Title.getText().toString();
                var dialog = new TextInputDialog(fieldName, false, false, 6);
                var currentText = param2Text.getText();
                TextInputDialog.setInitialText$default(dialog, currentText, null, 2);
                // Same pattern as parameter 1, with PlaylistTitleUpdater as the result callback.
                dialog.show(requireActivity(), null, new PlaylistTitleUpdater(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var param2Action = new Param2ClickAction();
        param2Title.setOnClickListener(
            new ActionClickListener3(param2Action, 0));
        param2Text.setOnClickListener(
            new FieldClickListener(param2Action, 1));

        param3Title = view.findViewById(R.id.provider_edit_param3_title);
        param3Text = view.findViewById(R.id.provider_edit_param3);
        class Param3ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            Param3ClickAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                var fieldName = param3Title.getText().toString();
                var dialog = new TextInputDialog(fieldName, false, false, 6);
                var currentText = param3Text.getText();
                TextInputDialog.setInitialText$default(dialog, currentText, null, 2);
                // Same pattern again, with SetTitleText as the result callback.
                dialog.show(requireActivity(), null, new SetTitleText(ProviderEditFragment.this));
                return Unit.INSTANCE;
            }
        }
        var param3Action = new Param3ClickAction();
        param3Title.setOnClickListener(
            new PlayerHudClickListener(param3Action, 0));
        param3Text.setOnClickListener(
            new ClickDispatcher3(param3Action, 0));

        serverTitle = view.findViewById(R.id.provider_edit_server_title);
        serverSpinner = view.findViewById(R.id.provider_edit_server);

        activeTitle = view.findViewById(R.id.provider_edit_active_title);
        activeIcon = view.findViewById(R.id.provider_edit_active);
        class ActiveToggleAction extends Lambda<Unit> implements Function1<View, Unit> {
            ActiveToggleAction() {
                super(1);
            }

            @Override
            public Unit invoke(final View it) {
                // Flips the active state, redraws its icon to match, and reveals the apply button.
                active = !active;
                activeIcon.setIcon(UiUtils.INSTANCE.iconFor(active));
                updateApplyButton$default(ProviderEditFragment.this, false, 1);
                return Unit.INSTANCE;
            }
        }
        var activeToggle = new ActiveToggleAction();
        activeTitle.setOnClickListener(new ClickDispatcher(activeToggle, 1));
        activeIcon.setOnClickListener(new ActionClickListener2(activeToggle, 0));
        tokenMore = view.findViewById(R.id.token_more);
        helpButton = view.findViewById(R.id.btn_help);
        var actionFlags = PlayerActionMenus.ActionFlags.INSTANCE;
        // The help button appears only when the about options are enabled.
        helpButton.setVisibility(PlayerActionMenus.ActionFlags.showAboutOptions
                ? View.VISIBLE : View.GONE);
        helpButton.setOnClickListener(new ViewClickListener(this, 0));
        applyButton = view.findViewById(R.id.apply_button);
        applyButton.setOnClickListener(new app.ui.actions.ClickDispatcher(this, 0));
        returnButton = view.findViewById(R.id.return_button);
        returnButton.setOnClickListener(new OverlayClickHandler(this, 0));

        // updateVisibility runs first, so the spinner adapter is in place before bindProvider
        // selects an index in it.
        updateVisibility();
        bindProvider();
        for (View child : Arrays.asList(
                nameText, urlText, loginText, passText, tokenText,
                param1Text, param2Text, param3Text,
                serverTitle, activeIcon, tokenMore,
                applyButton, returnButton, helpButton)) {
            // Applies the shared focus animation to each interactive view in the list.
            UiUtils.INSTANCE.applyFocusAnimation(child);
        }
        return view;
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(-207926256287911L);
    }

    @Override
    public int getLayoutResId() {
        // The vertical layout is used when UiUtils reports a supported activity for the host.
        return UiUtils.INSTANCE.isSupportedActivity(requireActivity()) ?
            R.layout.provider_edit_vertical : R.layout.provider_edit;
    }

    /**
     * Fills the fields from the stored entry, or sets defaults for a new account, then attaches
     * the spinner listener and sets the initial apply-button state.
     */
    public final void bindProvider() {
        var entry = findEntry();
        if (entry != null) {
            active = entry.active;
            nameText.setText(entry.name);
            urlText.setText(entry.url);
            loginText.setText(entry.login);
            passText.setText(entry.pass);
            String token;
            // Token resolution order: the entry's non-blank token; otherwise, for token providers,
            // a stored attribute, then a login containing ':', then a generated value for one
            // provider key. For example, a blank token with login "aa:bb" shows "aa:bb".
            if (Durations.blankToNull(entry.token) != null) {
                token = entry.token;
            } else if (entry.getProvider().hasToken()) {
                token = Durations.blankToNull(entry.attributes.get(StringDecoder.decode(-206981363482791L)));
                if (token == null) {
                    String login = entry.login;
                    if (login != null && StringsKt.contains(login, ':', false)) {
                        token = entry.login;
                    } else if (Intrinsics.areEqual(entry.getProvider().key, StringDecoder.decode(-206998543351975L))) {
                        token = i_2.k();
                    } else {
                        token = entry.token;
                    }
                }
            } else {
                token = entry.token;
            }
            tokenText.setText(token);
            // Parameter values come from the entry's attributes, and a missing key clears the
            // field.
            param1Text.setText(
                entry.attributes.get(StringDecoder.decode(-207320665899175L)));
            param2Text.setText(
                entry.attributes.get(StringDecoder.decode(-207397975310503L)));
            param3Text.setText(
                entry.attributes.get(StringDecoder.decode(-207462399819943L)));

        } else {
            // create new
            if (provider.hasToken() &&
                Intrinsics.areEqual(provider.key, StringDecoder.decode(-207526824329383L))) {
                tokenText.setText(i_2.k());
            }
        }
        // The stored server id is overridden for two specific provider keys.
        var serverId = entry != null ? entry.server : null;
        if (Intrinsics.areEqual(provider.key, StringDecoder.decode(-207642788446375L))) {
            serverId = StringDecoder.decode(-207659968315559L);
        }
        if (Intrinsics.areEqual(provider.key, StringDecoder.decode(-207685738119335L))) {
            serverId = StringDecoder.decode(-207707212955815L);
        }
        // The index stays -1 for a new account or an id not in serverIds, which leaves the spinner
        // on its default item.
        var serverIndex = entry != null ?
            ArraysKt.indexOf(provider.serverIds, serverId) : -1;
        if (serverIndex != -1) {
            serverSpinner.setSelection(serverIndex);
        }
        serverSpinner.setOnItemSelectedListener(
                new ProviderEditFragment$SpinnerListener(serverIndex, this));
        activeIcon.setIcon(UiUtils.INSTANCE.iconFor(active));
        // The apply button starts visible for a new account or a file entry and hidden otherwise.
        setApplyVisible(entry == null || entry.isFile());
    }

    /**
     * Returns the stored entry for accountId, or null for a new account.
     */
    public final PlaylistRepository.Entry findEntry() {
        var accountRef = this.accountId;
        if (accountRef == null) {
            return null;
        }
        // A non-numeric id parses to 0, so entry id 0 is looked up instead.
        return PlaylistRepository.instance.findEntryById(AppUtils.parseIntOrDefault(accountRef, 0), false);
    }

    /**
     * Label for the token row: a provider parameter if set, else a fixed label for token
     * providers, else the generic token string resource.
     */
    public final String getTokenValue() {
        var fieldName = provider.params.get(StringDecoder.decode(-203360706052263L));
        if (fieldName == null) {
            if (provider.hasToken()) {
                fieldName = StringDecoder.decode(-203403655725223L);
            } else {
                var application = BaseApplication.instance;
                fieldName = CountFormat.getString(R.string.provider_field_token, -203425130561703L);
            }
        }
        return fieldName;
    }

    public final void setApplyVisible(final boolean visible) {
        applyVisible = visible;
        // INVISIBLE rather than GONE, so the button keeps its place in the layout while hidden.
        applyButton.setVisibility(applyVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public final void updateVisibility() {
        // An adapter is set only when the provider lists server names; otherwise the spinner stays
        // empty.
        if (provider.serverNames.length != 0) {
            serverSpinner.setAdapter(new ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                provider.serverNames));
        }

        urlTitle.setVisibility(provider.hasUrl() ? View.VISIBLE : View.GONE);
        // Each value view copies its title's visibility, so a row shows or hides as a unit.
        urlText.setVisibility(urlTitle.getVisibility());

        loginTitle.setVisibility(provider.hasLogin() ? View.VISIBLE : View.GONE);
        var valText = provider.params.get(StringDecoder.decode(-204086555525287L));
        if (valText == null) {
            var application = BaseApplication.instance;
            valText = CountFormat.getString(R.string.provider_field_login, -204116620296359L);
        }
        loginTitle.setText(valText);
        loginText.setVisibility(loginTitle.getVisibility());

        passTitle.setVisibility(provider.hasLogin() ? View.VISIBLE : View.GONE);
        var passValText = provider.params.get(StringDecoder.decode(-204550411993255L));
        if (passValText == null) {
            var application = BaseApplication.instance;
            passValText = CountFormat.getString(R.string.provider_field_pass, -204576181797031L);
        }
        passTitle.setText(passValText);
        passText.setVisibility(passTitle.getVisibility());

        // The token row is shown when the provider uses a MAC or a token; both share the token field.
        var visibility = !provider.hasMac() && !provider.hasToken() ? View.GONE : View.VISIBLE;
        tokenTitle.setVisibility(visibility);

        tokenTitle.setText(getTokenValue());

        tokenText.setVisibility(tokenTitle.getVisibility());
        // Token providers get the extra token button and fixed parameter titles, but in both
        // branches all three parameter rows stay hidden.
        if (provider.hasToken()) {
            tokenMore.setVisibility(View.VISIBLE);
            tokenMore.setOnClickListener(new ActionClickListener(this, 1));
            param1Title.setVisibility(View.GONE);
            param1Title.setText(StringDecoder.decode(-205392225583271L));
            param1Text.setVisibility(View.GONE);
            param2Title.setVisibility(View.GONE);
            param2Title.setText(StringDecoder.decode(-205649923621031L));
            param2Text.setVisibility(View.GONE);
            param3Title.setVisibility(View.GONE);
            param3Title.setText(StringDecoder.decode(-205946276364455L));
            param3Text.setVisibility(View.GONE);
        } else {
            tokenMore.setVisibility(View.GONE);
            param1Title.setVisibility(View.GONE);
            param1Text.setVisibility(View.GONE);
            param2Title.setVisibility(View.GONE);
            param2Text.setVisibility(View.GONE);
            param3Title.setVisibility(View.GONE);
            param3Text.setVisibility(View.GONE);
        }

        // The server choice is only shown for providers with flag 8.
        serverTitle.setVisibility((provider.flags & 8) == 8 ?
            View.VISIBLE : View.GONE);

        // The server label follows the same parameter-then-resource fallback as the other rows.
        var valText2 = provider.params.get(StringDecoder.decode(-206667830870183L));
        if (valText2 == null) {
            var application = BaseApplication.instance;
            valText2 = CountFormat.getString(R.string.provider_field_server, -206702190608551L);
        }
        serverTitle.setText(valText2);

        // The spinner follows the server title's visibility.
        serverSpinner.setVisibility(serverTitle.getVisibility());
    }
}
