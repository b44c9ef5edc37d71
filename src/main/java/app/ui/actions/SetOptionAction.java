/*
 * One-argument callback that applies a chosen layout mode. It stores the string on the fragment
 * and in playerChoicePref, then reloads the fragment, passing the item that currently has focus.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsItems;

public final class SetOptionAction extends Lambda implements Function1 {
   public final SettingsMenu owner;

   public SetOptionAction(SettingsMenu owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      String mode = (String)value;
      this.owner.fragment.layoutMode = mode;
      SettingsItems settings = SettingsItems.INSTANCE;
      // The preference is written as well as the fragment field, so the choice is kept beyond this
      // fragment instance.
      SettingsItems.playerChoicePref.set(mode);
      ChannelFragment fragment = this.owner.fragment;
      ChannelFragment.reload$default(fragment, fragment.getFocusedItem(), null, false, 6);
      return Unit.INSTANCE;
   }
}
