/*
 * Application subclass that answers BaseApplication's questions about version, build type,
 * channel, application id and update address with StringDecoder strings and fixed numbers, and
 * does start-up wiring in two hooks. initNetwork sets the VLC load hook and a flag, builds an
 * AppInitializer and installs a HomeFragment view listener, while initStorage adds a
 * DefaultHandler to the shared HandlerRegistry.
 */
package studio.daldefen.ottnavigator;

import androidx.activity.i_2;

import app.core.AppInitializer;
import app.core.BaseApplication;
import app.core.HomeFragment;
import core.ViewCreatedListener;

import handlers.DefaultHandler;

import modes.DisplayModes;

import options.VlcOptions;

import registry.HandlerRegistry;

import strings.StringDecoder;

import vlc.VlcLoader;

public final class App extends BaseApplication {
    @Override public String getVersionName() { return StringDecoder.decode(-252404937605287L); }
    @Override public String getBuildType() { return StringDecoder.decode(-252460772180135L); }

    @Override
    public int[] getDisplayModes() {
        int[] modes = DisplayModes.VALUES;
        StringDecoder.decode(-252538081591463L);
        return modes;
    }

    @Override public String getUpdateUrl() { return StringDecoder.decode(-252576736297127L); }
    @Override public String getApplicationId() { return StringDecoder.decode(-252486541983911L); }
    @Override public String getChannel() { return StringDecoder.decode(-252512311787687L); }

    @Override
    public void initNetwork() {
        VlcLoader.loadHook = VlcOptions.DEFAULT;
        i_2.f = false;
        new AppInitializer();
        // A listener is installed only when none is set, so one already in place is kept.
        if (HomeFragment.viewCreatedListener == null) {
            HomeFragment.viewCreatedListener = new ViewCreatedListener(true, false);
        }
    }

    @Override
    public void initStorage() {
        // Each call appends one more handler to the shared list.
        HandlerRegistry.handlers.add(new DefaultHandler(null, 1));
    }

    @Override public long getBuildTime() { return 1677005928323L; }
    @Override public Class<?> getMainActivityClass() { return App.class; }
    @Override public int getVersionCode() { return 101; }
    @Override public boolean isDebugBuild() { return true; }
    @Override public boolean isFirstRun() { return true; }
}
