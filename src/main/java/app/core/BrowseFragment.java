/*
 * A fragment that hosts a ChannelBrowserPresenter. onCreateView inflates the layout through the
 * base class and wires two callbacks into DefaultBrowserCallbacks. One returns the active
 * HomeFragment of MainActivity to its home content, and the other starts archive playback of a
 * selected program. The presenter is kept in browser, which allowsPip reads, so onCreateView must
 * have run before allowsPip is called.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.launch.AnalyticsLogger;
import app.launcher.Bread;
import app.launcher.PipBaseFragment;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;
import app.streams.BrowserCallbacks;
import app.streams.ChannelBrowserPresenter;
import app.streams.DefaultBrowserCallbacks;
import app.sync.UiUtils;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;

public final class BrowseFragment extends PipBaseFragment {
    /**
     * Assigned in onCreateView, and stays null until the view is created.
     */
    public ChannelBrowserPresenter browser;

    @Override
    public final int getLayoutResId() {
        // The vertical layout is used when UiUtils.isSupportedActivity returns true for the host
        // activity, and the plain list layout otherwise.
        return UiUtils.INSTANCE.isSupportedActivity(requireActivity()) ? R.layout.d_list_browser_vertical : R.layout.d_list_browser;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // The back action only acts when the fragment sits in a MainActivity that has an active
        // HomeFragment; in any other case it does nothing.
        final class BackToHome extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // getActivity returns null once the fragment is detached, and the instanceof check
                // below then treats that as no MainActivity instead of throwing.
                androidx.fragment.app.FragmentActivity current = BrowseFragment.this.getActivity();
                MainActivity mainActivity;
                if (current instanceof MainActivity) {
                    mainActivity = (MainActivity) current;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    HomeFragment homeFragment = mainActivity.getActiveFragment();
                    if (homeFragment != null) {
                        // The trailing 4 is the Kotlin default-argument mask (binary 100), so the
                        // third flag takes its declared default and the false passed here is
                        // ignored.
                        HomeFragment.showHomeContent$default(homeFragment, true, true, false, 4);
                    }
                }
                return Unit.INSTANCE;
            }

            public BackToHome() {
                super(0);
            }
        }
        BrowserCallbacks callbacks = new DefaultBrowserCallbacks(requireActivity(), new BackToHome());
        // The archive action looks up the program's channel by channelId and only logs analytics
        // and starts playback when a channel is found.
        final class OpenArchive extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Program program = (Program) o;
                Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, program.channelId, null, 2);
                if (channel != null) {
                    AnalyticsLogger.logPair("archive_channel", channel.name);
                    AnalyticsLogger.logPair("archive_show", program.getTitle());
                    PlayerSession.Companion companion = PlayerSession.companion;
                    androidx.fragment.app.FragmentActivity current = BrowseFragment.this.requireActivity();
                    ChannelGroup group = channel.group;
                    // The breadcrumb trail is built in level order: group at 1, channel at 2 and
                    // program at 3. It is then handed to the player along with the session.
                    Bread bread = new Bread();
                    if (group != null) {
                        ChannelItemEncoder.add(1, group, bread.crumbs);
                    } else {
                        // With no group, a level-1 crumb holding the null group is still added, so
                        // the channel and program keep levels 2 and 3.
                        bread.crumbs.add(new Bread.Crumb(1, channel.group));
                    }
                    Util.addEntry(2, channel, bread.crumbs);
                    androidx.recyclerview.widget.c_2.f(3, program, bread.crumbs);
                    // Mask 992 is binary 1111100000, so the five arguments after bread take their
                    // declared defaults and the values written here are ignored.
                    PlayerSession.Companion.startPlayback(companion, current, 1, channel, program, bread, 0L, null, false, false, 0, 992);
                }
                return Unit.INSTANCE;
            }

            public OpenArchive() {
                super(1);
            }
        }
        // This replaces the default program handler, so selecting a program opens archive
        // playback.
        callbacks.onProgramSelected = new OpenArchive();
        // The base-class view must be a ViewGroup, or this cast throws.
        this.browser = new ChannelBrowserPresenter((ViewGroup) onCreateView, activity, callbacks, false);
        return onCreateView;
    }

    @Override
    public final boolean allowsPip() {
        ChannelBrowserPresenter channelBrowserPresenter = this.browser;
        if (channelBrowserPresenter == null) {
            channelBrowserPresenter = null;
        }
        // Each query resets the presenter's callbacks as a side effect, and the answer is always
        // true.
        channelBrowserPresenter.callbacks.reset();
        return true;
    }

    @Override
    public final String getLogTag() {
        return "browse";
    }
}
