/*
 * Zero-argument action that resolves a provider from a profile name, stores it on a
 * ProviderEditFragment, refreshes the fragment and then passes the extra string to the callback.
 * The name is normalized with ProviderKeys and looked up first in
 * PlaylistRepository.providersByName, then in NamedItem.Companion.getAll().
 */
package app.ui.actions;

import kotlin.Lazy;
import java.util.Map;

import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ProviderKeys;

public final class ChannelSelectAction extends Lambda implements Function0 {
    public final ProviderEditFragment fragment;
    public final String profileName;
    public final Function1<String, Unit> callback;
    public final String extra;

    public ChannelSelectAction(ProviderEditFragment providerEditFragment, String str, Function1<? super String, Unit> function1, String str2) {
        super(0);
        this.fragment = providerEditFragment;
        this.profileName = str;
        this.callback = (Function1<String, Unit>) function1;
        this.extra = str2;
    }

    @Override
    public Object invoke() {
        ProviderEditFragment providerEditFragment = this.fragment;
        String str = this.profileName;
        NamedItem namedItem = null;
        // A null profile name skips both lookups and ends in the exception below.
        if (str != null) {
            String key = ProviderKeys.INSTANCE.normalize(str);
            namedItem = (NamedItem) ((Map) ((Lazy) PlaylistRepository.providersByName).getValue()).get(key);
            if (namedItem == null) {
                namedItem = (NamedItem) NamedItem.Companion.getAll().get(key);
            }
        }
        if (namedItem == null) {
            // Reached when neither map has the normalized key; fragment.provider keeps its
            // previous value and the callback does not run.
            throw new IllegalStateException(StringDecoder.decode(-196355614392487L));
        }
        providerEditFragment.provider = namedItem;
        // Both refresh calls follow the assignment above, and the callback runs only after them.
        this.fragment.updateVisibility();
        this.fragment.bindProvider();
        this.callback.invoke(this.extra);
        return Unit.INSTANCE;
    }
}
