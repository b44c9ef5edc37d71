/*
 * Click action that opens a TextInputDialog titled with player_select_screen_main over the
 * activity, but only when screenState.isAboveLimit is true. The dialog gets a RunSavedCallback
 * bound to this state and ValidateUrlAction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import player.unott.R;

public final class ScreenMainDialogAction extends Lambda implements Function1 {
  public static final ScreenMainDialogAction INSTANCE = new ScreenMainDialogAction();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;

    // When the flag is false the click does nothing and still returns Unit.
    if (screenState.isAboveLimit) {
      BaseApplication app = BaseApplication.NULL_INSTANCE;
      Context context = BaseApplication.getInstance();
      int resId = R.string.player_select_screen_main;
      String title = context.getString(resId);
      new TextInputDialog(title, true, false).show(screenState.activity, new RunSavedCallback(screenState), ValidateUrlAction.INSTANCE);
    }

    return Unit.INSTANCE;
  }

  public ScreenMainDialogAction() {
    super(1);
  }
}
