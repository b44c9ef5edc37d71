/*
 * Copies the text returned by the name dialog into the fragment's name field, then forces the
 * apply button visible through mask 1 of updateApplyButton$default.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Puts the entered name into the name field.
 */
public final class ProviderEditFragment$NameSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProviderEditFragment fragment;

    public ProviderEditFragment$NameSetter(final ProviderEditFragment frag) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.fragment = frag;
    }

    @Override
    public Unit invoke(final String text) {
        fragment.nameText.setText(text);
        ProviderEditFragment.updateApplyButton$default(fragment, false, 1);
        return Unit.INSTANCE;
    }
}
