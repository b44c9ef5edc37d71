package app.settings;

import app.launch.PlaylistRepository;
import functions.Function1;
import lambdas.Lambda;

/**
 * Asks the playlist repository on every evaluation, so the result follows its current entries.
 */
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
