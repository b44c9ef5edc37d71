package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;
import strings.StringDecoder;

/**
 * Yields PlaylistRepository.instance.anyPlaybackEnabled(), exactly like ProviderNameGetter. The
 * argument is ignored.
 */
public final class ProviderNameGetter2 extends Lambda implements Function1 {
   public static final ProviderNameGetter2 INSTANCE = new ProviderNameGetter2();

   public ProviderNameGetter2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StringDecoder.decode(-21851093156007L);
      return PlaylistRepository.instance.anyPlaybackEnabled();
   }
}
