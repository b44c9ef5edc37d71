/*
 * Small static helpers for this package, including the channel crumb step that BrowseFragment uses
 * when it builds its breadcrumb trail.
 */
package app.core;

import java.util.LinkedList;

import app.launcher.Bread;
import app.model.Channel2;
import sun.misc.Unsafe;

public final class Util {
    public static String joinParts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static void addEntry(int i, Channel2 channel2, LinkedList linkedList) {
        linkedList.add(new Bread.Crumb(i, channel2));
    }

    public static boolean compareAndSetField(Unsafe unsafe, Object obj, long j, Object obj2, Object obj3) {
        // The loop retries while the field still holds obj2. Once the field holds a different
        // object, the method returns false without writing.
        do {
            if (unsafe.compareAndSwapObject(obj, j, obj2, obj3)) {
                return true;
            }
        } while (unsafe.getObject(obj, j) == obj2);
        return false;
    }
}
