/*
 * Opens a ChannelManagerScreen list of hidden categories. It takes the groups from
 * ChannelQuery.getGroups, keeps those whose folder metadata has hide equal to TRUE, sorts them
 * case-insensitively by their description with CaseInsensitiveNameComparator, and passes them to
 * show4 under a title made from two localized strings.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import java.util.ArrayList;

public final class ShowHiddenCategories extends Lambda implements Function0 {

    public final ChannelManagerScreen owner;

    public final Activity activity;

    public ShowHiddenCategories(final ChannelManagerScreen owner, final Activity activity) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        final ChannelManagerScreen owner = this.owner;
        final Activity activity = this.activity;
        // The title is the categories label and the hidden-status label joined by '/'.
        final String string = BaseApplication.getInstance().getString(player.unott.R.string.cfg_channel_manager_categories)
                + '/' + BaseApplication.getInstance().getString(player.unott.R.string.ch_manage_status_hidden);
        final Iterable availableGroups = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        final ArrayList list = new ArrayList();
        for (final Object next : availableGroups) {
            final ChannelGroup channel = (ChannelGroup)next;
            // areEqual with Boolean.TRUE counts a null hide as not hidden, so only an explicit
            // true puts a group on the list.
            if (Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(channel).hide, Boolean.TRUE)) {
                list.add(next);
            }
        }
        // sortedWith returns a new sorted list and leaves the filtered list unchanged.
        ChannelManagerScreen.show4(owner, activity, string, CollectionsKt.sortedWith(list, new CaseInsensitiveNameComparator<>(this.owner)));
        return Unit.INSTANCE;
    }
}
