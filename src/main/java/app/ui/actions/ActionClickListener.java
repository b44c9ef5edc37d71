/*
 * Click handler for the provider edit screen, with its behaviour chosen by an int fixed at
 * construction. Type 0 opens a text input dialog titled with the provider name label. The dialog
 * is prefilled from the owner's name field and sends the entered value to a
 * ProviderEditFragment$NameSetter bound to the owner. Any other type shows the owner's three
 * parameter title/text pairs and hides its token more view. The owner's view fields are read when
 * the click happens, not when the listener is built.
 */
package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import strings.StringDecoder;
import player.unott.R;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 opens the name dialog, and any other value reveals the
    * parameter fields.
    */
   public final int type;

   public final ProviderEditFragment owner;

   public ActionClickListener(ProviderEditFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      View moreView = null;
      switch (type) {
         case 0: {
            ProviderEditFragment owner = this.owner;
            int screenId = ProviderEditFragment.ZERO;
            StringDecoder.decode(-207969205960871L);
            BaseApplication app = BaseApplication.instance;
            String string = BaseApplication.getInstance().getString(R.string.provider_field_name);
            StringDecoder.decode(-208003565699239L);
            TextInputDialog dialog = new TextInputDialog(string, false, false, 6);
            TextView nameText = owner.nameText;
            if (nameText == null) {
               StringDecoder.decode(-208158184521895L);
               nameText = null;
            }

            // Prefills the dialog with the name currently on screen, so editing starts from the
            // existing value rather than from an empty field.
            TextInputDialog.setInitialText$default(dialog, nameText.getText(), null, 2);
            FragmentActivity activity = owner.requireActivity();
            StringDecoder.decode(-208201134194855L);
            // Because the setter is bound to the same owner, the confirmed text goes back to the
            // fragment that opened the dialog.
            dialog.show(activity, null, new ProviderEditFragment$NameSetter(owner));
            return;
         }
         // This branch is taken for every type other than 0; no separate value is checked.
         default: {
            ProviderEditFragment owner = this.owner;
            int screenId = ProviderEditFragment.ZERO;
            StringDecoder.decode(-210202588954791L);
            TextView param1Title = owner.param1Title;
            if (param1Title == null) {
               StringDecoder.decode(-210232653725863L);
               param1Title = null;
            }

            // 0 is View.VISIBLE; each of the three title/text pairs is made visible in turn.
            param1Title.setVisibility(0);
            TextView param1Text = owner.param1Text;
            if (param1Text == null) {
               StringDecoder.decode(-210305668169895L);
               param1Text = null;
            }

            param1Text.setVisibility(0);
            TextView param2Title = owner.param2Title;
            if (param2Title == null) {
               StringDecoder.decode(-210357207777447L);
               param2Title = null;
            }

            param2Title.setVisibility(0);
            TextView param2Text = owner.param2Text;
            if (param2Text == null) {
               StringDecoder.decode(-210430222221479L);
               param2Text = null;
            }

            param2Text.setVisibility(0);
            TextView param3Title = owner.param3Title;
            if (param3Title == null) {
               StringDecoder.decode(-210481761829031L);
               param3Title = null;
            }

            param3Title.setVisibility(0);
            TextView param3Text = owner.param3Text;
            if (param3Text == null) {
               StringDecoder.decode(-210554776273063L);
               param3Text = null;
            }

            param3Text.setVisibility(0);
            View tokenMore = owner.tokenMore;
            if (tokenMore == null) {
               StringDecoder.decode(-210606315880615L);
            } else {
               moreView = tokenMore;
            }

            // 8 is View.GONE, so the token more view is removed from the layout and gives up its
            // space, unlike INVISIBLE.
            moreView.setVisibility(8);
            return;
         }
      }
   }
}
