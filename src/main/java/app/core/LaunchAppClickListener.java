/*
 * Click handler that launches another installed app, given by package name, from the home
 * fragment's activity. It prefers the TV leanback launch intent and falls back to the regular
 * launcher intent.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.scheduler.AppScheduler;

public final class LaunchAppClickListener implements View.OnClickListener {
    public final PackageManager packageManager;
    public final String packageName;
    public final HomeFragment fragment;

    public LaunchAppClickListener(PackageManager packageManager, String packageName, HomeFragment fragment) {
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PackageManager packageManager = this.packageManager;
        String packageName = this.packageName;
        androidx.fragment.app.Fragment host = this.fragment;
        HomeFragment companion = HomeFragment.INSTANCE;
        try {
            Intent intent = packageManager.getLeanbackLaunchIntentForPackage(packageName);
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }

            // requireActivity throws when the fragment is detached. That exception, and any
            // failure to start the resolved intent, is caught and logged through AppScheduler
            // rather than crashing the click.
            host.requireActivity().startActivity(intent);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
