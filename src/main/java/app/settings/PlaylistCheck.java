/*
 * Visibility predicate that asks PlaylistRepository.instance on each call whether it has active
 * entries, so the reload entry follows the repository's current contents.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class PlaylistCheck extends Lambda implements Function1 {
  public static final PlaylistCheck INSTANCE = new PlaylistCheck();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return PlaylistRepository.instance.hasActiveEntries();
  }

  public PlaylistCheck() {
    super(1);
  }
}
