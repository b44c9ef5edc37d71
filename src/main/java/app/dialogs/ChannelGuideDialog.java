/*
 * Shows the TV program guide in a dialog with id 5. show sets the backdrop opacity from the
 * transparency setting and builds a TvGuideView over the dialog. Channel and program picks go to
 * the caller's callbacks, with the dialog dismissed first when dismissOnSelect is set. When the
 * dialog stays open after picks, a GuideResetAction is registered with the owning BaseActivity
 * under the dialog's channelId, so lifecycle events can reset the guide. The dialog is shown last.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import java.util.Iterator;

import app.epg.GuideBinding;
import app.epg.TvGuideView;
import kotlin.Pair;
import kotlin.Unit;
import app.launcher.BaseActivity;
import app.launcher.LifecycleEvent;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;
import player.unott.R;
import app.settings.AppSettings;
import app.settings.Category;

public final class ChannelGuideDialog extends BaseDialog {
    /**
     * When true, a pick closes the dialog before the callback runs. When false, the guide stays
     * open and the lifecycle handler is registered.
     */
    public final boolean dismissOnSelect;
    public final ChannelGroup channel;
    public final Channel2 selected;
    public final Function2<Channel2, ChannelGroup, Unit> onChannelSelected;
    public final Function3<Program, Channel2, ChannelGroup, Unit> onProgramSelected;

    public ChannelGuideDialog(boolean dismissOnSelect, ChannelGroup channel, Channel2 selected,
            Function2<? super Channel2, ? super ChannelGroup, Unit> onChannelSelected,
            Function3<? super Program, ? super Channel2, ? super ChannelGroup, Unit> onProgramSelected) {
        super(5);
        this.dismissOnSelect = dismissOnSelect;
        this.channel = channel;
        this.selected = selected;
        this.onChannelSelected = (Function2<Channel2, ChannelGroup, Unit>) onChannelSelected;
        this.onProgramSelected = (Function3<Program, Channel2, ChannelGroup, Unit>) onProgramSelected;
    }

    @Override
    public boolean acceptsSource(Category source) {
        return source == Category.TV;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        View backdrop = getDialog().findViewById(R.id.tv_guide_back);
        Object found = null;
        // transparencySetting is read as a percentage: 30 gives alpha 1 - 0.30 = 0.7, and 0 leaves
        // the backdrop fully opaque.
        backdrop.setAlpha(1.0F - AppSettings.getInt$default(AppSettings.transparencySetting, false, 1, null) / 100.0F);
        GuideBinding binding = new GuideBinding(getDialog());
        // Both pick lambdas dismiss before calling the caller's callback, so the callback runs
        // with the dialog already closed when dismissOnSelect is set.
        TvGuideView guide = new TvGuideView(activity, binding, this.dismissOnSelect, this.selected, this.channel,
                (first, second) -> {
                    Channel2 pickedChannel = (Channel2) first;
                    ChannelGroup pickedGroup = (ChannelGroup) second;
                    if (this.dismissOnSelect) {
                        getDialog().dismiss();
                    }
                    this.onChannelSelected.invoke(pickedChannel, pickedGroup);
                    return Unit.INSTANCE;
                },
                (first, second, third) -> {
                    Program pickedProgram = (Program) first;
                    Channel2 pickedChannel = (Channel2) second;
                    ChannelGroup pickedGroup = (ChannelGroup) third;
                    if (this.dismissOnSelect) {
                        getDialog().dismiss();
                    }
                    this.onProgramSelected.invoke(pickedProgram, pickedChannel, pickedGroup);
                    return Unit.INSTANCE;
                },
                new ProgramSheetAction(activity));
        if (!this.dismissOnSelect) {
            ChannelDialog dialog = getDialog();
            GuideResetAction handler = new GuideResetAction(guide);
            // Only a BaseActivity owner receives the handler; with any other activity,
            // registration is skipped but registered is still set to true.
            Activity owner = dialog.activity;
            BaseActivity baseActivity;
            if (owner instanceof BaseActivity) {
                baseActivity = (BaseActivity) owner;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                // Replace any event handler already registered under this dialog's id
                String key = String.valueOf(dialog.channelId);
                // Linear search for the first pair whose key equals this dialog's channelId as a
                // string. At most one match is removed before the new pair is added.
                Iterator<Pair<String, Function1<LifecycleEvent, Unit>>> iterator = baseActivity.resultListeners.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Pair) next).getFirst(), key)) {
                        found = next;
                        break;
                    }
                }
                Pair existing = (Pair) found;
                if (existing != null) {
                    baseActivity.resultListeners.remove(existing);
                }
                baseActivity.resultListeners.add(new Pair(key, handler));
            }
            dialog.registered = true;
        }
        getDialog().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tvg_screen_rc;
    }
}
