/*
 * Gives the title of the rename-patterns sub-entry, which ProviderSettingsConfig binds to
 * AppSettings.RENAME_CHANNEL_PATTERNS with ProviderIconB as its icon. DeleteHintText builds the
 * delete-patterns title the same way, with the delete button text in place of the rename text.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

/**
 * Title for the rename-patterns entry: combines R.string.ch_manage_rename and the starts-or-ends
 * hint through StringBuilders.buildTitle, with ')' as the last argument.
 */
public final class RenameHintText extends Lambda implements Function1 {
   /**
    * Stateless single instance that buildEntries refers to.
    */
   public static final RenameHintText INSTANCE = new RenameHintText();

   public RenameHintText() {
      super(1);
   }

   @Override
   public Object invoke(Object screen) {
      StringBuilder builder = androidx.fragment.app.b1_2.d(-26425233326247L);
      BaseApplication appRef = BaseApplication.NULL_INSTANCE;
      return StringBuilders.buildTitle(
         R.string.ch_manage_rename,
         -26442413195431L,
         builder,
         -26597032018087L,
         R.string.if_ch_name_starts_or_ends,
         -26614211887271L,
         ')'
      );
   }
}
