/*
 * On a tap in the providers list, builds and shows a bottom sheet of actions for the tapped
 * playlist entry: edit, attributes, activate or deactivate, and delete, in that order. Each row is
 * bound to a ProvidersScreen action object that gets the activity, the entry and, where needed,
 * the owning screen. The entry is read from the owner's adapter at the tapped position, so a
 * position without an item shows no sheet.
 */
package app.ui.actions;

import kotlin.NoWhenBranchMatchedException;
import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import app.dialogs.BottomSheetBuilder;
import app.launch.PlaylistRepository;

public final class ProviderItemClickListener implements AdapterView.OnItemClickListener {

    public final ProvidersScreen owner;

    public final Activity activity;

    public ProviderItemClickListener(final ProvidersScreen owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        final ProvidersScreen owner = this.owner;
        final Activity activity = this.activity;
        final ArrayAdapter adapter = owner.adapter;
        // Only the tapped position n is used; the view and row id are ignored.
        final PlaylistRepository.Entry entry = (PlaylistRepository.Entry)(adapter == null ? null : adapter).getItem(n);
        if (entry != null) {
            // The sheet title is the entry's name.
            final BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(entry.name, null, false, 6);
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, player.unott.R.string.btn_provider_edit, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k3, null, null, null, false, null, null, null, null, null, new ProvidersScreen.EditEntryAction(activity, entry, owner), 261885);
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, player.unott.R.string.btn_provider_attrs, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E0, null, null, null, false, null, null, null, null, null,
                    new ProvidersScreen.OpenEntrySettingsAction(activity, entry), 261885);
            // The label follows the current state: an inactive entry offers activate, an active
            // one offers deactivate; the NoWhenBranchMatchedException is never reached because
            // active is true in that branch.
            final boolean active = entry.active;
            int n3;
            if (!active) {
                n3 = player.unott.R.string.btn_provider_activate;
            }
            else {
                if (!active) {
                    throw new NoWhenBranchMatchedException();
                }
                n3 = player.unott.R.string.btn_provider_deactivate;
            }
            // Unlike the other rows, the toggle row has no icon and passes the entry's active flag
            // into addItem.
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, n3, null, 0, null, false, false, null, null, null, null, active, false, null, null, null, null, null, new ProvidersScreen.ToggleEntryAction(entry, activity, owner), 260093);
            BottomSheetBuilder.addItem(bottomSheetBuilder, null, player.unott.R.string.btn_provider_delete, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new ProvidersScreen.ConfirmDeleteAction(activity, entry, owner), 261885);
            // The sheet is shown only after all four rows have been added.
            bottomSheetBuilder.show(activity);
        }
    }
}
