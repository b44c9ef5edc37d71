package app.ui.actions;

import app.settings.SettingsItems;

public final class SetOptionAction extends ib.i_2 implements hb.l_2 {
   public final SettingsMenu owner;

   public SetOptionAction(SettingsMenu owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      // The mode goes to both the fragment and the preference. The reload keeps the focused item
      // so the new mode applies at once.
      String mode = (String)value;
      this.owner.fragment.layoutMode = mode;
      SettingsItems settings = SettingsItems.INSTANCE;
      SettingsItems.playerChoicePref.set(mode);
      VodScreenFragment fragment = this.owner.fragment;
      VodScreenFragment.reload(fragment, fragment.getFocusedItem(), null, false, 6);
      return xa.h_2.a;
   }
}
