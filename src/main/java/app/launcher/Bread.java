/*
 * Records the navigation path to a channel as an ordered list of typed crumbs: type 1 holds the
 * channel group, type 2 the channel and an optional type 3 the program. BreadFactory builds new
 * instances. Its buildFor method decides whether the group crumb is the favourite group carried
 * over from a previous bread or the channel's own group. getPrimaryItem reads that group crumb
 * back. Bread and Crumb implement Serializable, so writing a bread requires its crumb objects to
 * be serializable too.
 */
package app.launcher;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.model.Program;

import enums.EnumOrdinals;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.data.TaskExecutor;

public final class Bread implements Serializable {

    /**
     * Shared factory; its constructor ignores the marker argument.
     */
    public static final BreadFactory FACTORY = new BreadFactory(null);
    /**
     * Crumbs in insertion order. build always adds the group crumb first and the channel crumb
     * second.
     */
    public final LinkedList<Crumb> crumbs = new LinkedList<>();

    /**
     * Returns the first type-1 crumb's object. It returns null when there is no such crumb or when
     * that object is not a ChannelGroup.
     */
    public final ChannelGroup getPrimaryItem() {
        Iterator<Crumb> it = this.crumbs.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (((Crumb) obj).type != 1);
        Crumb crumb2 = (Crumb) obj;
        Object obj2 = crumb2 != null ? crumb2.obj : null;
        return obj2 instanceof ChannelGroup ? (ChannelGroup) obj2 : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Bread{").append(this.crumbs).append('}').toString();
    }

    public static final class Crumb implements Serializable {
        public final int type;
        public final Object obj;

        public Crumb(int i, Object obj2) {
            this.type = i;
            this.obj = obj2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Crumb)) {
                return false;
            }
            Crumb crumb = (Crumb) obj;
            return this.type == crumb.type && Intrinsics.areEqual(this.obj, crumb.obj);
        }

        @Override
        public int hashCode() {
            // This agrees with equals: both use only type and obj, and a null obj adds 0.
            int b = EnumOrdinals.ordinal(this.type) * 31;
            Object obj = this.obj;
            return b + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("Crumb(type=").append(android.support.v4.media.c_2.h(this.type))
                    .append(", obj=").append(this.obj).append(')').toString();
        }

    }

    public static final class BreadFactory {

        public BreadFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static Bread createDefault(BreadFactory breadFactory, Channel2 channel2, ChannelGroup channel, Program program, int i2) {
            // Bit 2 of i2 picks the group. With i2 = 4 the bit is clear and the given channel
            // group is used; with i2 = 2 it falls back to channel2.group. The program argument is
            // not passed on, so the result has two crumbs.
            return breadFactory.build(channel2, (i2 & 2) != 0 ? channel2.group : channel, null);
        }

        public final Bread build(Channel2 keyItem, ChannelGroup primaryItem, Program secondItem) {
            Bread bread = new Bread();
            if (primaryItem != null) {
                // A null primary group falls back to the channel's own group. The group crumb is
                // added either way, possibly holding null.
                bread.crumbs.add(new Crumb(1, primaryItem));
            } else {
                bread.crumbs.add(new Crumb(1, keyItem.group));
            }
            bread.crumbs.add(new Crumb(2, keyItem));
            if (secondItem != null) {
                bread.crumbs.add(new Crumb(3, secondItem));
            }
            return bread;
        }

        public final Bread buildFor(Bread bread, Channel2 keyItem) {
            Collection crumbs;
            // A null previous bread is treated as an empty crumb list, which leaves found false in
            // the favourite-group search below.
            if (bread == null || (crumbs = bread.crumbs) == null) {
                crumbs = EmptyList.INSTANCE;
            }
            ChannelGroup channel;
            if (TaskExecutor.pageSync.hasFavoriteInGroup(keyItem)) {
                // keep the default channel if the previous bread already started from it
                boolean found = false;
                if (!crumbs.isEmpty()) {
                    Iterator it = crumbs.iterator();
                    while (it.hasNext()) {
                        Crumb crumb = (Crumb) it.next();
                        if (crumb.type == 1 && Intrinsics.areEqual(crumb.obj, ((Lazy) ChannelDefaults.favoriteGroup).getValue())) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    channel = (ChannelGroup) ((Lazy) ChannelDefaults.favoriteGroup).getValue();
                } else {
                    channel = keyItem.group;
                }
            } else {
                channel = keyItem.group;
            }
            // Passing 4 leaves bit 2 clear, so createDefault keeps the group chosen above.
            return createDefault(this, keyItem, channel, null, 4);
        }
    }
}
