/*
 * Click listener whose kind field picks one of four behaviours. For each kind, target and payload
 * are cast to different types. Kind 0 handles an item click in a ChannelFragment. Kind 1 acts on a
 * search result: it plays a live channel, plays or shows options for a program, or opens a VOD
 * item. Kind 2 lists a text input's stored options in a bottom sheet. Any other kind hands a
 * channel to a StreamsRowPresenter. Most paths return right after their single action.
 */
package app.ui.actions;

import app.scheduler.AppScheduler;
import app.core.BaseApplication;
import app.core.HomeFragment;
import app.core.VodPlayerController;
import app.data.ChannelQuery;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.FlagCheck;
import app.dialogs.SearchDialog;
import app.dialogs.ShowSheetBuilder;
import app.dialogs.TextInputDialog;
import app.dialogs.FillInputAction;
import app.dialogs.VodInfoWidget;
import app.display.PlayerSession;
import app.launch.AnalyticsLogger;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.GroupKind;
import app.model.Program;
import app.streams.StreamsRowPresenter;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.media.ChannelItem;
import android.app.Activity;
import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import player.unott.R;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own branches. Every other value falls to the
     * StreamsRowPresenter branch.
     */
    public final int kind;
    /**
     * Its type depends on kind. A listener built with a mismatched target or payload throws
     * ClassCastException when clicked, not when constructed.
     */
    public final Object target;
    public final Object payload;

    /**
     * Arguments come as target, payload, kind, not in field order.
     */
    public ClickDispatcher4(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null unless the search dialog's activity is a PlayerActivity. It decides between
        // starting a new player session and reusing the open player.
        PlayerActivity playerActivity = null;
        switch (kind) {
            // Kind 0: target is a ChannelFragment and payload the ChannelItem that was clicked.
            case 0: {
                ChannelFragment vodScreenFragment = (ChannelFragment) this.target;
                Object tmp = this.payload;
                ChannelItem channelItem = (ChannelItem) tmp;
                GroupKind that = channelItem.kind;
                // Only Show items get special handling. Every other kind reloads the fragment with
                // the clicked item.
                switch ((GroupKind) that) {
                    case Show:
                        // With the info setting on, a Show item opens the VodInfoWidget instead of
                        // being opened directly.
                        if (AppSettings.getBoolean$default(AppSettings.showInfoSetting, false, 1, null)) {
                            new VodInfoWidget(channelItem).show(vodScreenFragment.requireActivity());
                            return;
                        } else {
                            MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, vodScreenFragment.requireActivity(), channelItem, false, false, null, 28);
                            return;
                        }
                    default:
                        ChannelFragment.reload$default(vodScreenFragment, (ChannelItem) tmp, null, false, 6);
                        return;
                }
            }
            case 1: {
                SearchDialog searchDialog = (SearchDialog) this.target;
                Object tmp = this.payload;
                // With filters off, openVodLibrary runs first, before any payload-type check, for
                // every kind of result.
                if (!searchDialog.filtersEnabled) {
                    searchDialog.openVodLibrary();
                }
                Function1<Object, Boolean> function1 = searchDialog.itemFilter;
                // An itemFilter that returns true consumes the click: the dialog is dismissed and
                // nothing is played or opened.
                if (function1 != null && function1.invoke(tmp).booleanValue()) {
                    Function0<Unit> function0 = searchDialog.onDismiss;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                } else if (tmp instanceof Channel2) {
                    Function0<Unit> function02 = searchDialog.onDismiss;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    AnalyticsLogger.logEvent("search_lead_to_play", "type", "live");
                    Activity activity = searchDialog.activity;
                    if (activity instanceof PlayerActivity) {
                        playerActivity = (PlayerActivity) activity;
                    }
                    // Outside the player, a new session is started from the dialog's activity. The
                    // crumbs are the group at level 1 and the channel at level 2. Both branches
                    // above add it.group, so the level-1 crumb holds null when the channel has no
                    // group.
                    if (playerActivity == null) {
                        PlayerSession.Companion companion = PlayerSession.companion;
                        Channel2 it = (Channel2) tmp;
                        ChannelGroup chan = it.group;
                        Bread crumbs = new Bread();
                        if (chan != null) {
                            crumbs.crumbs.add(new Bread.Crumb(1, chan));
                        } else {
                            crumbs.crumbs.add(new Bread.Crumb(1, it.group));
                        }
                        crumbs.crumbs.add(new Bread.Crumb(2, it));
                        PlayerSession.Companion.startPlayback(companion, activity, 0, it, null, crumbs, 0L, null, false, false, 0, 992);
                        return;
                    }
                    int i = PlayerActivity.DEFAULT_FLAG;
                    // Inside the player, the interaction is marked first, then playback restarts
                    // in the same activity with the same two crumbs. Mode 0 is passed here and
                    // mode 1 in the program branch below.
                    playerActivity.markInteraction(true);
                    Channel2 it2 = (Channel2) tmp;
                    ChannelGroup channel = it2.group;
                    Bread crumbs2 = new Bread();
                    if (channel != null) {
                        crumbs2.crumbs.add(new Bread.Crumb(1, channel));
                    } else {
                        crumbs2.crumbs.add(new Bread.Crumb(1, it2.group));
                    }
                    crumbs2.crumbs.add(new Bread.Crumb(2, it2));
                    PlayerActivity.startPlayback(playerActivity, 0, null, it2, crumbs2, 0, 0L, false, 112);
                    return;
                } else if (tmp instanceof Program) {
                    Program it3 = (Program) tmp;
                    // A program that has not yet ended, judged by the current time plus
                    // AppScheduler.timeOffset, shows the options sheet and leaves the dialog open.
                    // Example: end 1,000,000 ms and adjusted now 999,000 ms gives the sheet.
                    // Adjusted now 1,000,001 ms gives archive playback.
                    if (it3.getEnd() > System.currentTimeMillis() + AppScheduler.timeOffset) {
                        new ShowSheetBuilder(it3, searchDialog.activity, null, 4).showOptions();
                        return;
                    }
                    Function0<Unit> function03 = searchDialog.onDismiss;
                    if (function03 != null) {
                        function03.invoke();
                    }
                    AnalyticsLogger.logEvent("search_lead_to_play", "type", "archive");
                    ChannelQuery channelQuery = TaskExecutor.delayer;
                    // The channel is found by the program's channelId. If none matches, the dialog
                    // is already dismissed and the event logged, but nothing plays.
                    Channel2 findChannel = ChannelQuery.findChannel(channelQuery, it3.channelId, null, 2);
                    if (findChannel != null) {
                        Activity activity2 = searchDialog.activity;
                        if (activity2 instanceof PlayerActivity) {
                            playerActivity = (PlayerActivity) activity2;
                        }
                        if (playerActivity == null) {
                            PlayerSession.Companion companion2 = PlayerSession.companion;
                            ChannelGroup channel2 = findChannel.group;
                            Bread crumbs3 = new Bread();
                            if (channel2 != null) {
                                crumbs3.crumbs.add(new Bread.Crumb(1, channel2));
                            } else {
                                crumbs3.crumbs.add(new Bread.Crumb(1, findChannel.group));
                            }
                            crumbs3.crumbs.add(new Bread.Crumb(2, findChannel));
                            // Archive playback adds a third crumb, the program, after the group
                            // and the channel.
                            crumbs3.crumbs.add(new Bread.Crumb(3, it3));
                            PlayerSession.Companion.startPlayback(companion2, activity2, 1, findChannel, it3, crumbs3, 0L, null, false, false, 0, 992);
                            return;
                        }
                        int i2 = PlayerActivity.DEFAULT_FLAG;
                        playerActivity.markInteraction(true);
                        ChannelGroup channel3 = findChannel.group;
                        Bread crumbs4 = new Bread();
                        if (channel3 != null) {
                            crumbs4.crumbs.add(new Bread.Crumb(1, channel3));
                        } else {
                            crumbs4.crumbs.add(new Bread.Crumb(1, findChannel.group));
                        }
                        crumbs4.crumbs.add(new Bread.Crumb(2, findChannel));
                        crumbs4.crumbs.add(new Bread.Crumb(3, it3));
                        PlayerActivity.startPlayback(playerActivity, 1, it3, findChannel, crumbs4, 0, 0L, false, 112);
                        return;
                    }
                    return;
                } else if (tmp instanceof ChannelItem) {
                    Function0<Unit> function04 = searchDialog.onDismiss;
                    if (function04 != null) {
                        function04.invoke();
                    }
                    AnalyticsLogger.logEvent("search_lead_to_play", "type", "vod");
                    Activity activity3 = searchDialog.activity;
                    // In the VOD player, the item plays in its controller. With no controller the
                    // click does nothing more.
                    if (activity3 instanceof VodPlayActivity) {
                        VodPlayerController vodPlayerController = ((VodPlayActivity) activity3).controller;
                        if (vodPlayerController != null) {
                            vodPlayerController.playVod((ChannelItem) tmp, false, true);
                            return;
                        }
                        return;
                    } else if (((ChannelItem) tmp).kind == GroupKind.Show) {
                        MediaTreeBrowser.openItem$default(TaskExecutor.ioTask, activity3, (ChannelItem) tmp, false, false, null, 28);
                        return;
                    } else if (activity3 instanceof MainActivity) {
                        searchDialog.openVodLibrary();
                        HomeFragment activeFragment = ((MainActivity) searchDialog.activity).getActiveFragment();
                        if (activeFragment != null) {
                            ChannelFragment vodScreenFragment2 = new ChannelFragment();
                            vodScreenFragment2.rootItem = (ChannelItem) tmp;
                            activeFragment.navigateToSection("vod", vodScreenFragment2, false, FlagCheck.INSTANCE);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                Activity activity = (Activity) this.target;
                TextInputDialog textInputDialog = (TextInputDialog) this.payload;
                // isThrottled() must return true to reach the sheet. When it returns false, a
                // premium-feature toast is shown instead.
                if (!BaseApplication.getInstance().isThrottled()) {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                }
                // One sheet entry per stored option. Choosing an entry runs FillInputAction with
                // that string.
                BottomSheetBuilder hint = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.category_recent_channels), null, false, 6);
                Iterator<String> it7 = textInputDialog.options.iterator();
                while (it7.hasNext()) {
                    String it8 = it7.next();
                    BottomSheetBuilder.addItem(hint, it8, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new FillInputAction(textInputDialog, it8, activity), 262142);
                }
                hint.show(activity);
                return;
            }
            // Hands the payload channel straight to the presenter's onChannelSelected callback.
            default: {
                StreamsRowPresenter streamsRowPresenter = (StreamsRowPresenter) this.target;
                Channel2 channel8 = (Channel2) this.payload;
                streamsRowPresenter.onChannelSelected.invoke(channel8);
                return;
            }
        }
    }
}
