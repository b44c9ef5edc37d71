/*
 * Live TV screen that builds a ChannelEpgController on its first resume and, on later resumes,
 * points that controller at the last played channel or archive program. The first resume picks the
 * starting group and channel from these sources in order: a pending supplier, a crumb trail in the
 * activity intent, a stored group setting, and the last played section state. When the channel
 * list is empty it shows a provider dialog and creates the controller afterwards; otherwise it
 * creates the controller at once. The controller receives OpenPlayerAction and OpenChannelAction
 * as its playback callbacks.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.data.ChannelQuery;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.dialogs.ApplyProviderWidget;
import app.dialogs.ChannelEpgController;
import app.dialogs.ShowDescriptionHideUpdate;
import app.event.CacheRecord;
import app.launch.PlaylistRepository;
import app.launcher.Bread;
import app.launcher.PipBaseFragment;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import app.storage.Section;
import app.storage.SectionState;
import app.settings.AppSettings;
import app.sync.UiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.Map;

import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;

public final class LiveFragment extends PipBaseFragment {
    /**
     * Null until the first resume creates it; whether it is null selects the build branch or the
     * refresh branch in onResume.
     */
    public ChannelEpgController streamController;
    public ListWDesc listView;
    /**
     * False during the first onResume and set true at its end; it limits the stored group lookup
     * to the first resume and relaxes the live start preference check afterwards.
     */
    public boolean initialized;
    /**
     * When set, the pair it returns wins over every other source for the initial selection.
     */
    public Function0<? extends Pair<? extends ChannelGroup, Channel2>> pendingSupplier;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // Kept for the controller, which is only created later in onResume and needs this list
        // holder view.
        this.listView = (ListWDesc)root.findViewById(R.id.list_holder);
        return root;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.live_screen;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        final ChannelEpgController channelEpgController = this.streamController;
        Pair result = null;
        if (channelEpgController == null) {
            // Pick the group and channel the new controller starts with
            lookup: {
                // Each source breaks out of the labeled block once result is set, so later sources
                // are tried only while result is still null.
                final Function0<? extends Pair<? extends ChannelGroup, Channel2>> pendingSupplier = this.pendingSupplier;
                if (pendingSupplier != null) {
                    result = (Pair)pendingSupplier.invoke();
                    break lookup;
                }
                boolean available = false;
                Pair current;
                if (channelEpgController != null && (current = channelEpgController.selection) != null) {
                    final ChannelGroup channel = (ChannelGroup)current.getFirst();
                    if (channel != null && channel.isAvailable()) {
                        available = true;
                    }
                }
                if (!available || AppSettings.writer.isEnabled()) {
                    final Intent intent = this.requireActivity().getIntent();
                    // The activity intent may carry a serialized Bread under the "bread" key; its
                    // primary item supplies the group, and the first crumb of type 2 supplies the
                    // channel.
                    final Bread bread = (Bread)((intent == null) ? null : intent.getSerializableExtra("bread"));
                    if (bread != null) {
                        final ChannelGroup primary = bread.getPrimaryItem();
                        final Iterator<Bread.Crumb> iterator = bread.crumbs.iterator();
                        Object next;
                        // Stops at the first crumb whose type is 2, the type both playback
                        // callbacks give to the channel crumb; next ends as null when no crumb
                        // matches.
                        do {
                            if (!iterator.hasNext()) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                        } while (((Bread.Crumb)next).type != 2);
                        final Bread.Crumb crumb = (Bread.Crumb)next;
                        Object obj;
                        if (crumb != null) {
                            obj = crumb.obj;
                        }
                        else {
                            obj = null;
                        }
                        Channel2 crumbChannel;
                        if (obj instanceof Channel2) {
                            crumbChannel = (Channel2)obj;
                        }
                        else {
                            crumbChannel = null;
                        }
                        // Both parts are required, so a trail with a group but no Channel2 crumb
                        // falls through to the next source.
                        if (primary != null && crumbChannel != null) {
                            result = new Pair((Object)primary, (Object)crumbChannel);
                            break lookup;
                        }
                    }
                    // The stored group lookup applies only on the first resume of this fragment
                    // instance.
                    if (!this.initialized) {
                        final SettingsRefresher store = TaskExecutor.networkTask;
                        // Setting "126" holds a group name; when trimOrNull yields null for it,
                        // this source is skipped.
                        if (AppUtils.trimOrNull(store.getString("126", null)) != null) {
                            final ChannelQuery query = TaskExecutor.delayer;
                            final ChannelGroup group = ChannelQuery.findGroup(query, null, store.getString("126", null), 1);
                            // The group's first channel becomes the start channel, and an empty
                            // group leaves first null, so the pair is not built.
                            final Channel2 first = (Channel2)CollectionsKt.firstOrNull((Iterable)ChannelQuery.getChannels(query, group, false, false, false, false, 30));
                            if (group != null && first != null) {
                                result = new Pair((Object)group, (Object)first);
                                break lookup;
                            }
                        }
                    }
                    // The last played state keeps channel, category and type strings in its values
                    // map; a null state or map passes null names to the lookups.
                    final SectionState value = Section.LAST_PLAYED.get();
                    final ChannelQuery query = TaskExecutor.delayer;
                    Map<String, String> params;
                    String name = null;
                    if (value != null && (params = value.values) != null) {
                        name = params.get("channel");
                    }
                    final Channel2 channel = ChannelQuery.findChannel(query, name, null, 2);
                    Map<String, String> params2;
                    String name2 = null;
                    if (value != null && (params2 = value.values) != null) {
                        name2 = params2.get("category");
                    }
                    ChannelGroup group = ChannelQuery.findGroup(query, name2, null, 2);
                    // Without a matching category the channel's own group is used, so a found
                    // channel alone is enough to form the pair.
                    if (group == null) {
                        if (channel != null) {
                            group = channel.group;
                        }
                        else {
                            group = null;
                        }
                    }
                    // On the first resume the live start preference must be at least 0 for this
                    // pair to count; a negative value leaves result null, and the controller
                    // starts with no selection.
                    if ((this.initialized || AppSettings.getInt$default(AppSettings.liveStartPref, false, 1, null) >= 0) && group != null && channel != null) {
                        result = new Pair((Object)group, (Object)channel);
                    }
                }
            }
            // Copied into a final local so the local class below can capture it.
            final Pair selection = result;
            // Construction is wrapped in a Function0 so it can run either at once or later through
            // DeferredInit after the provider dialog.
            final class ControllerInit extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    final LiveFragment fragment = LiveFragment.this;
                    final FragmentActivity activity = fragment.requireActivity();
                    final ListWDesc desc = LiveFragment.this.listView;
                    final ListWDesc list = desc == null ? null : desc;
                    final Pair<ChannelGroup, Channel2> pair = selection;
                    final ChannelGroup group = pair != null ? pair.getFirst() : null;
                    final Channel2 channel = pair != null ? pair.getSecond() : null;
                    // The two callbacks differ in arity: OpenPlayerAction takes a group and a
                    // channel, and OpenChannelAction also takes a program and a long value.
                    fragment.streamController = new ChannelEpgController(activity, list, false, group, null, channel, new OpenPlayerAction(LiveFragment.this), new OpenChannelAction(LiveFragment.this), null);
                    return Unit.INSTANCE;
                }

                public ControllerInit() {
                    super(0);
                }
            }
            final ControllerInit init = new ControllerInit();
            // If this channel query returns nothing, the first playlist entry is offered in an
            // ApplyProviderWidget that runs init through DeferredInit; with no entry, no
            // controller is created, and streamController stays null, so the next resume takes
            // this branch again.
            if (ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, true, 11).isEmpty()) {
                final PlaylistRepository.Entry entry = (PlaylistRepository.Entry)CollectionsKt.firstOrNull(PlaylistRepository.instance.getEntries(true));
                if (entry != null) {
                    new ApplyProviderWidget(entry, true, null, new DeferredInit(init), 4).show(this.requireActivity());
                }
            }
            else {
                init.invoke();
            }
        }
        else {
            // Later resumes reread the last played state so the existing controller follows
            // playback that happened on other screens.
            final SectionState value2 = Section.LAST_PLAYED.get();
            final ChannelQuery query = TaskExecutor.delayer;
            Map<String, String> params3;
            String name3 = null;
            if (value2 != null && (params3 = value2.values) != null) {
                name3 = params3.get("channel");
            }
            final Channel2 channel = ChannelQuery.findChannel(query, name3, null, 2);
            Map<String, String> params4;
            String name4 = null;
            if (value2 != null && (params4 = value2.values) != null) {
                name4 = params4.get("category");
            }
            ChannelGroup group = ChannelQuery.findGroup(query, name4, null, 2);
            if (group == null) {
                if (channel != null) {
                    group = channel.group;
                }
                else {
                    group = null;
                }
            }
            Map<String, String> params5;
            String s = null;
            if (value2 != null && (params5 = value2.values) != null) {
                s = params5.get("type");
            }
            CacheRecord cache;
            // Only the "archive" type reads the payload as a CacheRecord, which is wrapped in a
            // Program for the refresh.
            if (Intrinsics.areEqual(s, "archive")) {
                cache = (CacheRecord) value2.payload;
            }
            else {
                cache = null;
            }
            final ChannelEpgController controller = this.streamController;
            if (controller != null) {
                controller.pendingTask = null;
                ChannelGroup targetGroup;
                // With no group found, the group from the controller's current selection is kept.
                if ((targetGroup = group) == null) {
                    targetGroup = (ChannelGroup)controller.selection.getFirst();
                }
                // With an archive record the found channel is passed here. Otherwise a missing
                // channel falls back to the current selection, and a found channel is passed as
                // null here and given as the program argument instead. Example: type "live" with
                // channel X found gives a null targetChannel and X as the program.
                final Channel2 targetChannel = (cache != null) ? channel : ((channel == null) ? ((Channel2)controller.selection.getSecond()) : null);
                final Object program = (cache != null) ? new Program(cache) : ((channel != null) ? channel : null);
                ChannelEpgController.refresh$default(controller, targetGroup, targetChannel, program, false, new ShowDescriptionHideUpdate(controller), 8);
            }
        }
        // Set after both branches, so only the very first call sees false.
        this.initialized = true;
    }
    
    @Override
    public boolean allowsPip() {
        // Picture-in-picture is never offered on TV devices, and elsewhere only when the
        // controller reports a preview.
        if (!UiUtils.INSTANCE.isTv()) {
            final ChannelEpgController streamController = this.streamController;
            if (streamController != null && ChannelEpgController.hasPreview$default(streamController, 0, true, false, 5)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public String getLogTag() {
        return "live";
    }

    /**
     * Runs the wrapped controller init when the provider dialog invokes it, then returns Unit.
     */
    public static final class DeferredInit extends Lambda implements Function0 {
        public final Function0<Unit> action;

        @Override
        public Object invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }

        public DeferredInit(Function0<Unit> action) {
            super(0);
            this.action = action;
        }
    }
}
