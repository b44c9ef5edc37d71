/*
 * One View.OnClickListener shared by several screens: the int kind picks the branch and owner is
 * cast to the type that branch expects. Kind 0 copies the ProviderEditFragment form into a
 * PlaylistRepository.Entry and opens an ApplyProviderWidget for it; kind 1 opens a PlayerMenu for
 * the PlayerActivity's playback session; kind 2 moves a RepositionWidget back to index 0; kind 3
 * shows the "all" group in a SearchDialog; every other kind opens the TvGuideView channel menu. A
 * kind that does not match the owner's type fails with ClassCastException at click time, not at
 * construction.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import app.coroutines.AppUtils;
import app.dialogs.ApplyProviderWidget;
import app.dialogs.PlayerMenu;
import app.dialogs.RepositionWidget;
import app.dialogs.SearchDialog;
import app.epg.TvGuideView;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;

import unnamed.ProviderKeys;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own cases; every other value, negative ones included, falls to the
     * TvGuideView branch.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve every branch; its runtime type must match the cast done
     * by the chosen kind.
     */
    public final Object owner;

    /**
     * The argument order is owner first and kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The steps below read the form in order, and the server block can replace
                // fragment.provider midway, so every provider read after that block sees the
                // replacement.
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) this.owner;
                int i = ProviderEditFragment.ZERO;
                StringDecoder.decode(-209051537719463L);
                View view2 = providerEditFragment.returnButton;
                if (view2 == null) {
                    StringDecoder.decode(-209081602490535L);
                    view2 = null;
                }
                // Focus moves to the return button before anything is saved or the widget opens.
                view2.requestFocus();
                // An entry the fragment already has is edited in place; otherwise a new one is
                // built from the current provider's key and label.
                PlaylistRepository.Entry entry = providerEditFragment.findEntry();
                if (entry == null) {
                    NamedItem namedItem = providerEditFragment.provider;
                    if (namedItem == null) {
                        StringDecoder.decode(-209124552163495L);
                        namedItem = null;
                    }
                    String str = namedItem.key;
                    NamedItem namedItem2 = providerEditFragment.provider;
                    if (namedItem2 == null) {
                        StringDecoder.decode(-209141732032679L);
                        namedItem2 = null;
                    }
                    String label = namedItem2.getLabel();
                    NamedItem namedItem3 = providerEditFragment.provider;
                    if (namedItem3 == null) {
                        StringDecoder.decode(-209158911901863L);
                        namedItem3 = null;
                    }
                    // Only key, label and provider are given here; the form fields read below fill
                    // in the rest.
                    entry = new PlaylistRepository.Entry(str, label, (String) null, (String) null, (String) null, (String) null, (String) null, namedItem3, 124);
                }
                // accountId comes from the entry's id, whether the entry was found or just
                // created.
                providerEditFragment.accountId = String.valueOf(entry.id);
                View view3 = providerEditFragment.nameText;
                if (view3 == null) {
                    StringDecoder.decode(-209176091771047L);
                    view3 = null;
                }
                String name;
                // A typed name wins, otherwise one is derived from the URL
                nameBlock: {
                    // 0 is View.VISIBLE, so text in a hidden name field is ignored and the
                    // URL-derived name is used.
                    if (view3.getVisibility() == 0) {
                        TextView textView = providerEditFragment.nameText;
                        if (textView == null) {
                            StringDecoder.decode(-209219041444007L);
                            textView = null;
                        }
                        // When trimOrNull yields null for the typed text, control falls through to
                        // the URL-derived name.
                        if (AppUtils.trimOrNull(textView.getText().toString()) != null) {
                            TextView textView2 = providerEditFragment.nameText;
                            if (textView2 == null) {
                                StringDecoder.decode(-209261991116967L);
                                textView2 = null;
                            }
                            name = AppUtils.trimOrNull(textView2.getText().toString());
                            break nameBlock;
                        }
                    }
                    TextView urlText = providerEditFragment.urlText;
                    if (urlText == null) {
                        StringDecoder.decode(-209304940789927L);
                        urlText = null;
                    }
                    // nextVersionName receives the entry and the trimmed URL text, which can be
                    // null.
                    name = AppUtils.INSTANCE.nextVersionName(entry, AppUtils.trimOrNull(urlText.getText().toString()));
                }
                entry.name = name;
                TextView textView = providerEditFragment.urlText;
                if (textView == null) {
                    StringDecoder.decode(-209343595495591L);
                    textView = null;
                }
                // URL, login, password and token are each stored exactly as trimOrNull returns
                // them, so each can end up null.
                entry.url = AppUtils.trimOrNull(textView.getText().toString());
                textView = providerEditFragment.loginText;
                if (textView == null) {
                    StringDecoder.decode(-209382250201255L);
                    textView = null;
                }
                entry.login = AppUtils.trimOrNull(textView.getText().toString());
                textView = providerEditFragment.passText;
                if (textView == null) {
                    StringDecoder.decode(-209429494841511L);
                    textView = null;
                }
                entry.pass = AppUtils.trimOrNull(textView.getText().toString());
                textView = providerEditFragment.tokenText;
                if (textView == null) {
                    StringDecoder.decode(-209472444514471L);
                    textView = null;
                }
                entry.token = AppUtils.trimOrNull(textView.getText().toString());
                Spinner spinner = providerEditFragment.serverSpinner;
                if (spinner == null) {
                    StringDecoder.decode(-209519689154727L);
                    spinner = null;
                }
                // A null selection passes null into trimOrNull rather than calling toString on it.
                Object selectedItem = spinner.getSelectedItem();
                String trimOrNull = AppUtils.trimOrNull(selectedItem != null ? selectedItem.toString() : null);
                serverBlock: {
                    // With no server text both entry.server and entry.type are left untouched.
                    if (trimOrNull != null) {
                        NamedItem namedItem4 = providerEditFragment.provider;
                        if (namedItem4 == null) {
                            StringDecoder.decode(-209571228762279L);
                            namedItem4 = null;
                        }
                        // serverNames and serverIds are parallel arrays: the id at the index whose
                        // name equals the selected text becomes str2.
                        int length = namedItem4.serverNames.length;
                        String str2 = null;
                        // The loop does not stop at a match, so with duplicate names the last
                        // matching index wins; with no match str2 stays null.
                        for (int i2 = 0; i2 < length; i2++) {
                            NamedItem namedItem5 = providerEditFragment.provider;
                            if (namedItem5 == null) {
                                StringDecoder.decode(-209588408631463L);
                                namedItem5 = null;
                            }
                            if (Intrinsics.areEqual(namedItem5.serverNames[i2], trimOrNull)) {
                                NamedItem namedItem6 = providerEditFragment.provider;
                                if (namedItem6 == null) {
                                    StringDecoder.decode(-209605588500647L);
                                    namedItem6 = null;
                                }
                                str2 = namedItem6.serverIds[i2];
                            }
                        }
                        NamedItem namedItem7 = providerEditFragment.provider;
                        if (namedItem7 == null) {
                            StringDecoder.decode(-209622768369831L);
                            namedItem7 = null;
                        }
                        // Only two provider kinds switch their type by the chosen server
                        if (!Intrinsics.areEqual(namedItem7.key, StringDecoder.decode(-209639948239015L))) {
                            NamedItem namedItem8 = providerEditFragment.provider;
                            if (namedItem8 == null) {
                                StringDecoder.decode(-209657128108199L);
                                namedItem8 = null;
                            }
                            if (!Intrinsics.areEqual(namedItem8.key, StringDecoder.decode(-209674307977383L))) {
                                // Any other provider just stores the server id, which is null when
                                // no name matched.
                                entry.server = str2;
                                break serverBlock;
                            }
                        }
                        // For the two special providers the id picks which provider replaces the
                        // fragment's current one and which type string the entry gets; the final
                        // else covers every other id, null included, and entry.server is not set
                        // on these paths.
                        if (Intrinsics.areEqual(str2, StringDecoder.decode(-209695782813863L))) {
                            String key = ProviderKeys.INSTANCE.normalize(StringDecoder.decode(-209704372748455L));
                            NamedItem found = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
                            // Same two-step lookup as elsewhere, providersByName first and then
                            // NamedItem.Companion.getAll(); the result is null if both miss.
                            providerEditFragment.provider = found == null ? (NamedItem) NamedItem.Companion.getAll().get(key) : found;
                            entry.type = StringDecoder.decode(-209725847584935L);
                        } else if (Intrinsics.areEqual(str2, StringDecoder.decode(-209747322421415L))) {
                            String key = ProviderKeys.INSTANCE.normalize(StringDecoder.decode(-209755912356007L));
                            NamedItem found = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
                            providerEditFragment.provider = found == null ? (NamedItem) NamedItem.Companion.getAll().get(key) : found;
                            entry.type = StringDecoder.decode(-209773092225191L);
                        } else {
                            String key = ProviderKeys.INSTANCE.normalize(StringDecoder.decode(-209790272094375L));
                            NamedItem found = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
                            providerEditFragment.provider = found == null ? (NamedItem) NamedItem.Companion.getAll().get(key) : found;
                            entry.type = StringDecoder.decode(-209807451963559L);
                        }
                    }
                }
                // The form's active flag is copied. An inactive entry is forced active when
                // PlaylistRepository.instance.hasActiveEntries() returns false.
                if (!(entry.active = providerEditFragment.active) && !PlaylistRepository.instance.hasActiveEntries()) {
                    entry.active = true;
                }
                // This may be the replacement provider chosen in the server block, not the one the
                // form opened with.
                NamedItem namedItem9 = providerEditFragment.provider;
                if (namedItem9 == null) {
                    StringDecoder.decode(-209824631832743L);
                    namedItem9 = null;
                }
                // Only providers with a token get the three params written into entry.attributes;
                // for others the attributes map is not touched here.
                if (namedItem9.hasToken()) {
                    Map attributes = entry.attributes;
                    String key1 = StringDecoder.decode(-209841811701927L);
                    TextView param1Text = providerEditFragment.param1Text;
                    if (param1Text == null) {
                        StringDecoder.decode(-209867581505703L);
                        param1Text = null;
                    }
                    String value1 = AppUtils.trimOrNull(param1Text.getText().toString());
                    // An empty param is stored as a fixed decoded fallback instead of being
                    // skipped, so all three keys are put whenever this block runs.
                    attributes.put(key1, value1 == null ? StringDecoder.decode(-209919121113255L) : value1);
                    Map attributes2 = entry.attributes;
                    String key2 = StringDecoder.decode(-209923416080551L);
                    TextView param2Text = providerEditFragment.param2Text;
                    if (param2Text == null) {
                        StringDecoder.decode(-209936300982439L);
                        param2Text = null;
                    }
                    String value2 = AppUtils.trimOrNull(param2Text.getText().toString());
                    attributes2.put(key2, value2 == null ? StringDecoder.decode(-209987840589991L) : value2);
                    Map attributes3 = entry.attributes;
                    String key3 = StringDecoder.decode(-209992135557287L);
                    TextView param3Text = providerEditFragment.param3Text;
                    if (param3Text == null) {
                        StringDecoder.decode(-210022200328359L);
                        param3Text = null;
                    }
                    String value3 = AppUtils.trimOrNull(param3Text.getText().toString());
                    attributes3.put(key3, value3 == null ? StringDecoder.decode(-210073739935911L) : value3);
                }
                // The apply control is hidden before the widget is shown.
                providerEditFragment.setApplyVisible(false);
                NamedItem namedItem10 = providerEditFragment.provider;
                if (namedItem10 == null) {
                    StringDecoder.decode(-210078034903207L);
                    namedItem10 = null;
                }
                // The widget gets the assembled entry and the provider as it stands now, possibly
                // the replacement.
                ApplyProviderWidget applyProviderWidget = new ApplyProviderWidget(entry, false, namedItem10, null, 10);
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the click must happen while it is attached.
                androidx.fragment.app.FragmentActivity hostActivity = providerEditFragment.requireActivity();
                StringDecoder.decode(-210095214772391L);
                applyProviderWidget.show(hostActivity);
                return;
            }
            case 1: {
                Activity activity = (Activity) this.owner;
                // The cast to PlayerActivity supplies the playback session; show is called with
                // null.
                new PlayerMenu(((PlayerActivity) activity).getPlaybackSession()).show(null);
                return;
            }
            case 2: {
                RepositionWidget repositionWidget = (RepositionWidget) this.owner;
                // Only resets and refreshes when not already at the first position, so a click at
                // index 0 does nothing.
                if (repositionWidget.index > 0) {
                    repositionWidget.index = 0;
                    repositionWidget.refreshLists();
                }
                return;
            }
            // Shows the group named "all", with false as the second argument.
            case 3:
                ((SearchDialog) this.owner).showGroup("all", false);
                return;
            // Catches every kind outside 0 to 3.
            default:
                ((TvGuideView) this.owner).showChannelMenu();
                return;
        }
    }
}
