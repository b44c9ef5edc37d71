/*
 * No-argument callback that refreshes the host fragment's description view with one ChannelItem
 * through updateWithSource$default, which fills in defaults for the other parameters. The view is
 * fetched from the fragment on every call.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import app.media.ChannelItem;

public final class ShowDescriptionAction2 extends Lambda implements Function0 {
   public final ChannelFragment host;
   public final ChannelItem item;

   public ShowDescriptionAction2(ChannelFragment host, ChannelItem item) {
      super(0);
      this.host = host;
      this.item = item;
   }

   @Override
   public Object invoke() {
      ShowDescriptionView.updateWithSource$default(this.host.getDescriptionView(), this.item, false, false, 6, null);
      return Unit.INSTANCE;
   }
}
