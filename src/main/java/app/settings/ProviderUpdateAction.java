/*
 * Click action that takes the first entry from PlaylistRepository.getEntries(true) and opens an
 * ApplyProviderWidget for it over the state's activity.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialogs.ApplyProviderWidget;
import app.launch.PlaylistRepository;

public final class ProviderUpdateAction extends Lambda implements Function1 {
  public static final ProviderUpdateAction INSTANCE = new ProviderUpdateAction();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    // firstOrNull returns null for an empty list, so with no entries no widget opens and the
    // action just returns Unit.
    PlaylistRepository.Entry firstOrNull = CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
    if (firstOrNull != null) {
      new ApplyProviderWidget(firstOrNull, true, null, null, 12).show(screenState.activity);
    }

    return Unit.INSTANCE;
  }

  public ProviderUpdateAction() {
    super(1);
  }
}
