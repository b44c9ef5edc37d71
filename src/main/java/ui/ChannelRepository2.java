package ui;

import android.app.Activity;

/**
 * The prompt that PlayerActionMenus.showStartupDialogs offers once, within the first days after
 * install and while BaseApplication's first counter is 0. The code does not tell what the prompt
 * shows, so nothing is needed and nothing is shown.
 */
public final class ChannelRepository2 {
    private ChannelRepository2() {
    }

    public static void showIfNeeded(Activity activity) {
    }
}
