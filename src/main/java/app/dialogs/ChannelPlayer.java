/*
 * Opens a channel browse dialog for a player session and reacts to what the user picks in it. The
 * constructor resolves the defaulted arguments from mask. play then chooses three things: the
 * group to browse, the channel to highlight, and a starting entry, which is a channel in mode 1
 * and a program in any other mode. Two local handlers go to the dialog as callbacks. A channel
 * pick either shows a two-item bottom sheet, when the media helper is showing, or starts live
 * playback with a fresh group-and-channel trail. A program pick starts playback of that show with
 * a three-entry trail.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.core.BaseApplication;
import app.core.ChannelItemEncoder;
import app.core.Util;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.launcher.Bread;
import app.display.PlayerSession;
import app.launch.AnalyticsLogger;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ChannelPlayer {
    public final PlayerSession state;
    /**
     * Mode 1 makes play start the dialog on a channel and highlight nothing by default; any other
     * value starts it on a program and highlights the session channel.
     */
    public final int mode;
    public final ChannelGroup channel;
    /**
     * play prefers this group over the item's group and over channel.
     */
    public final ChannelGroup fallback;
    public final Channel2 item;

    // Bits of mask mark the arguments that take their default value.
    public ChannelPlayer(PlayerSession state, int mode, ChannelGroup channel, ChannelGroup fallback,
                         Channel2 item, int mask) {
        // Bit 2 forces mode 1, whatever value was passed.
        if ((mask & 2) != 0) {
            mode = 1;
        }
        Bread breadcrumbs;
        ChannelGroup current;
        // channel is the current breadcrumb group only when bit 4 is set and the session has
        // breadcrumbs. With bit 4 set and no breadcrumbs it is null; otherwise the passed channel is kept.
        if ((mask & 4) != 0 && (breadcrumbs = state.breadcrumb) != null) {
            current = breadcrumbs.getPrimaryItem();
        } else {
            current = (mask & 4) != 0 ? null : channel;
        }
        // With bit 8 the fallback copies the resolved channel. For example, mask 0x1E gives mode
        // 1, a null item, and channel and fallback both set to the primary breadcrumb item, or
        // both null when the session has no breadcrumbs.
        ChannelGroup resolvedFallback = (mask & 8) != 0 ? current : fallback;
        Channel2 resolvedItem = (mask & 0x10) != 0 ? null : item;
        this.state = state;
        this.mode = mode;
        this.channel = current;
        this.fallback = resolvedFallback;
        this.item = resolvedItem;
    }

    public final void play(Activity activity) {
        // Group precedence is fallback, then the item's group, then channel. If all three are
        // null, the dialog receives a null group.
        ChannelGroup group = fallback;
        Channel2 none = null;
        if (group == null) {
            Channel2 item = this.item;
            if (item != null) {
                group = item.group;
            } else {
                group = null;
            }
            if (group == null) {
                group = channel;
            }
        }
        Channel2 item = this.item;
        Object current = item;
        // An explicit item is always highlighted. Without one, mode 1 highlights nothing and other
        // modes highlight the session channel.
        Channel2 selected = current == null ? mode != 1 ? state.channel : none : item;
        // In mode 1 the starting entry is the item or, failing that, the session channel.
        if (mode == 1) {
            if (current == null) {
                current = state.channel;
            }
        } else {
            // Outside mode 1 the item is ignored here: the session's show is used, or
            // ChannelQuery.currentProgram for the session channel when there is no show.
            PlayerSession session = state;
            Program program = session.show;
            if (program == null) {
                current = ChannelQuery.currentProgram(TaskExecutor.delayer, session.channel, false, 0L, 6);
            } else {
                current = program;
            }
        }

        // When a channel is picked, nothing happens if session state is 0 and Intrinsics.areEqual holds for
        // the playing channel and the choice.
        final class ChannelSelectedHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                ChannelGroup channelGroup = (ChannelGroup) first;
                Channel2 chosen = (Channel2) second;
                PlayerSession session = ChannelPlayer.this.state;
                if (session.state != 0 || !Intrinsics.areEqual(session.channel, chosen)) {
                    // The log call runs before the branch, so both the sheet path and the direct
                    // path record the chosen name.
                    AnalyticsLogger.logPair("live_channel", chosen.name);
                    // While the media helper is showing, the choice goes into a bottom sheet
                    // instead of switching playback at once.
                    if (ChannelPlayer.this.state.activity.mediaHelperLazy.getValue().isShowing()) {
                        ChannelPlayer.this.state.activity.markInteraction(false);
                        BottomSheetBuilder sheet = new BottomSheetBuilder(chosen.name, null, false, 6);
                        String string = BaseApplication.getInstance().getString(player.unott.R.string.player_select_screen_main);
                        ChannelPlayer owner = ChannelPlayer.this;
                        // The first sheet item shows the session channel's name as its subtitle
                        // and carries the chosen channel and group to PlayRequestAction.
                        BottomSheetBuilder.addItem(sheet, string, 0, owner.state.channel.name, 0, null, false, false, null,
                                null, null, null, null, false, null, null, null, null, null,
                                new PlayRequestAction(owner, chosen, channelGroup), 262138);
                        String pipTitle = BaseApplication.getInstance().getString(player.unott.R.string.player_menu_pip_title);
                        Channel2 pipChannel = ChannelPlayer.this.state.activity.mediaHelperLazy.getValue().getCurrentItem();
                        String name;
                        // An empty subtitle is used when the media helper has no current item or
                        // that item has no name.
                        if (pipChannel == null || (name = pipChannel.name) == null) {
                            name = "";
                        }
                        BottomSheetBuilder.addItem(sheet, pipTitle, 0, name, 0, null, false, false, null,
                                null, null, null, null, false, null, null, null, null, null,
                                new ChannelSelectAction(ChannelPlayer.this, chosen), 262138);
                        sheet.show(ChannelPlayer.this.state.activity);
                    } else {
                        // Direct path: the quick switch is hidden first, then playback starts with
                        // a trail of group at level 1 and channel at level 2.
                        PlayerActivity.hideQuickSwitchDefault(ChannelPlayer.this.state.activity, false, 1);
                        PlayerActivity playerActivity = ChannelPlayer.this.state.activity;
                        // A null group from the dialog falls back to the channel's own group.
                        if (channelGroup == null) {
                            channelGroup = chosen.group;
                        }
                        Bread entries = new Bread();
                        // If the group is still null, chosen.group is null too. A level-1 crumb
                        // holding null is then added anyway, so the channel always sits at level
                        // 2.
                        if (channelGroup != null) {
                            ChannelItemEncoder.add(1, channelGroup, entries.crumbs);
                        } else {
                            entries.crumbs.add(new Bread.Crumb(1, chosen.group));
                        }
                        Util.addEntry(2, chosen, entries.crumbs);
                        // The live path passes 0 and no program, while the program handler below
                        // passes 1 and the show.
                        PlayerActivity.startPlayback(playerActivity, 0, null, chosen,
                                entries, 0, 0L, false, 112);
                    }
                }
                return Unit.INSTANCE;
            }

            public ChannelSelectedHandler() {
                // super(2) gives the Lambda an arity of 2 to match Function2; the program handler
                // uses 3.
                super(2);
            }
        }
        ChannelSelectedHandler onChannel = new ChannelSelectedHandler();

        // Handles a program pick. The group falls back as in the channel handler, and the show is
        // added after the channel in the trail.
        final class ItemSelectedHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object first, Object second, Object third) {
                ChannelGroup channelGroup = (ChannelGroup) first;
                Channel2 chosen = (Channel2) second;
                Program show = (Program) third;
                // Both the channel name and the show title are logged before playback starts.
                AnalyticsLogger.logPair("archive_channel", chosen.name);
                AnalyticsLogger.logPair("archive_show", show.getTitle());
                PlayerActivity playerActivity = ChannelPlayer.this.state.activity;
                if (channelGroup == null) {
                    channelGroup = chosen.group;
                }
                // This trail is built the same way as on the live path, including the null-group
                // crumb.
                Bread entries = new Bread();
                if (channelGroup != null) {
                    ChannelItemEncoder.add(1, channelGroup, entries.crumbs);
                } else {
                    entries.crumbs.add(new Bread.Crumb(1, chosen.group));
                }
                Util.addEntry(2, chosen, entries.crumbs);
                androidx.recyclerview.widget.c_2.f(3, show, entries.crumbs);
                PlayerActivity.startPlayback(playerActivity, 1, show, chosen,
                        entries, 0, 0L, false, 112);
                return Unit.INSTANCE;
            }

            public ItemSelectedHandler() {
                super(3);
            }
        }
        ItemSelectedHandler onProgram = new ItemSelectedHandler();
        // The dialog gets the resolved group, the highlighted channel and the starting entry, with
        // the two handlers as its callbacks for channel and program choices.
        ChannelBrowseDialog dialog = new ChannelBrowseDialog(group, selected, null, current,
                onChannel, onProgram, 4);
        dialog.show(activity);
    }
}
