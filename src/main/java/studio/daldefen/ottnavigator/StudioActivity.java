/*
 * Runs a multi-view screen where several PlayerPane views play channels at once inside a 16:9
 * holder, laid out for 1 to 20 panes. The panes list is the one ordered record that layout, the
 * on-screen numbers, digit-key menus and sound switching all read; addChannel and removePane
 * change it, then relayoutPanes and refreshIndices read it. maximizedPane selects the split layout
 * and soundPane is the pane last given full volume. Key handlers and bottom-sheet menus act
 * through small Lambda classes that call back into the activity, and deferred steps are posted to
 * the main handler through AppScheduler.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.launch.AnalyticsLogger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.launcher.BaseActivity;
import app.launcher.BrightnessOverlay;

import app.core.BaseApplication;
import app.core.StudioRefreshTask;
import app.core.StringBuilders;
import app.core.CountFormat;
import app.core.StudioLayoutAction;
import app.core.SwitchClickListener;

import app.data.ArchiveEventDispatcher;
import app.data.ChannelQuery;
import app.data.TaskExecutor;

import app.dialogs.BottomSheetBuilder;
import app.dialogs.ChannelBrowseDialog;
import app.dialogs.SearchDialog;

import app.event.CacheRecord;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;


import app.player.PlayerBackend;

import player.unott.R;

import app.scheduler.AppScheduler;

import app.settings.AppSettings;
import app.settings.MenuEntry;
import app.settings.StudioMenuItem;

import app.storage.Section;
import app.storage.SectionState;

import strings.StringDecoder;

import app.time.Durations;

import app.sync.KeyCodeSets;
import app.sync.UiUtils;

import app.io.AppUtil;

import playerui.PlayerPane;



/**
 * Pane order in panes matters everywhere: index 0 is labelled 1, is reached with digit key 1, and
 * takes the first cell of every layout.
 */
