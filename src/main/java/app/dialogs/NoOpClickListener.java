package app.dialogs;

import android.view.View;

/**
 * Shared click listener that does nothing. Attaching it makes a view take its clicks, so they
 * don't reach views behind it.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
