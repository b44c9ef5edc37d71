/*
 * Handles text entered for the URL field: three fixed replacements clean it, the result is written
 * back to the URL field, and the apply button is forced visible. Only when the fragment's provider
 * key equals the playlist repository's label does the text go through an ordered chain of pattern
 * tests, each of which hands it to submitProviderCheck with a provider key and callbacks. The
 * first three tests that match stop the chain with handled true, while the last branch falls
 * through with handled false. In that case a second lookup may submit the text, and otherwise a
 * non-blank entry has its host extracted and passed to a delayed reachability check that reports
 * to DomainCheckAction.
 */
package app.ui.actions;

import android.net.Uri;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.core.AppGlobals;
import app.core.StringBuilders;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.sync.ConnectivityHelper;
import app.sync.HostReachabilityCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.scheduler.AppScheduler;
import strings.StringDecoder;

/*
 * Cleans up an entered URL and tries to recognise the provider it belongs to.
 */
public final class ProviderEditFragment$InputHandler extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Fragment whose views, provider and static helpers every step of invoke reads or updates.
     */
    public final ProviderEditFragment fragment;

    public ProviderEditFragment$InputHandler(final ProviderEditFragment frag) {
        // Arity 1 for the Kotlin Lambda base, matching the single String argument of invoke.
        super(1);
        this.fragment = frag;
    }

    @Override
    public Unit invoke(final String text) {
        // Three literal, case-sensitive replacements (ignoreCase false), applied innermost first,
        // so a later replacement also sees text produced by an earlier one.
        String s2 = StringsKt.replace(StringsKt.replace(StringsKt.replace(text,
                StringDecoder.decode(-195539570606247L), StringDecoder.decode(-195552455508135L), false),
                StringDecoder.decode(-195561045442727L), StringDecoder.decode(-195573930344615L), false),
                StringDecoder.decode(-195578225311911L), StringDecoder.decode(-195591110213799L), false);
        TextView urlText = fragment.urlText;
        // Writing the cleaned text back keeps the field and the value being checked identical.
        urlText.setText(s2);
        // Mask 1 forces visibility to true whatever the flag, so any URL edit reveals the apply
        // button.
        ProviderEditFragment.updateApplyButton$default(fragment, false, 1);

        NamedItem prov = fragment.provider;
        boolean handled;
        // Labelled blocks: break detection jumps past the handled = false line and keeps handled
        // true, while break noMatch lands on that line and leaves handled false.
        detection: {
            noMatch: {
                // All pattern detection runs only for the provider whose key equals the repository
                // label; any other provider skips straight to handled = false.
                if (Intrinsics.areEqual(prov.key, PlaylistRepository.instance.getLabel())) {
                    // matches() requires the whole string to fit the pattern, not just a part of
                    // it; the pattern is compiled anew on every call.
                    if (Pattern.compile(StringDecoder.decode(-195651239755943L)).matcher(s2).matches()) {
                        // Mask 8 replaces the null failure callback with NoopStringAction and
                        // keeps BuildUrlFunction as the success callback.
                        ProviderEditFragment.submitProviderCheck(fragment, s2,
                                StringDecoder.decode(-195891757924519L), BuildUrlFunction.instance, null, 8);
                        handled = true;
                        break detection;
                    }
                    if (StringsKt.contains(s2, StringDecoder.decode(-195930412630183L), false)) {
                        int colonCount = 0;
                        // Counts ':' characters; the test passes for 2 or 3 colons, so "a:b:c" (2)
                        // passes and "a:b:c:d:e" (4) does not.
                        for (int i = 0; i < s2.length(); i++) {
                            if (s2.charAt(i) == ':') {
                                colonCount++;
                            }
                        }
                        if (2 <= colonCount && colonCount < 4) {
                            // Mask 4 swaps the null success callback for AlwaysTrueAction and
                            // keeps ShowUriInfo as the failure callback.
                            ProviderEditFragment.submitProviderCheck(fragment, s2,
                                    StringDecoder.decode(-196020606943399L),
                                    null, new ShowUriInfo(fragment), 4);
                            handled = true;
                            break detection;
                        }
                    }
                    // Text with neither '/' nor '.' is treated as a provider name; if no registry
                    // key matches it, break noMatch skips every remaining test.
                    if (!StringsKt.contains(s2, '/', false) && !StringsKt.contains(s2, '.', false)) {
                        Iterator<NamedItem> iterator = NamedItem.Companion.getAll().values().iterator();
                        NamedItem provItem;
                        // The do-while leaves provItem at the first entry whose key, after the
                        // replacement, equals the text ignoring case.
                        do {
                            if (!iterator.hasNext()) {
                                break noMatch;
                            }
                            provItem = iterator.next();
                        } while (!StringsKt.equals(StringsKt.replace(provItem.key,
                                StringDecoder.decode(-196046376747175L), StringDecoder.decode(-196054966681767L),
                                false), s2, true));
                        // The matched registry key is sent as the provider id, while the typed
                        // text stays the input.
                        ProviderEditFragment.submitProviderCheck(fragment, s2,
                                provItem.key, null, new ShowStatusText(fragment), 4);
                        handled = true;
                        break detection;
                    }
                    if (StringsKt.contains(s2, StringDecoder.decode(-196059261649063L), false)) {
                        int count = 0;
                        for (int i = 0; i < s2.length(); i++) {
                            // Counts only ':' characters. For example "a:b:c:d:e:f" counts 5 and
                            // passes, while "a:b:c" counts 2.
                            if (s2.charAt(i) == ':') {
                                count++;
                            }
                        }
                        // Only exactly five colons reach this branch; four or six fall through to
                        // the next test.
                        if (count == 5) {
                            ProviderEditFragment.submitProviderCheck(fragment, s2,
                                    StringDecoder.decode(-196076441518247L), null, new ShowPathInfo(fragment, s2), 4);
                            handled = true;
                            break detection;
                        }
                    }
                    // All five substrings must be present at once; missing any one of them sends
                    // the text to the registry lookup below.
                    if (StringsKt.contains(s2, StringDecoder.decode(-196127981125799L), false)
                            && StringsKt.contains(s2, StringDecoder.decode(-196162340864167L), false)
                            && StringsKt.contains(s2, StringDecoder.decode(-196200995569831L), false)
                            && StringsKt.contains(s2, StringDecoder.decode(-196239650275495L), false)
                            && StringsKt.contains(s2, StringDecoder.decode(-196278304981159L), false)) {
                        // After this submission control leaves the if/else with handled still
                        // false, so the fallbacks after the block run as well.
                        ProviderEditFragment.submitProviderCheck(fragment, s2,
                                StringDecoder.decode(-196308369752231L), null, new UrlInfoBinder(s2, fragment), 4);
                    } else {
                        NamedItem.Companion comp = NamedItem.Companion;
                        AppGlobals global = AppGlobals.instance;
                        String id;
                        // The lowercase key-then-alias lookup is skipped entirely while
                        // AppGlobals.flagEnabled is set.
                        if (!AppGlobals.flagEnabled) {
                            Map<String, NamedItem> entries = comp.getAll();
                            String replacedS;
                            // Empty text is kept as is; otherwise it is lowercased with the
                            // device's default locale before comparison.
                            if (s2.length() == 0) {
                                replacedS = s2;
                            } else {
                                Locale locale = Locale.getDefault();
                                replacedS = s2.toLowerCase(locale);
                            }
                            // First pass takes the first entry whose key equals the lowercased
                            // text exactly.
                            Iterator<NamedItem> it2 = entries.values().iterator();
                            NamedItem prov2;
                            do {
                                if (!it2.hasNext()) {
                                    prov2 = null;
                                    break;
                                }
                                prov2 = it2.next();
                            } while (!Intrinsics.areEqual(prov2.key, replacedS));
                            if (prov2 != null) {
                                id = prov2.key;
                            } else {
                                // Second pass, only when no key matched, takes the first entry
                                // whose alias collection contains the lowercased text.
                                Iterator<NamedItem> it3 = entries.values().iterator();
                                NamedItem prov3;
                                do {
                                    if (!it3.hasNext()) {
                                        prov3 = null;
                                        break;
                                    }
                                    prov3 = it3.next();
                                } while (!prov3.aliases.contains(replacedS));
                                if (prov3 != null) {
                                    id = prov3.key;
                                } else {
                                    id = null;
                                }
                            }
                        } else {
                            id = null;
                        }
                        if (id != null) {
                            // Submits a fixed decoded input rather than the typed text, with mask
                            // 12 so both callbacks are the defaults.
                            ProviderEditFragment.submitProviderCheck(fragment,
                                    StringDecoder.decode(-196325549621415L), id, null, null, 12);
                        }
                    }
                }
            }
            // Reached through break noMatch, through a provider-key mismatch, or by falling off
            // the end of the last if/else.
            handled = false;
        }
        if (!handled) {
            NamedItem.Companion namedComp2 = NamedItem.Companion;
            AppGlobals global2 = AppGlobals.instance;
            // Fallback provider id, chosen only when the flag is off, a specific key is registered
            // and the text contains a specific substring; otherwise null.
            String providerId = !AppGlobals.flagEnabled
                    && namedComp2.getAll().containsKey(StringDecoder.decode(-108356029464743L))
                    && StringsKt.contains(s2, StringDecoder.decode(-108390389203111L), false)
                    ? StringDecoder.decode(-108420453974183L) : null;
            if (providerId != null) {
                ProviderEditFragment.submitProviderCheck(fragment, s2,
                        providerId, null, null, 12);
                handled = true;
            }
        }
        // Blank text gets no host check at all.
        if (!handled && !StringsKt.isBlank(s2)) {
            ConnectivityHelper connectHelper = ConnectivityHelper.INSTANCE;
            DomainCheckAction cb = new DomainCheckAction(fragment);
            // Text lacking a specific substring is first rebuilt through StringBuilders.concat
            // before parsing; getHost() returns null when the parsed URI has no authority.
            String host = Uri.parse(!StringsKt.contains(s2, StringDecoder.decode(-236406184427687L), false)
                    ? StringBuilders.concat(-236462019002535L, new StringBuilder(), s2) : s2).getHost();
            // With no usable host the callback gets false at once and nothing is scheduled.
            if (host == null || StringsKt.isBlank(host)) {
                cb.invoke(Boolean.FALSE);
            } else {
                // The reachability check on the host runs through AppScheduler with a delay value
                // of 100 and reports to the same callback.
                AppScheduler.INSTANCE.schedule(Integer.valueOf(100).longValue(), new HostReachabilityCheck(host, cb));
            }
        }
        return Unit.INSTANCE;
    }
}
