/*
 * Opens the top-level settings menu on a stored Activity when invoked as a no-argument function.
 * It assembles seven sections in a fixed order: appearance, player HUD, player, EPG, channel list,
 * an optional actions menu from PlayerActionMenus, and About. These become children of a root
 * entry titled by SettingsTitle, which is then shown.
 */
package app.settings;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainMenuAction extends Lambda implements Function0 {
  public final Activity activity;

  @Override
  public Object invoke() {
    // Array slots fix the on-screen order of the sections. Arrays.asList below wraps this array as
    // a fixed-size list.
    MenuEntry[] entries = new MenuEntry[7];
    entries[0] = new AppearanceSettings();
    entries[1] = new PlayerHudSettings();
    entries[2] = new PlayerSettings();
    entries[3] = new EpgSettingsScreen();
    entries[4] = new ChannelListSettings();
    // fallbackItemFactory may return null. A placeholder using FalseFunction then fills slot
    // 5, so the list keeps seven entries.
    MenuEntry actionsMenu = (MenuEntry) ((Function0) PlayerActionMenus.fallbackItemFactory).invoke();
    // Placeholder entry when no menu is provided
    if (actionsMenu == null) {
      actionsMenu = new MenuEntry(
          false, null,
          null, null, null,
          null, null, null,
          null, null,
          null, FalseFunction.INSTANCE,
          null, null, null,
          false,
          null, null,
          false, false,
          false, false,
          4192255);
    }
    entries[5] = actionsMenu;
    entries[6] = new AboutMenuItem();
    List list = Arrays.asList(entries);

    final MenuEntry menuEntry = new MenuEntry(
        false, SettingsTitle.INSTANCE,
        null, null, null,
        null, null, null,
        null, null,
        null, null,
        list,
        null, null,
        false,
        null, null,
        false, false,
        false, false,
        4190205);
    // The root is passed to its own show call as the second argument, the position where
    // SearchAction passes the entry it searched from.
    menuEntry.show(this.activity, menuEntry);

    return Unit.INSTANCE;
  }

  /**
   * Keeps the Activity so that each invocation shows a freshly built menu on it.
   */
  public MainMenuAction(Activity activity) {
    super(0);
    this.activity = activity;
  }


}
