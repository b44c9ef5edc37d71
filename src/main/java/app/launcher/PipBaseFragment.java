/*
 * Base fragment that inflates getLayoutResId when it is non-zero, logs each pause and resume under
 * the subclass's getLogTag, and on resume focuses its view when shouldRequestFocus allows it,
 * which by default is every subclass except HomeFragment.
 */
package app.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.HomeFragment;

import app.launch.AnalyticsLogger;

public abstract class PipBaseFragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Zero is the default and means no layout, so the fragment returns a null view unless a
        // subclass overrides getLayoutResId.
        if (getLayoutResId() != 0) {
            return inflater.inflate(getLayoutResId(), container, false);
        }
        return null;
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onPause() {
        G = true;
        AnalyticsLogger.logPair("pause_frg", getLogTag());
    }

    @Override
    public void onResume() {
        G = true;
        if (shouldRequestFocus()) {
            View view = I;
            if (view != null)
                view.requestFocus();
        }
        AnalyticsLogger.logPair("resume_frg", getLogTag());
    }

    public abstract String getLogTag();

    /**
     * Off by default; subclasses return true to opt in.
     */
    public boolean allowsPip() {
        return false;
    }

    public boolean shouldRequestFocus() {
        return !(this instanceof HomeFragment);
    }
}
