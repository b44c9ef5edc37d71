/*
 * Builds the About entry of the settings menu from shared callback singletons: AboutTitle for its
 * title, AboutSummary for its subtitle, AboutIcon, and AboutEnabled, which answers false. Its only
 * child is a bare entry whose AboutSubitems callback yields an empty list.
 */
package app.settings;

import java.util.Collections;

public final class AboutMenuItem extends MenuEntry {

  public AboutMenuItem() {
    super(false, AboutTitle.INSTANCE,
        null, AboutSummary.INSTANCE, AboutIcon.INSTANCE,
        null, null, null,
        null, null,
        null, AboutEnabled.INSTANCE,
        Collections.singletonList(new MenuEntry(
            false, null, null, null, null,
            null, null, null,
            null, null,
            null, null,
            null, null,
            null, false,
            null, AboutSubitems.INSTANCE,
            false, false, false, false,
            4063231)),
        null, null,
        false,
        null, null,
        false, false,
        false, false,
        4188133);
  }

}
