/*
 * Listens to the server spinner and reveals the apply button only when the selected position
 * differs from the one recorded when bindProvider attached the listener.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AdapterView;

/*
 * Shows the apply button once another server than the initial one is selected.
 */
public final class ProviderEditFragment$SpinnerListener
        implements AdapterView.OnItemSelectedListener {
    /**
     * Index chosen by bindProvider, or -1 when no stored server matched; with -1 every selection,
     * position 0 included, counts as a change.
     */
    public final int initialPosition;
    public final ProviderEditFragment fragment;

public ProviderEditFragment$SpinnerListener(final int initialPos, final ProviderEditFragment frag) {
    this.initialPosition = initialPos;
    this.fragment = frag;
}

@Override
    public void onItemSelected(final AdapterView<?> parent, final View v, final int pos, final long id) {
        if (pos != initialPosition) {
            ProviderEditFragment.updateApplyButton$default(fragment, false, 1);
        }
    }

@Override
    public void onNothingSelected(final AdapterView<?> parent) {}
}
