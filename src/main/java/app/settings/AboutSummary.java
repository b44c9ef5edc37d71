/*
 * Builds the About subtitle from the ScreenState: "v" plus the application channel. Unless the
 * state is hidden, it then adds a space, the premium status label for premium states, and a second
 * line with premium_note_dev when a time check on the install time passes.
 */
package app.settings;

import app.core.BaseApplication;
import app.scheduler.AppScheduler;
import app.sync.AppState;
import app.sync.PremiumState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import player.unott.R;

public final class AboutSummary extends Lambda implements Function1 {
  public static final AboutSummary INSTANCE = new AboutSummary();

  @Override
  public Object invoke(Object obj) {
    String str;
    ScreenState screenState = (ScreenState) obj;
    // Hidden states stop right after the channel, with no trailing space and no notes.
    if (screenState.isHidden) {
      StringBuilder builder = new StringBuilder("v");
      builder.append(BaseApplication.getInstance().getChannel());
      return builder.toString();
    }
    StringBuilder summary = new StringBuilder("v");
    summary.append(BaseApplication.getInstance().getChannel());
    summary.append(' ');
    // Non-premium states append an empty string, so the summary still ends with the space added
    // above.
    if (screenState.premium) {
      str = (String) ((Lazy) PremiumState.statusLabel).getValue();
    }   else {
      str = "";
    }
    summary.append(str);
    // Compares a value derived from the install time against the current clock shifted by
    // AppScheduler.timeOffset; only when it is earlier does the note go on a new line.
    if (androidx.recyclerview.widget.c_2.a(7, AppState.getInstallTime()) < System.currentTimeMillis() + AppScheduler.timeOffset) {
      str = android.support.v4.media.b_2.d(R.string.premium_note_dev, new StringBuilder("\n"));
    }  else {
      str = "";
    }
    summary.append(str);
    return summary.toString();
  }

  public AboutSummary() {
    super(1);
  }
}