public final class StudioActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate and resized to the 16:9 area; every pane view is added to and removed
     * from this holder.
     */
    public FrameLayout holderLayout;
    /**
     * Receives the brightness overlay in onResume.
     */
    public FrameLayout topLayer;
    /**
     * Width and height of the holder after the 16:9 fit; relayoutPanes derives every pane size and
     * margin from these two values.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Null means grid layout; otherwise relayoutPanes gives this pane the large slot. removePane
     * clears it when that pane goes.
     */
    public PlayerPane maximizedPane;
    /**
     * Pane last set to volume 1; setSoundPane mutes the previous one before switching.
     */
    public PlayerPane soundPane;
    /**
     * Bumped by each refreshIndices call; a RefreshIndexTask hides the labels only if the value it
     * captured is still current.
     */
    public final AtomicInteger refreshToken = new AtomicInteger();
    /**
     * Copy-on-write, so loops in layout, key handlers and lifecycle callbacks walk a snapshot even
     * while panes are added or removed.
     */
    public final CopyOnWriteArrayList<PlayerPane> panes = new CopyOnWriteArrayList<>();

    /**
     * Replaces all panes with the channels from a comma-separated id list, but only when at least
     * two ids resolve; ids that findChannel cannot match are dropped. With three ids of which one
     * is unknown, the two known channels replace the current set; with a single resolvable id the
     * current panes stay.
     */
    public static void openChannels(StudioActivity studioActivity, String idsCsv, boolean z, int i) {
        // Bit 2 of the mask forces z to true, and the calls in this class pass 2, so even an
        // explicit false ends in the not-found toast when fewer than two channels resolve.
        if ((i & 2) != 0) {
            z = true;
        }
        Objects.requireNonNull(studioActivity);
        List selectedConvertedChannels = null;
        if (idsCsv != null) {
            Iterable idParts = StringsKt.split(idsCsv, new char[]{','}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (String str2 : (Iterable<String>) idParts) {
                TaskExecutor tc = TaskExecutor.INSTANCE;
                // Parts are not trimmed, so each id is looked up exactly as it appears between the
                // commas.
                Channel2 channel = ChannelQuery.findChannel(TaskExecutor.delayer, str2, null, 2);
                if (channel != null) {
                    arrayList.add(channel);
                }
            }
            selectedConvertedChannels = arrayList;
        }
        // A null id string is treated as an empty list and falls through to the toast branch.
        if (selectedConvertedChannels == null) {
            selectedConvertedChannels = EmptyList.INSTANCE;
        }
        if (selectedConvertedChannels.size() >= 2) {
            // Iterates a copy because removePane edits panes; animate true keeps each
            // RemovePaneTask from posting its own layout pass, since one is posted below after all
            // additions.
            for (PlayerPane playerPane : new ArrayList<>(studioActivity.panes)) {
                StringDecoder.decode(-8300471337127L);
                studioActivity.removePane(playerPane, true);
            }
            Iterator it = selectedConvertedChannels.iterator();
            while (it.hasNext()) {
                // Mask 6 means no EPG record and z false for every new pane.
                addChannel(studioActivity, (Channel2) it.next(), null, false, 6);
            }
            AppScheduler scheduler = AppScheduler.INSTANCE;
            FrameLayout frameLayout = studioActivity.holderLayout;
            if (frameLayout == null) {
                StringDecoder.decode(-8313356239015L);
                frameLayout = null;
            }
            // The delay is -1, so the layout task is posted without delay; it is queued after the
            // RemovePaneTasks posted above, so those have detached the old views by the time it
            // runs.
            long jLongValue = Integer.valueOf(-1).longValue();
            // The layout task holds only a weak reference to the holder.
            WeakReference weakReference = new WeakReference<>(frameLayout);
            StudioRefreshTask layoutAction = new StudioRefreshTask(null, weakReference, null, studioActivity);
            if (jLongValue <= 0) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(layoutAction);
                return;
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(layoutAction, jLongValue);
                return;
            }
        }
        // Reached with zero or one resolved channel; the existing panes are left as they were.
        if (z) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            String string = BaseApplication.getInstance().getString(R.string.error_search_nothing_found);
            StringDecoder.decode(-8347715977383L);
            uiUtils.showToast(studioActivity, string, null);
        }
    }

    /**
     * Plays a channel in an existing pane. Bit 4 clears epg and bit 8 forces z to false, so mask
     * 12 starts live playback and mask 8 keeps the given program record.
     */
    public static void playChannelIn(StudioActivity studioActivity, PlayerPane playerPane, Channel2 channel, CacheRecord epg, boolean z, int i) {
        if ((i & 4) != 0) {
            epg = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        Objects.requireNonNull(studioActivity);
        playerPane.play(channel, epg, new StudioLayoutAction(studioActivity, playerPane, z));
    }

    /**
     * Ends studio mode and, if the first pane has a channel, starts PlayerActivity with that
     * channel's id and a boolean extra set to true. With no panes, or a first pane without a
     * channel, only finish runs.
     */
    public final void closeToPlayer() {
        Channel2 channel;
        finish();
        PlayerPane firstPane = (PlayerPane) CollectionsKt.firstOrNull(this.panes);
        if (firstPane != null) {
            channel = firstPane.getChannel();
        } else {
            channel = null;
        }

        if (channel != null) {
            Intent intent2 = new Intent(this, PlayerActivity.class);
            intent2.putExtra(StringDecoder.decode(-8085722972327L), true);
            intent2.putExtra(StringDecoder.decode(-8107197808807L), channel.id);
            startActivity(intent2);
        }
    }

    /**
     * A null pane leaves all state untouched. Otherwise the pane also takes the sound, then
     * becomes the large pane, and the layout and numbers are refreshed.
     */
    public final void maximizePane(PlayerPane pane) {
        if (pane == null) {
            return;
        }
        AnalyticsLogger.logPrompt(StringDecoder.decode(-9185234600103L));
        setSoundPane(pane);
        this.maximizedPane = pane;
        // relayoutPanes runs before refreshIndices so the numbers appear on the new arrangement.
        relayoutPanes();
        refreshIndices();
    }

    /**
     * Returns early when the pane already has the sound, so nothing is re-applied. The old pane's
     * player may be null and is only muted when present; the new pane is dereferenced, so callers
     * pass a non-null pane.
     */
    public final void setSoundPane(PlayerPane pane) {
        if (Intrinsics.areEqual(pane, this.soundPane)) {
            return;
        }
        PlayerPane playerPane = this.soundPane;
        if (playerPane != null) {
            PlayerBackend playerBackend = playerPane.getPlayer();
            if (playerBackend != null) {
                // Only the volume changes; the previous pane keeps playing, muted.
                playerBackend.setVolume(0.0f);
            }
        }
        this.soundPane = pane;
        pane.getPlayer().setVolume(1.0f);
    }

    /**
     * Builds the main bottom sheet: one row per pane, then add-by-search, add-by-browse, an
     * extended-settings header, save (more than one pane), restore (a non-empty saved map),
     * settings and exit. refreshIndices runs first so the pane numbers are visible while the menu
     * is open.
     */
    public final void showMenu() {
        refreshIndices();
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = CountFormat.getString(R.string.studio_mode_title, -7428592976039L);
        BottomSheetBuilder bottomSheetBuilder2 = new BottomSheetBuilder(title, new RefreshAction(), false, 4);
        Iterator<PlayerPane> it = this.panes.iterator();
        // i2 is the 0-based index handed to PaneMenuAction; i3 is the 1-based number in the row
        // label, the same number refreshIndices draws on the pane.
        int i2 = 0;
        while (it.hasNext()) {
            PlayerPane pane = it.next();
            int i3 = i2 + 1;
            // Kotlin index-overflow guard; only an int wrap past Integer.MAX_VALUE reaches it.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Channel2 channel = pane.getChannel();
            // A pane without a channel gets the text null after the separator, since Java string
            // concatenation renders a null reference that way.
            BottomSheetBuilder.addItem(bottomSheetBuilder2, i3 + StringDecoder.decode(-7583211798695L) + (channel != null ? channel.getTitle() : null), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2, null, null, null, false, null, null, null, null, null, new PaneMenuAction(i2, pane), 261886);
            i2 = i3;
        }
        StringBuilder labelBuilder = new StringBuilder();
        BottomSheetBuilder.addItem(bottomSheetBuilder2, StringBuilders.buildTitle(R.string.studio_mode_add, -7600391667879L, labelBuilder, -7755010490535L, R.string.btn_search, -7772190359719L, ')'), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z2, null, null, null, false, null, null, null, null, null, new AddChannelAction(), 261886);
        BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.studio_mode_add, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1, null, null, null, false, null, null, null, null, null, new SelectChannelAction(), 261885);
        String strE = CountFormat.getString(R.string.settings_extended, -7931104149671L);
        // A header-only item separates the pane and add rows from the state, settings and exit
        // rows.
        BottomSheetBuilder.Item item = new BottomSheetBuilder.Item();
        item.header = strE;
        bottomSheetBuilder2.items.add(item);
        // Saved slots live in the PANES section as a map from slot number to comma-separated
        // channel ids. The same map instance goes to SaveStateAction, so its yes/no column shows
        // the state at the time this menu was built.
        SectionState section = Section.PANES.get();
        Map<String, String> map = section != null ? section.values : null;
        // Saving is offered only with at least two panes, in line with openChannels, which
        // restores only lists with two or more resolvable channels.
        if (this.panes.size() > 1) {
            BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.save_state, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T, null, null, null, false, null, null, null, null, null, new SaveStateAction(map), 261885);
        }
        boolean z2 = map != null && !map.isEmpty();
        if (z2) {
            BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.restore_state, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w, null, null, null, false, null, null, null, null, null, new RestoreAction(), 261885);
        }
        BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.menu_settings, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I2, null, null, null, false, null, null, null, null, null, new SettingsAction(), 261885);
        BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.menu_exit, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b0, null, null, null, false, null, null, null, null, null, new ExitAction(), 261885);
        bottomSheetBuilder2.show(this);
    }

    /**
     * Drops a pane. The list change, player shutdown and sound and maximize cleanup happen at
     * once, while detaching the view is queued as a RemovePaneTask. A pane not in the list returns
     * immediately, so a second call for the same pane does nothing. z reaches RemovePaneTask as
     * its animate flag.
     */
    public final void removePane(PlayerPane pane, boolean z) {
        if (!this.panes.remove(pane)) {
            return;
        }
        AnalyticsLogger.logPrompt(StringDecoder.decode(-7394233237671L));
        // Same stop, flag and release sequence as onStop.
        pane.controller.stop();
        pane.stopped = true;
        pane.controller.release();
        // When the sound pane goes and one or two panes remain, the first remaining one gets full
        // volume and becomes the sound pane. Otherwise soundPane stays null until it is set again.
        if (Intrinsics.areEqual(this.soundPane, pane)) {
            this.soundPane = null;
            if (this.panes.size() <= 2) {
                // The removed pane is no longer in panes, so this loop ends on the first remaining
                // pane, or on null when none is left.
                Iterator<PlayerPane> it = this.panes.iterator();
                PlayerPane otherPane;
                while (true) {
                    if (!it.hasNext()) {
                        otherPane = null;
                        break;
                    }
                    otherPane = it.next();
                    if (!Intrinsics.areEqual(otherPane, pane)) {
                        break;
                    }
                }
                PlayerPane playerPane = otherPane;
                if (playerPane != null) {
                    this.soundPane = playerPane;
                    PlayerBackend playerBackend = playerPane.getPlayer();
                    if (playerBackend != null) {
                        playerBackend.setVolume(1.0f);
                    }
                }
            }
        }
        // Clearing it means the next relayoutPanes uses the grid.
        if (Intrinsics.areEqual(this.maximizedPane, pane)) {
            this.maximizedPane = null;
        }
        AppScheduler scheduler = AppScheduler.INSTANCE;
        // The delay is -1, so the task is posted without delay and the view leaves the holder on a
        // later turn of the main queue.
        long jLongValue = Integer.valueOf(-1).longValue();
        RemovePaneTask removePaneTask = new RemovePaneTask(null, null, null, this, pane, z);
        if (jLongValue <= 0) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(removePaneTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(removePaneTask, jLongValue);
        }
    }

    // Places the panes either in a grid or as one large maximized pane beside a column of small ones.
    public final void relayoutPanes() {
        int i2;
        Object next;
        // Nothing is laid out while TaskExecutor.active is set.
        if (TaskExecutor.active) {
            return;
        }
        int size = this.panes.size();
        PlayerPane maximizedPane2 = this.maximizedPane;
        AppSettings mainSizeSetting = AppSettings.STUDIO_MAXIMIZE_SIZE;
        // mainPercent comes from the STUDIO_MAXIMIZE_SIZE setting and the side panes take the
        // rest. With 80 on a 1920x1080 holder the main pane is 1536x864 and each side pane
        // 384x216.
        int mainPercent = AppSettings.getInt$default(mainSizeSetting, false, 1, null);
        int sidePercent = 100 - mainPercent;
        // Zero panes or more than 20 leave all layout params unchanged.
        if (1 > size || size >= 21) {
            return;
        }
        // Looks the maximized pane up in the list; if maximizedPane is null or no longer listed,
        // the grid branch below runs instead.
        Iterator<PlayerPane> it = this.panes.iterator();
        while (true) {
            i2 = 0;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual((PlayerPane) next, maximizedPane2)) {
                break;
            }
        }
        PlayerPane pane = (PlayerPane) next;
        if (pane != null) {
            CopyOnWriteArrayList<PlayerPane> panes2 = this.panes;
            ArrayList arrayList = new ArrayList();
            for (Object obj : panes2) {
                if (!Intrinsics.areEqual((PlayerPane) obj, maximizedPane2)) {
                    arrayList.add(obj);
                }
            }
            // The cast relies on the FrameLayout.LayoutParams that addChannel gives every new
            // pane.
            ViewGroup.LayoutParams layoutParams = pane.getLayoutParams();
            StringDecoder.decode(-9223889305767L);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            ((ViewGroup.MarginLayoutParams) layoutParams2).setMargins(0, 0, 0, 0);
            // A single pane takes 95% of the holder in each direction, centred, whether maximized
            // or not.
            if (size == 1) {
                ((ViewGroup.MarginLayoutParams) layoutParams2).width = (this.screenWidth * 95) / 100;
                ((ViewGroup.MarginLayoutParams) layoutParams2).height = (this.screenHeight * 95) / 100;
                layoutParams2.gravity = 17;
            } else {
                ((ViewGroup.MarginLayoutParams) layoutParams2).width = (this.screenWidth * mainPercent) / 100;
                ((ViewGroup.MarginLayoutParams) layoutParams2).height = (this.screenHeight * mainPercent) / 100;
                // 8388627 is START|CENTER_VERTICAL: the large pane sits on the left edge,
                // vertically centred.
                layoutParams2.gravity = 8388627;
            }
            pane.setLayoutParams(layoutParams2);
            // i2 counts positions among the side panes only, not positions in panes.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                int i5 = i2 + 1;
                PlayerPane playerPane = (PlayerPane) it2.next();
                ViewGroup.LayoutParams lpC = playerPane.getLayoutParams();
                StringDecoder.decode(-9554601787559L);
                FrameLayout.LayoutParams marginLayoutParams = (FrameLayout.LayoutParams) lpC;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).setMargins(0, 0, 0, 0);
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).width = (this.screenWidth * sidePercent) / 100;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).height = (this.screenHeight * sidePercent) / 100;
                int size2 = arrayList.size();
                // One side pane is centred on the right edge. Two are both anchored right-centre
                // and pushed apart by half a side height, the first up through bottomMargin and
                // the second down through topMargin. Three or more stack from the top right with
                // topMargin equal to (i2 % 5) side heights; with sidePercent 20 on a 1080 holder
                // the tops are 0, 216, 432, 648, 864, and the sixth side pane is back at 0.
                if (size2 == 1) {
                    marginLayoutParams.gravity = 8388629;
                } else if (size2 != 2) {
                    marginLayoutParams.gravity = 8388661;
                    ((ViewGroup.MarginLayoutParams) marginLayoutParams).topMargin = ((i2 % 5) * this.screenHeight * sidePercent) / 100;
                } else {
                    marginLayoutParams.gravity = 8388629;
                    if (i2 == 0) {
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams).bottomMargin = ((this.screenHeight * sidePercent) / 100) / 2;
                    } else {
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams).topMargin = ((this.screenHeight * sidePercent) / 100) / 2;
                    }
                }
                playerPane.setLayoutParams(marginLayoutParams);
                i2 = i5;
            }
            return;
        }
        // Grid branch: cells shrink as the count grows; up to nine panes are placed by gravity,
        // more than nine by left and top margins.
        Iterator<PlayerPane> it3 = this.panes.iterator();
        while (it3.hasNext()) {
            int i6 = i2 + 1;
            PlayerPane playerPane2 = it3.next();
            ViewGroup.LayoutParams lpC2 = playerPane2.getLayoutParams();
            StringDecoder.decode(-9885314269351L);
            FrameLayout.LayoutParams marginLayoutParams2 = (FrameLayout.LayoutParams) lpC2;
            ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, 0, 0, 0);
            if (size == 1) {
                marginLayoutParams2.gravity = 17;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = (this.screenWidth * 95) / 100;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = (this.screenHeight * 95) / 100;
            } else if (size == 2) {
                // Two panes are half width and half height, centred vertically, left then right.
                marginLayoutParams2.gravity = i2 != 0 ? i2 != 1 ? 0 : 8388629 : 8388627;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = this.screenWidth / 2;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = this.screenHeight / 2;
            } else if (3 <= size && size < 5) {
                // Three or four panes fill the quadrants in order top-left, top-right,
                // bottom-left, bottom-right; with three the bottom-right quadrant stays empty.
                marginLayoutParams2.gravity = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 0 : 8388693 : 8388691 : 8388661 : 8388659;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = this.screenWidth / 2;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = this.screenHeight / 2;
            } else if (5 <= size && size < 10) {
                // Five to nine panes use a 3x3 grid of thirds read row by row: top-left,
                // top-centre, top-right, then the middle row, then the bottom row.
                marginLayoutParams2.gravity = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? i2 != 6 ? i2 != 7 ? i2 != 8 ? 0 : 8388693 : 81 : 8388691 : 8388629 : 17 : 8388627 : 8388661 : 49 : 8388659;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = this.screenWidth / 3;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = this.screenHeight / 3;
            } else if (10 <= size && size < 13) {
                // Ten to twelve panes use 4 columns by 3 rows, index i going to column i % 4 and
                // row i / 4. On 1920x1080 a cell is 480x360, so index 6 gets left 960 and top 360.
                int i7 = this.screenWidth / 4;
                int i8 = this.screenHeight / 3;
                // 8388659 is TOP|START, so the left and top margins below are offsets from the
                // holder's top-left corner.
                marginLayoutParams2.gravity = 8388659;
                switch (i2) {
                    case 0:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, 0, 0, 0);
                        break;
                    case 1:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7, 0, 0, 0);
                        break;
                    case 2:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 2, 0, 0, 0);
                        break;
                    case 3:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 3, 0, 0, 0);
                        break;
                    case 4:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i8, 0, 0);
                        break;
                    case 5:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7, i8, 0, 0);
                        break;
                    case 6:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 2, i8, 0, 0);
                        break;
                    case 7:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 3, i8, 0, 0);
                        break;
                    case 8:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i8 * 2, 0, 0);
                        break;
                    case 9:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7, i8 * 2, 0, 0);
                        break;
                    case 10:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 2, i8 * 2, 0, 0);
                        break;
                    case 11:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i7 * 3, i8 * 2, 0, 0);
                        break;
                }
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = i7;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = i8;
            } else if (13 <= size && size < 16) {
                // Thirteen to fifteen panes use 5 columns by 3 rows, column i % 5 and row i / 5.
                int i9 = this.screenWidth / 5;
                int i10 = this.screenHeight / 3;
                marginLayoutParams2.gravity = 8388659;
                switch (i2) {
                    case 0:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, 0, 0, 0);
                        break;
                    case 1:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9, 0, 0, 0);
                        break;
                    case 2:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 2, 0, 0, 0);
                        break;
                    case 3:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 3, 0, 0, 0);
                        break;
                    case 4:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 4, 0, 0, 0);
                        break;
                    case 5:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i10, 0, 0);
                        break;
                    case 6:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9, i10, 0, 0);
                        break;
                    case 7:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 2, i10, 0, 0);
                        break;
                    case 8:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 3, i10, 0, 0);
                        break;
                    case 9:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 4, i10, 0, 0);
                        break;
                    case 10:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i10 * 2, 0, 0);
                        break;
                    case 11:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9, i10 * 2, 0, 0);
                        break;
                    case 12:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 2, i10 * 2, 0, 0);
                        break;
                    case 13:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 3, i10 * 2, 0, 0);
                        break;
                    case 14:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i9 * 4, i10 * 2, 0, 0);
                        break;
                }
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = i9;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = i10;
            } else if (16 <= size && size < 21) {
                // Sixteen to twenty panes use 5 columns by 4 rows, again column i % 5 and row i /
                // 5; on 1920x1080 a cell is 384x270.
                int i11 = this.screenWidth / 5;
                int i12 = this.screenHeight / 4;
                marginLayoutParams2.gravity = 8388659;
                switch (i2) {
                    case 0:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, 0, 0, 0);
                        break;
                    case 1:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11, 0, 0, 0);
                        break;
                    case 2:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 2, 0, 0, 0);
                        break;
                    case 3:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 3, 0, 0, 0);
                        break;
                    case 4:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 4, 0, 0, 0);
                        break;
                    case 5:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i12, 0, 0);
                        break;
                    case 6:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11, i12, 0, 0);
                        break;
                    case 7:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 2, i12, 0, 0);
                        break;
                    case 8:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 3, i12, 0, 0);
                        break;
                    case 9:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 4, i12, 0, 0);
                        break;
                    case 10:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i12 * 2, 0, 0);
                        break;
                    case 11:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11, i12 * 2, 0, 0);
                        break;
                    case 12:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 2, i12 * 2, 0, 0);
                        break;
                    case 13:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 3, i12 * 2, 0, 0);
                        break;
                    case 14:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 4, i12 * 2, 0, 0);
                        break;
                    case 15:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(0, i12 * 3, 0, 0);
                        break;
                    case 16:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11, i12 * 3, 0, 0);
                        break;
                    case 17:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 2, i12 * 3, 0, 0);
                        break;
                    case 18:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 3, i12 * 3, 0, 0);
                        break;
                    case 19:
                        ((ViewGroup.MarginLayoutParams) marginLayoutParams2).setMargins(i11 * 4, i12 * 3, 0, 0);
                        break;
                }
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).width = i11;
                ((ViewGroup.MarginLayoutParams) marginLayoutParams2).height = i12;
            }
            // Every pane gets fresh size, gravity and margins on each pass, so nothing from the
            // split layout carries over into the grid.
            playerPane2.setLayoutParams(marginLayoutParams2);
            i2 = i6;
        }
    }

    /**
     * Opens the search dialog. PickChannelFilter receives the chosen item and adds a new pane when
     * pane is null, or replaces the channel of the given pane.
     */
    public final void showChannelPicker(PlayerPane pane) {
        new SearchDialog(this, null, false, true, false, null, new PickChannelFilter(pane), 54);
    }

    /**
     * Shows each pane's 1-based number and, for panes with a channel, its icon, title and current
     * show title, then schedules RefreshIndexTask to hide them after STUDIO_INDEX_DURATION
     * seconds. Calling again before then restarts the timeout: with 5 seconds and calls at 0 s and
     * 2 s, the first task finds a newer token and does nothing, and the labels go at 7 s.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshIndices() {
        String strA;
        int iIncrementAndGet = this.refreshToken.incrementAndGet();
        Iterator<PlayerPane> it = this.panes.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            PlayerPane pane = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            pane.getTextIndex().setText(String.valueOf(i3));
            pane.getTextIndex().setVisibility(0);
            Channel2 channel = pane.getChannel();
            if (channel != null) {
                // Panes without a channel show only their number; the text holder is not made
                // visible for them.
                pane.getTextHolder().setVisibility(0);
                pane.getChannelIcon().setChannel(channel);
                pane.getChannelTitle().setText(channel.getTitle());
                TextView showTitle = pane.getShowTitle();
                CacheRecord epg = pane.getEpg();
                // The show title comes from the pane's EPG record when it has a title, otherwise
                // from the channel's current program.
                if (epg == null || (strA = epg.getTitle()) == null) {
                    TaskExecutor tc = TaskExecutor.INSTANCE;
                    strA = ChannelQuery.currentProgram(TaskExecutor.delayer, channel, false, 0L, 6).getTitle();
                }
                showTitle.setText(strA);
            }
            i2 = i3;
        }
        AppScheduler scheduler = AppScheduler.INSTANCE;
        FrameLayout frameLayout = this.holderLayout;
        if (frameLayout == null) {
            StringDecoder.decode(-10216026751143L);
            frameLayout = null;
        }
        // The setting goes through Durations.seconds into the handler delay; a result of 0 or less
        // posts the hide without delay.
        long longValue = Durations.seconds(AppSettings.getInt$default(AppSettings.STUDIO_INDEX_DURATION, false, 1, null));
        WeakReference weakReference = new WeakReference<>(frameLayout);
        RefreshIndexTask refreshIndexTask = new RefreshIndexTask(null, weakReference, null, iIncrementAndGet, this);
        if (longValue <= 0) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(refreshIndexTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(refreshIndexTask, longValue);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players are only paused here; onStop is where they are released, and onResume resumes
        // paused ones through controller.play().
        for (PlayerPane playerPane : this.panes) {
            playerPane.controller.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout frameLayout = this.topLayer;
        if (frameLayout == null) {
            StringDecoder.decode(-7248204349607L);
            frameLayout = null;
        }
        // Reapplies the cached window brightness and, below full alpha, the dim overlay on
        // topLayer before restarting playback.
        Number numberA = BrightnessOverlay.cachedAlpha;
        if (numberA != null) {
            float fFloatValue2 = numberA.floatValue();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = fFloatValue2;
            getWindow().setAttributes(attributes);
        }
        Number numberA2 = BrightnessOverlay.overlayAlpha;
        if (numberA2 != null) {
            float f2 = numberA2.floatValue();
            // An alpha of 1 or more applies no overlay.
            if (!(f2 >= 1.0f)) {
                BrightnessOverlay.INSTANCE.setOverlayAlpha(this, frameLayout, f2);
            }
        }
        // Panes released in onStop have stopped set and are replayed from lastChannel and lastEpg,
        // since their controller was released; panes that were only paused resume directly.
        for (PlayerPane playerPane : this.panes) {
            if (playerPane.stopped) {
                playerPane.stopped = false;
                Channel2 lastChannel = playerPane.lastChannel;
                if (lastChannel != null) {
                    playerPane.play(lastChannel, playerPane.lastEpg, null);
                }
            } else {
                playerPane.controller.play();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every player is stopped and released, and the stopped flag marks the pane for a full
        // replay in onResume.
        for (PlayerPane playerPane : this.panes) {
            playerPane.controller.stop();
            playerPane.stopped = true;
            playerPane.controller.release();
        }
    }

    @Override
    public String getPageName() {
        return StringDecoder.decode(-7286859055271L);
    }

    /**
     * Lists saved slots 1 to 9 that still have at least one resolvable channel id, each labelled
     * with the channel titles joined by commas. A missing section, null map or empty map shows
     * nothing. Choosing a row hands the stored id string unchanged to openChannels, which still
     * needs two resolvable channels.
     */
    public final void showRestoreMenu() {
        SectionState section = Section.PANES.get();
        if (section == null) {
            return;
        }
        Map<String, String> states = section.values;
        if (states == null) {
            return;
        }
        // An empty map is handled like a missing one.
        Map<String, String> periods = states.isEmpty() ? null : states;
        if (periods == null) {
            return;
        }
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = CountFormat.getString(R.string.restore_state, -8145852514471L);
        BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);
        // Slot keys are the strings 1 through 9; a missing key or a slot whose ids all fail to
        // resolve gets no row.
        int i2 = 1;
        while (true) {
            if (i2 >= 10) {
                sheet.show(this);
                return;
            }
            String channelIds = periods.get(String.valueOf(i2));
            if (channelIds != null) {
                Iterable channelParts = StringsKt.split(channelIds, new char[]{','}, false, 0);
                Collection arrayList = new ArrayList();
                for (String str : (Iterable<String>) channelParts) {
                    TaskExecutor taskExecutorC = TaskExecutor.INSTANCE;
                    Channel2 channelI = ChannelQuery.findChannel(TaskExecutor.delayer, str, null, 2);
                    if (channelI != null) {
                        arrayList.add(channelI);
                    }
                }
                if (!arrayList.isEmpty()) {
                    // joinToString with limit -1 keeps every title; the row icon comes from
                    // mapIndex of the 0-based slot.
                    BottomSheetBuilder.addItem(sheet, CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", ChannelNameFunction.INSTANCE), 0, null, 0, null, false, false, UiUtils.INSTANCE.mapIndex(i2 - 1), null, null, null, null, false, null, null, null, null, null, new RestoreItemAction(channelIds), 262014);
                }
            }
            i2++;
        }
    }

    /**
     * Builds the per-pane sheet titled with the pane's 1-based number and channel title. Minimize
     * appears only for the maximized pane, maximize only for another pane when more than one
     * exists, set-sound only when the pane is not the sound pane, restart only when it has a
     * channel, and change-place only with more than one pane; select-channel and remove are always
     * listed.
     */
    public final void showPaneMenu(int paneIndex, PlayerPane pane) {
        Channel2 channel;
        BottomSheetBuilder bottomSheetBuilder2 = new BottomSheetBuilder((paneIndex + 1) + StringDecoder.decode(-8502334800039L) + ((channel = pane.getChannel()) != null ? channel.getTitle() : null), new PaneMenuRefresh(), false, 4);
        if (Intrinsics.areEqual(this.maximizedPane, pane)) {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            BottomSheetBuilder.addItem(bottomSheetBuilder2, CountFormat.getString(R.string.studio_mode_minimize, -8519514669223L), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.d2, null, null, null, false, null, null, null, null, null, new MinimizeAction(), 261886);
        }
        // A lone pane is not offered maximize, since the split layout needs side panes.
        if (!Intrinsics.areEqual(this.maximizedPane, pane) && this.panes.size() > 1) {
            BaseApplication app2 = BaseApplication.NULL_INSTANCE;
            BottomSheetBuilder.addItem(bottomSheetBuilder2, CountFormat.getString(R.string.studio_mode_maximize, -8678428459175L), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c2, null, null, null, false, null, null, null, null, null, new MaximizeAction(pane), 261886);
        }
        if (!Intrinsics.areEqual(this.soundPane, pane)) {
            BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.studio_mode_set_sound, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a2, null, null, null, false, null, null, null, null, null, new SoundAction(pane), 261885);
        }
        BaseApplication app3 = BaseApplication.NULL_INSTANCE;
        BottomSheetBuilder.addItem(bottomSheetBuilder2, CountFormat.getString(R.string.player_menu_select_channel_title, -8837342249127L), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L1, null, null, null, false, null, null, null, null, null, new SelectChannelInPaneAction(pane), 261886);
        BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.studio_mode_remove, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W2, null, null, null, false, null, null, null, null, null, new RemoveAction(pane), 261885);
        if (pane.getChannel() != null) {
            BottomSheetBuilder.addItem(bottomSheetBuilder2, null, R.string.restart, null, 0, null, false, false, 79, null, null, null, null, false, null, null, null, null, null, new RestartAction(pane), 262013);
        }
        if (this.panes.size() > 1) {
            BottomSheetBuilder.addItem(bottomSheetBuilder2, CountFormat.getString(R.string.change_pip_place, -8996256039079L), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2, null, null, null, false, null, null, null, null, null, new PipPlaceMenuAction(paneIndex, pane), 261886);
        }
        bottomSheetBuilder2.show(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        StringDecoder.decode(-10246091522215L);
        // While activityRequestCodes is non-empty every key goes to the base class.
        if (!this.activityRequestCodes.isEmpty()) {
            return super.onKeyDown(keyCode, event);
        }
        try {
            // Confirm opens the main menu on key down. D-pad and back keys only start tracking
            // here, which Android needs before it delivers onKeyLongPress; short d-pad presses are
            // handled in onKeyUp.
            if (KeyCodeSets.confirmKeys.contains(keyCode)) {
                showMenu();
                return true;
            }
            if (KeyCodeSets.dpadKeys.contains(keyCode)) {
                event.startTracking();
                return true;
            }
            if (KeyCodeSets.backKeys.contains(keyCode)) {
                event.startTracking();
                return true;
            }
        } catch (Exception e2) {
            AppScheduler.INSTANCE.logError(e2, null);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * screenWidth and screenHeight are set from the fitted holder before any pane is added from
     * the intent, since relayoutPanes sizes every pane from them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.studio_screen);
        View viewFindViewById = findViewById(R.id.studio_screen_holder);
        StringDecoder.decode(-4550964887719L);
        this.holderLayout = (FrameLayout) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.screen_top_layer);
        StringDecoder.decode(-4722763579559L);
        this.topLayer = (FrameLayout) viewFindViewById2;
        Pair p2 = UiUtils.INSTANCE.getScreenSize(this);
        int iIntValue = ((Number) p2.getFirst()).intValue();
        int iIntValue2 = ((Number) p2.getSecond()).intValue();
        FrameLayout frameLayout = this.holderLayout;
        if (frameLayout == null) {
            StringDecoder.decode(-4877382402215L);
            frameLayout = null;
        }
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Fit the holder to a 16:9 area of the screen.
        double aspectRatio = (double) iIntValue / iIntValue2;
        // On 2560x1080 the ratio 2.37 is wider than 16:9, so the holder becomes 1920x1080; on
        // 1920x1200 the ratio 1.6 is narrower, again giving 1920x1080; an exact 16:9 screen keeps
        // its full size.
        if (aspectRatio > 1.7777777777777777d) {
            layoutParams.width = (int) (iIntValue2 * 1.7777777777777777d);
            layoutParams.height = iIntValue2;
        } else if (aspectRatio < 1.7777777777777777d) {
            layoutParams.width = iIntValue;
            layoutParams.height = (int) (iIntValue / 1.7777777777777777d);
        } else {
            layoutParams.width = iIntValue;
            layoutParams.height = iIntValue2;
        }
        // These hold the holder's size, not the screen's.
        this.screenWidth = layoutParams.width;
        this.screenHeight = layoutParams.height;
        FrameLayout frameLayout2 = this.holderLayout;
        if (frameLayout2 == null) {
            StringDecoder.decode(-4907447173287L);
            frameLayout2 = null;
        }
        frameLayout2.setLayoutParams(layoutParams);
        FrameLayout frameLayout3 = this.holderLayout;
        if (frameLayout3 == null) {
            StringDecoder.decode(-4937511944359L);
            frameLayout3 = null;
        }
        frameLayout3.setOnClickListener(new SwitchClickListener(this, 0));
        // Each of two intent extras may name a channel id; each one that resolves becomes a pane,
        // in that order.
        Intent intent2 = getIntent();
        if (intent2 != null) {
            TaskExecutor taskExecutorC = TaskExecutor.INSTANCE;
            ChannelQuery channelQueryT = TaskExecutor.delayer;
            Channel2 t2 = ChannelQuery.findChannel(channelQueryT, intent2.getStringExtra(StringDecoder.decode(-4967576715431L)), null, 2);
            if (t2 != null) {
                addChannel(this, t2, null, false, 6);
            }
            Channel2 t32 = ChannelQuery.findChannel(channelQueryT, intent2.getStringExtra(StringDecoder.decode(-5001936453799L)), null, 2);
            if (t32 != null) {
                addChannel(this, t32, null, false, 6);
            }
        }
        // With no pane from the intent: a single saved slot is opened directly, two or more slots
        // bring up the restore menu, and no slots or no section open the main menu.
        if (this.panes.isEmpty()) {
            SectionState section = Section.PANES.get();
            if (section != null) {
                Map<String, String> states = section.values;
                boolean z2 = false;
                if (states != null && states.size() == 1) {
                    z2 = true;
                }
                if (z2) {
                    // first of the values takes the only saved id string; with mask 2 a toast
                    // appears if fewer than two of its ids resolve.
                    openChannels(this, CollectionsKt.first(section.values.values()), false, 2);
                } else {
                    Map<String, String> periods = section.values;
                    boolean z3 = periods != null && !periods.isEmpty();
                    if (z3) {
                        showRestoreMenu();
                    } else {
                        showMenu();
                    }
                }
            } else {
                showMenu();
            }
        }
        TextView textView = (TextView) findViewById(R.id.studio_help);
        // Five help lines are built from string resources and joined into one text for the help
        // view.
        String[] helpLines = new String[5];
        String prefix1 = StringDecoder.decode(-5040591159463L);
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String strE = BaseApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-5074950897831L);
        helpLines[0] = prefix1 + strE;
        String prefix2 = StringDecoder.decode(-5229569720487L);
        String strE2 = BaseApplication.getInstance().getString(R.string.long_press);
        StringDecoder.decode(-5259634491559L);
        String separator2 = StringDecoder.decode(-5414253314215L);
        String strE3 = BaseApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-5440023117991L);
        String separator3 = StringDecoder.decode(-5594641940647L);
        String strE4 = BaseApplication.getInstance().getString(R.string.btn_search);
        StringDecoder.decode(-5611821809831L);
        helpLines[1] = prefix2 + strE2 + separator2 + strE3 + separator3 + strE4 + ")";
        String prefix3 = StringDecoder.decode(-5766440632487L);
        String strE5 = BaseApplication.getInstance().getString(R.string.studio_mode_maximize);
        StringDecoder.decode(-5817980240039L);
        String separator4 = StringDecoder.decode(-5972599062695L);
        String strE6 = BaseApplication.getInstance().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-5989778931879L);
        String separator5 = StringDecoder.decode(-6144397754535L);
        String strE7 = BaseApplication.getInstance().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-6165872591015L);
        helpLines[2] = prefix3 + strE5 + separator4 + strE6 + separator5 + strE7;
        String prefix4 = StringDecoder.decode(-6320491413671L);
        String strE8 = BaseApplication.getInstance().getString(R.string.long_press);
        StringDecoder.decode(-6367736053927L);
        String separator6 = StringDecoder.decode(-6522354876583L);
        String strE9 = BaseApplication.getInstance().getString(R.string.studio_mode_set_sound);
        StringDecoder.decode(-6543829713063L);
        String separator7 = StringDecoder.decode(-6698448535719L);
        String strE10 = BaseApplication.getInstance().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-6715628404903L);
        String separator8 = StringDecoder.decode(-6870247227559L);
        String strE11 = BaseApplication.getInstance().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-6896017031335L);
        helpLines[3] = prefix4 + strE8 + separator6 + strE9 + separator7 + strE10 + separator8 + strE11;
        String prefix5 = StringDecoder.decode(-7050635853991L);
        String strE12 = BaseApplication.getInstance().getString(R.string.studio_mode_minimize);
        StringDecoder.decode(-7084995592359L);
        helpLines[4] = prefix5 + strE12;
        textView.setText(CollectionsKt.joinToString(Arrays.asList(helpLines), StringDecoder.decode(-7239614415015L), "", "", -1, "...", null));
        // The help text fades from 0.9 to fully transparent over 60 s when no pane exists yet,
        // otherwise over 20 s; fillAfter keeps it transparent afterwards.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.9f, 0.0f);
        alphaAnimation.setDuration(this.panes.isEmpty() ? 60000L : 20000L);
        alphaAnimation.setFillAfter(true);
        textView.startAnimation(alphaAnimation);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        StringDecoder.decode(-10362055639207L);
        int i2 = 0;
        // Long left or right moves the sound to the previous or next pane, wrapping at both ends.
        // With three panes and sound on index 2, right goes to index 0. If the sound pane is not
        // found, CollectionsKt.firstOrNull(panes) gets it.
        if (keyCode == 21 || keyCode == 22) {
            // With one pane or none the key is still consumed but nothing changes.
            if (this.panes.size() > 1) {
                PlayerPane nextPane = null;
                PlayerPane playerPane = this.soundPane;
                if (playerPane != null) {
                    // indexOf gives -1 when the sound pane is no longer listed, and the fallback
                    // below then picks the first pane.
                    int index = this.panes.indexOf(playerPane);
                    if (index != -1) {
                        if (keyCode == 21) {
                            i2 = index > 0 ? index - 1 : this.panes.size() - 1;
                        } else if (index < this.panes.size() - 1) {
                            i2 = index + 1;
                        }
                        nextPane = this.panes.get(i2);
                    }
                }
                if (nextPane == null) {
                    nextPane = CollectionsKt.firstOrNull(this.panes);
                }
                if (nextPane != null) {
                    setSoundPane(nextPane);
                }
            }
            return true;
        }
        // Long up opens the search picker for the maximized pane, or for a new pane when none is
        // maximized.
        if (keyCode == 19) {
            showChannelPicker(this.maximizedPane);
            return true;
        }
        // Long back leaves studio mode through closeToPlayer.
        if (KeyCodeSets.backKeys.contains(keyCode)) {
            closeToPlayer();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        StringDecoder.decode(-10271861325991L);
        // Canceled key-ups go straight to the base class.
        if (!event.isCanceled()) {
            int i2 = 0;
            // Digit keys 1 to 9 open the menu of the matching pane.
            boolean isDigitKey = 8 <= keyCode && keyCode < 17;
            try {
                if (isDigitKey) {
                    // KEYCODE_1 is 8, so key 3 (code 10) gives index 2; with fewer than three
                    // panes the channel browser opens to add a pane instead.
                    int iI = keyCode - 8;
                    if (this.panes.size() > iI) {
                        PlayerPane pane2 = this.panes.get(iI);
                        StringDecoder.decode(-10297631129767L);
                        showPaneMenu(iI, pane2);
                    } else {
                        showChannelSelector(null);
                    }
                    return true;
                }
                // Short left or right moves the large slot to the previous or next pane, wrapping
                // at both ends. A maximized pane missing from the list falls back to the first
                // pane.
                if (keyCode == 21 || keyCode == 22) {
                    if (this.panes.size() > 1) {
                        PlayerPane pane3 = this.maximizedPane;
                        PlayerPane nextPane;
                        if (pane3 != null) {
                            int index = this.panes.indexOf(pane3);
                            if (index != -1) {
                                if (keyCode == 21) {
                                    i2 = index > 0 ? index - 1 : this.panes.size() - 1;
                                } else if (index < this.panes.size() - 1) {
                                    i2 = index + 1;
                                }
                                nextPane = this.panes.get(i2);
                            } else {
                                nextPane = null;
                            }
                        } else {
                            // With nothing maximized, left picks the first pane and right the
                            // last.
                            nextPane = (PlayerPane) (keyCode == 21 ? CollectionsKt.firstOrNull(this.panes) : CollectionsKt.lastOrNull(this.panes));
                        }
                        maximizePane(nextPane == null ? CollectionsKt.firstOrNull(this.panes) : nextPane);
                    }
                    return true;
                }
                // Down returns from the split layout to the grid, the same steps as
                // MinimizeAction.
                if (keyCode == 20) {
                    if (this.maximizedPane != null) {
                        AnalyticsLogger.logPrompt(StringDecoder.decode(-9150874861735L));
                        this.maximizedPane = null;
                        relayoutPanes();
                        refreshIndices();
                    }
                    return true;
                }
                // Up opens the channel browser for the maximized pane, or for adding a pane when
                // none is maximized.
                if (keyCode == 19) {
                    showChannelSelector(this.maximizedPane);
                    return true;
                }
            } catch (Exception e2) {
                AppScheduler.INSTANCE.logError(e2, null);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean isPlayerActivity() {
        return true;
    }

    /**
     * With no pane, picks from the browser add new panes; with a pane it opens at that pane's
     * channel group and current channel, and picks replace that pane's channel.
     */
    public final void showChannelSelector(PlayerPane pane) {
        if (pane == null) {
            new ChannelBrowseDialog(null, null, null, null, new ChannelAddAction(), new ChannelAddWithProgramAction(), 15).show(this);
            return;
        }
        Channel2 channel = pane.getChannel();
        // The pane's current channel is passed so the browser can start from it.
        ChannelBrowseDialog channelBrowseDialog = new ChannelBrowseDialog(channel != null ? channel.group : null, null, null, pane.getChannel(), new ChannelPickAction(pane), new ChannelPickWithProgramAction(pane), 6);
        channelBrowseDialog.show(this);
    }

    /**
     * Adds a pane for a channel. Bit 2 clears epg and bit 4 forces z to false, so mask 6 starts
     * live playback and mask 4 keeps the program record.
     */
    public static void addChannel(StudioActivity studioActivity, Channel2 channel, CacheRecord epg, boolean z, int i) {
        if ((i & 2) != 0) {
            epg = null;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        Iterable<PlayerPane> iterable = studioActivity.panes;
        ArrayList playerChannels = new ArrayList();
        for (PlayerPane pane : iterable) {
            Channel2 paneChannel = pane.getChannel();
            if (paneChannel != null) {
                playerChannels.add(paneChannel);
            }
        }
        // selectConnectionWithinLimit is given the channels already playing; a null result adds no
        // pane.
        Channel2 t2 = AppUtil.selectConnectionWithinLimit(studioActivity, channel, playerChannels);
        if (t2 == null) {
            return;
        }
        // Which analytics call runs depends on whether a program record was given.
        if (epg == null) {
            AnalyticsLogger.logRetry();
        } else {
            AnalyticsLogger.logStart();
        }
        AnalyticsLogger.logPrompt(StringDecoder.decode(-7346988597415L));
        ArchiveEventDispatcher.notifyLoadDefault(ArchiveEventDispatcher.INSTANCE, t2, null, null, 6);
        PlayerPane playerPane = new PlayerPane(studioActivity, null, 0, 6);
        // Zero size until the next layout pass; relayoutPanes later casts these params to
        // FrameLayout.LayoutParams.
        playerPane.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        FrameLayout frameLayout = studioActivity.holderLayout;
        if (frameLayout == null) {
            StringDecoder.decode(-7364168466599L);
            frameLayout = null;
        }
        // The pane is in the holder and in panes before play is called.
        frameLayout.addView(playerPane);
        studioActivity.panes.add(playerPane);
        playerPane.play(t2, epg, new StudioLayoutAction(studioActivity, playerPane, z));
    }

    /**
     * Search picker for a new pane.
     */
    public final class AddChannelAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.showChannelPicker(null);
            return Unit.INSTANCE;
        }

        public AddChannelAction() {
            super(0);
        }
    }

    /**
     * Browser pick without a program: adds a live pane through mask 6.
     */
    public final class ChannelAddAction extends Lambda implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            ChannelGroup playlist = (ChannelGroup) obj;
            Channel2 channel = (Channel2) obj2;
            StringDecoder.decode(-3468633129127L);
            StudioActivity.addChannel(StudioActivity.this, channel, null, false, 6);
            return Unit.INSTANCE;
        }

        public ChannelAddAction() {
            super(2);
        }
    }

    /**
     * Browser pick with a program: mask 4 keeps program.getRecord() as the new pane's EPG record.
     */
    public final class ChannelAddWithProgramAction extends Lambda implements Function3 {
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            ChannelGroup playlist = (ChannelGroup) obj;
            Channel2 channel = (Channel2) obj2;
            Program program = (Program) obj3;
            StringDecoder.decode(-3502992867495L);
            StringDecoder.decode(-3537352605863L);
            StudioActivity.addChannel(StudioActivity.this, channel, program.getRecord(), false, 4);
            return Unit.INSTANCE;
        }

        public ChannelAddWithProgramAction() {
            super(3);
        }
    }

    /**
     * Replaces the channel in the bound pane, live, after the same notifyLoadDefault call
     * addChannel makes.
     */
    public final class ChannelPickAction extends Lambda implements Function2 {
        public final PlayerPane pane;

        @Override
        public Object invoke(Object obj, Object obj2) {
            ChannelGroup playlist = (ChannelGroup) obj;
            Channel2 channel = (Channel2) obj2;
            StringDecoder.decode(-3558827442343L);
            AnalyticsLogger.logRetry();
            AnalyticsLogger.logPrompt(StringDecoder.decode(-3593187180711L));
            ArchiveEventDispatcher.notifyLoadDefault(ArchiveEventDispatcher.INSTANCE, channel, null, null, 6);
            StudioActivity.playChannelIn(StudioActivity.this, this.pane, channel, null, false, 12);
            return Unit.INSTANCE;
        }

        public ChannelPickAction(PlayerPane pane) {
            super(2);
            this.pane = pane;
        }
    }

    /**
     * Like ChannelPickAction, but mask 8 keeps the program record.
     */
    public final class ChannelPickWithProgramAction extends Lambda implements Function3 {
        public final PlayerPane pane;

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            ChannelGroup playlist = (ChannelGroup) obj;
            Channel2 channel = (Channel2) obj2;
            Program program = (Program) obj3;
            StringDecoder.decode(-3627546919079L);
            StringDecoder.decode(-3661906657447L);
            AnalyticsLogger.logStart();
            AnalyticsLogger.logPrompt(StringDecoder.decode(-3683381493927L));
            ArchiveEventDispatcher.notifyLoadDefault(ArchiveEventDispatcher.INSTANCE, channel, null, null, 6);
            StudioActivity.playChannelIn(StudioActivity.this, this.pane, channel, program.getRecord(), false, 8);
            return Unit.INSTANCE;
        }

        public ChannelPickWithProgramAction(PlayerPane pane) {
            super(3);
            this.pane = pane;
        }
    }

    public final class ExitAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.closeToPlayer();
            return Unit.INSTANCE;
        }

        public ExitAction() {
            super(0);
        }
    }

    public final class MaximizeAction extends Lambda implements Function0 {
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.this.maximizePane(this.pane);
            return Unit.INSTANCE;
        }

        public MaximizeAction(PlayerPane pane) {
            super(0);
            this.pane = pane;
        }
    }

    /**
     * Leaves the split layout; the short down key runs the same steps.
     */
    public final class MinimizeAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            AnalyticsLogger.logPrompt(StringDecoder.decode(-9150874861735L));
            StudioActivity.this.maximizedPane = null;
            StudioActivity.this.relayoutPanes();
            StudioActivity.this.refreshIndices();
            return Unit.INSTANCE;
        }

        public MinimizeAction() {
            super(0);
        }
    }

    /**
     * index is 0-based and appears as index + 1 in the pane menu title.
     */
    public final class PaneMenuAction extends Lambda implements Function0 {
        public final int index;
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StringDecoder.decode(-3833705349287L);
            StudioActivity.this.showPaneMenu(this.index, this.pane);
            return Unit.INSTANCE;
        }

        public PaneMenuAction(int index, PlayerPane pane) {
            super(0);
            this.index = index;
            this.pane = pane;
        }
    }

    public final class PaneMenuRefresh extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.showMenu();
            return Unit.INSTANCE;
        }

        public PaneMenuRefresh() {
            super(0);
        }
    }

    /**
     * Shows one row per position 1 to n, with only the row at this pane's index marked selected.
     * Each row carries a PipPlaceAction holding the pane's index and the chosen 0-based position.
     */
    public final class PipPlaceMenuAction extends Lambda implements Function0 {
        public final int index;
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.this.refreshIndices();
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String title = CountFormat.getString(R.string.change_pip_place, -4366281293991L);
            StudioActivity studioActivity = StudioActivity.this;
            int i2 = this.index;
            PlayerPane paneToPlace = this.pane;
            ActivityDispatchAction dispatchAction = new ActivityDispatchAction(studioActivity, i2, paneToPlace);
            int i3 = 0;
            BottomSheetBuilder bottomSheetBuilder2 = new BottomSheetBuilder(title, dispatchAction, false, 4);
            int length = studioActivity.panes.size();
            boolean z2 = false;
            while (i3 < length) {
                int i4 = i3 + 1;
                String strValueOf = String.valueOf(i4);
                // z2 is reset after each row, so only the row matching index is selected.
                if (i2 == i3) {
                    z2 = true;
                }
                Boolean selected = z2;
                BottomSheetBuilder.addItem(bottomSheetBuilder2, strValueOf, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new PipPlaceAction(studioActivity, i2, i3), 260094);
                i3 = i4;
                z2 = false;
            }
            bottomSheetBuilder2.show(StudioActivity.this);
            return Unit.INSTANCE;
        }

        public PipPlaceMenuAction(int i2, PlayerPane pane) {
            super(0);
            this.index = i2;
            this.pane = pane;
        }
    }

    /**
     * Handles a search result: a Channel2 is used directly, a Program is resolved through its
     * channelId. The channel then goes through the connection limit check; with no target pane it
     * is added, otherwise it replaces the pane's channel, and a Program also passes its EPG
     * record. Boolean.TRUE is returned on every path.
     */
    public final class PickChannelFilter extends Lambda implements Function1 {
        public final PlayerPane pane;

        @Override
        public Object invoke(Object o) {
            StringDecoder.decode(-3777870774439L);
            boolean z2 = o instanceof Channel2;
            Channel2 channel;
            if (z2) {
                channel = (Channel2) o;
            } else {
                // Items that are neither a channel nor a program cause no action.
                if (!(o instanceof Program)) {
                    return Boolean.TRUE;
                }
                TaskExecutor tc = TaskExecutor.INSTANCE;
                channel = ChannelQuery.findChannel(TaskExecutor.delayer, ((Program) o).channelId, null, 2);
            }
            StudioActivity studioActivity = StudioActivity.this;
            ArrayList playerChannels = new ArrayList();
            for (PlayerPane playerPane : studioActivity.panes) {
                Channel2 paneChannel = playerPane.getChannel();
                if (paneChannel != null) {
                    playerChannels.add(paneChannel);
                }
            }
            Channel2 allowed = AppUtil.selectConnectionWithinLimit(studioActivity, channel, playerChannels);
            if (allowed != null) {
                PlayerPane targetPane = this.pane;
                StudioActivity studioActivity2 = StudioActivity.this;
                if (z2) {
                    if (targetPane == null) {
                        StudioActivity.addChannel(studioActivity2, allowed, null, false, 6);
                    } else {
                        StudioActivity.playChannelIn(studioActivity2, targetPane, allowed, null, false, 12);
                    }
                } else if (o instanceof Program) {
                    if (targetPane == null) {
                        StudioActivity.addChannel(studioActivity2, allowed, ((Program) o).getRecord(), false, 4);
                    } else {
                        StudioActivity.playChannelIn(studioActivity2, targetPane, allowed, ((Program) o).getRecord(), false, 8);
                    }
                }
            }
            return Boolean.TRUE;
        }

        public PickChannelFilter(PlayerPane pane) {
            super(1);
            this.pane = pane;
        }
    }

    public final class RefreshAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.refreshIndices();
            return Unit.INSTANCE;
        }

        public RefreshAction() {
            super(0);
        }
    }

    /**
     * animate is false, so the RemovePaneTask also posts a layout pass for the remaining panes.
     */
    public final class RemoveAction extends Lambda implements Function0 {
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.this.removePane(this.pane, false);
            return Unit.INSTANCE;
        }

        public RemoveAction(PlayerPane pane) {
            super(0);
            this.pane = pane;
        }
    }

    public final class RestoreAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.showRestoreMenu();
            return Unit.INSTANCE;
        }

        public RestoreAction() {
            super(0);
        }
    }

    /**
     * Holds the raw stored id string for openChannels.
     */
    public final class RestoreItemAction extends Lambda implements Function0 {
        public final String channelIds;

        @Override
        public Object invoke() {
            StudioActivity.openChannels(StudioActivity.this, this.channelIds, false, 2);
            return Unit.INSTANCE;
        }

        public RestoreItemAction(String str) {
            super(0);
            this.channelIds = str;
        }
    }

    /**
     * Restarts the pane's current channel live; mask 12 drops any EPG record.
     */
    public final class RestartAction extends Lambda implements Function0 {
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.playChannelIn(StudioActivity.this, this.pane, this.pane.getChannel(), null, false, 12);
            return Unit.INSTANCE;
        }

        public RestartAction(PlayerPane pane) {
            super(0);
            this.pane = pane;
        }
    }

    /**
     * Lists slots 1 to 9 with yes or no for whether currentState already holds that key; choosing
     * one hands the slot number to ChannelListSaver.
     */
    public final class SaveStateAction extends Lambda implements Function0 {
        public final Map currentState;

        @Override
        public Object invoke() {
            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String title = CountFormat.getString(R.string.save_state, -3876655022247L);
            BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);
            Map<String, String> map = this.currentState;
            StudioActivity studioActivity = StudioActivity.this;
            int i2 = 1;
            while (i2 < 10) {
                // A null map shows every slot as empty.
                boolean zContainsKey = map != null ? map.containsKey(String.valueOf(i2)) : false;
                String str;
                if (zContainsKey) {
                    BaseApplication app2 = BaseApplication.NULL_INSTANCE;
                    str = BaseApplication.getInstance().getString(R.string.yes);
                    StringDecoder.decode(-4035568812199L);
                } else {
                    BaseApplication app3 = BaseApplication.NULL_INSTANCE;
                    str = BaseApplication.getInstance().getString(R.string.no);
                    StringDecoder.decode(-4194482602151L);
                }
                // The icon is mapIndex of the 0-based slot, matching the icons in showRestoreMenu.
                BottomSheetBuilder.addItem(sheet, str, 0, null, 0, null, false, false, UiUtils.INSTANCE.mapIndex(i2 - 1), null, null, null, null, false, null, null, null, null, null, new ChannelListSaver(i2, studioActivity), 262014);
                i2++;
            }
            sheet.show(StudioActivity.this);
            return Unit.INSTANCE;
        }

        public SaveStateAction(Map map) {
            super(0);
            this.currentState = map;
        }
    }

    public final class SelectChannelAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            StudioActivity.this.showChannelSelector(null);
            return Unit.INSTANCE;
        }

        public SelectChannelAction() {
            super(0);
        }
    }

    public final class SelectChannelInPaneAction extends Lambda implements Function0 {
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.this.showChannelSelector(this.pane);
            return Unit.INSTANCE;
        }

        public SelectChannelInPaneAction(PlayerPane pane) {
            super(0);
            this.pane = pane;
        }
    }

    public final class SettingsAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            MenuEntry.show$default(new StudioMenuItem(), StudioActivity.this, null, 2, null);
            return Unit.INSTANCE;
        }

        public SettingsAction() {
            super(0);
        }
    }

    public final class SoundAction extends Lambda implements Function0 {
        public final PlayerPane pane;

        @Override
        public Object invoke() {
            StudioActivity.this.setSoundPane(this.pane);
            return Unit.INSTANCE;
        }

        public SoundAction(PlayerPane pane) {
            super(0);
            this.pane = pane;
        }
    }
}
