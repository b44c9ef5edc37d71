/*
 * Renames a channel group to the string passed to invoke, then runs onDone. The index keys groups
 * by name, lowercased with the default locale except when the name is empty. A rename moves both
 * the group entry and its member set from the old key to the new key. Each member channel is then
 * pointed at the group and gets the new name through its metadata. When the rename succeeds, the
 * group's folder metadata is moved to the group's id and saved.
 */
package app.ui.actions;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.ChannelQuery;
import app.data.StringFieldSetter;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChannelRenameAction2 extends Lambda implements Function1 {
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;

    @Override
    public Object invoke(Object obj) {
        String query = (String) obj;
        StringDecoder.decode(-183298913812647L);
        // The folder is fetched before any rename step, while this.channel still holds its old
        // name.
        CategoryMeta folderFor = TaskExecutor.pageSync.getFolderFor(this.channel);
        ChannelQuery channelQuery = TaskExecutor.delayer;
        ChannelGroup channel = this.channel;
        String str = StringsKt.trim(query).toString();
        ChannelGroup renamedTo = null;
        // A blank or whitespace-only name renames nothing, and neither does a group whose key has
        // no member set. In both cases only onDone runs.
        if (!StringsKt.isBlank(str)) {
            String oldKey = channel.name;
            // Example: old name "News" gives the key "news". A new name of " Sports " trims to
            // "Sports" and gives the key "sports".
            CopyOnWriteArraySet<Channel2> sisterSet = channelQuery.index.groups.get(oldKey.length() == 0 ? oldKey : oldKey.toLowerCase(Locale.getDefault()));
            if (sisterSet != null) {
                // When createChannel returns null, the existing group object is renamed in place.
                ChannelGroup newChannel = ChannelQuery.createChannel(channelQuery, null, str, 1);
                if (newChannel == null) {
                    newChannel = channel;
                }
                newChannel.name = str;
                channelQuery.index.channels.remove(oldKey.length() == 0 ? oldKey : oldKey.toLowerCase(Locale.getDefault()));
                // putIfAbsent keeps an entry that already sits under the new key. The new group is
                // stored only when that key is free.
                channelQuery.index.channels.putIfAbsent(str.length() == 0 ? str : str.toLowerCase(Locale.getDefault()), newChannel);
                ConcurrentMap map2 = channelQuery.index.groups;
                String newKey;
                if (str.length() == 0) {
                    newKey = str;
                } else {
                    newKey = str.toLowerCase(Locale.getDefault());
                }
                // Get-or-create for the member set under the new key. When another thread stores a
                // set first, putIfAbsent returns that set and it is used, so the members are never
                // split across two sets.
                Object boh = map2.get(newKey);
                if (boh == null) {
                    boh = new CopyOnWriteArraySet<>();
                    Object prev = map2.putIfAbsent(newKey, boh);
                    if (prev != null) {
                        boh = prev;
                    }
                }
                CopyOnWriteArraySet copyOnWriteArraySet1 = (CopyOnWriteArraySet) boh;
                copyOnWriteArraySet1.addAll(sisterSet);
                channelQuery.index.groups.put(str.length() == 0 ? str : str.toLowerCase(Locale.getDefault()), copyOnWriteArraySet1);
                ConcurrentMap<String, CopyOnWriteArraySet<Channel2>> map4 = channelQuery.index.groups;
                String oldIndexKey = oldKey.length() == 0 ? oldKey : oldKey.toLowerCase(Locale.getDefault());
                // On a change of case only, such as "News" to "NEWS", both keys are "news".
                // Removing the old key would then delete the merged set, so the removal is
                // skipped.
                if (!oldIndexKey.equals(newKey)) {
                    map4.remove(oldIndexKey);
                }
                // Every former member now refers to the renamed group, and its stored metadata
                // gets the new name.
                for (Channel2 sibling : sisterSet) {
                    sibling.group = newChannel;
                    TaskExecutor.pageSync.getOrCreateChannel(sibling).configure(new StringFieldSetter(str));
                }
                renamedTo = newChannel;
            }
        }
        if (renamedTo != null) {
            ChannelCache channelCache = TaskExecutor.pageSync;
            // The folder is removed under its old id, re-keyed by the renamed group's id, then
            // saved.
            channelCache.folders.remove(folderFor.id);
            folderFor.id = renamedTo.id;
            channelCache.folders.put(folderFor.id, folderFor);
            channelCache.folderSaver.runIfDue();
        }
        // onDone runs whether or not a rename took place.
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ChannelRenameAction2(ChannelGroup channel2, Function0<Unit> function0) {
        super(1);
        this.channel = channel2;
        this.onDone = function0;
    }
}
