package app.settings;

import app.dialogs.ApplyProviderWidget;
import app.launch.PlaylistRepository;
import collections.CollectionUtils2;
import functions.Function1;
import lambdas.Lambda;
import runtime.Unit;

/**
 * Opens the provider widget for the first playlist entry only.
 */
public final class ProviderUpdateAction extends Lambda implements Function1 {
  public static final ProviderUpdateAction INSTANCE = new ProviderUpdateAction();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    PlaylistRepository.Entry firstOrNull = CollectionUtils2.firstOrNull(PlaylistRepository.instance.getEntries(true));
    // With no entries, nothing is shown and the call still returns normally.
    if (firstOrNull != null) {
      new ApplyProviderWidget(firstOrNull, true, null, null, 12).show(screenState.activity);
    }

    return Unit.INSTANCE;
  }

  public ProviderUpdateAction() {
    super(1);
  }
}
