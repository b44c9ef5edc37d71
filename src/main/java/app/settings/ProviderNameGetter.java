package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import strings.StringDecoder;

/**
 * Yields PlaylistRepository.instance.anyPlaybackEnabled(). The argument is ignored.
 * ProviderNameGetter2 does exactly the same.
 */
public final class ProviderNameGetter extends Lambda implements Function1 {
   public static final ProviderNameGetter INSTANCE = new ProviderNameGetter();

   public ProviderNameGetter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-23895497588903L);
      return PlaylistRepository.instance.anyPlaybackEnabled();
   }
}
