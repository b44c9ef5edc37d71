/*
 * Keeps one process-wide LibVLC instance and creates it lazily: withInstance hands an existing
 * instance straight to the block, otherwise it loads the native libraries and builds the instance
 * from an option list assembled for the given mode. When loading fails, an optional loadHook
 * receives a callback that repeats withInstance with the same arguments when it runs. Library
 * names and option strings all come from StringDecoder.
 */
package vlc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;
import android.content.Context;

import strings.StringDecoder;




import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.videolan.libvlc.LibVLC;


/**
 * Holds the shared LibVLC instance and loads its native libraries on first use.
 */
public final class VlcLoader {

    static {
        StringDecoder.decode(-252250318782631L);
    }

    public static final VlcLoader INSTANCE = new VlcLoader();

    /**
     * Built on first access; its names are loaded in list order.
     */
    public static final Lazy<List<String>> libraryNames = LazyKt.lazy(LibraryNames.INSTANCE);

    /**
     * buildLibVlcOptions appends the entry at delayIndex; only indices 0 to 4 are valid, and any
     * other throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] retryDelaysMs = {5000, 20000, 40000, 60000, 1000};

    /**
     * Written once withInstance has built it; volatile makes that write visible to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile LibVLC instance;

    /**
     * Called with the context and a retry callback when the native libraries fail to load.
     */
    public static Function2<? super Context, ? super Function0<Unit>, Unit> loadHook;

    public static String abiOverride;

    public final void withInstance(Context context, int mode, int delayIndex, Function1<? super LibVLC, Unit> block) {
        StringDecoder.decode(-250343353303207L);
        StringDecoder.decode(-250377713041575L);
        LibVLC current = instance;
        // Fast path: nothing is loaded or built once an instance exists.
        if (current != null) {
            block.invoke(current);
            return;
        }
        if (!loadNativeLibraries()) {
            // The native libraries are missing: let the hook provide them and retry afterwards
            Function2 hook = loadHook;
            // Without a hook the call just returns, and block is never invoked.
            if (hook != null) {
                hook.invoke(context, new LoaderCallback(context, mode, delayIndex, block));
                return;
            }
            return;
        }
        // The instance is stored only after its constructor returns, and block gets the same
        // object that was stored.
        LibVLC created = new LibVLC(context, buildLibVlcOptions(context, mode, delayIndex));
        instance = created;
        block.invoke(created);
    }

    /**
     * Four fixed options come first, then a mode group: five for mode 1, seven for 2, five for 3
     * and four for any other value. Three more fixed options, a path and the delay option follow,
     * so mode 1 yields 14 entries.
     */
    public final ArrayList<String> buildLibVlcOptions(Context context, int mode, int delayIndex) {
        ArrayList<String> options = new ArrayList<>();
        options.add(StringDecoder.decode(-250390597943463L));
        options.add(StringDecoder.decode(-250459317420199L));
        options.add(StringDecoder.decode(-250549511733415L));
        options.add(StringDecoder.decode(-250622526177447L));
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    options.add(StringDecoder.decode(-251709152903335L));
                    options.add(StringDecoder.decode(-251816527085735L));
                    options.add(StringDecoder.decode(-251825117020327L));
                    options.add(StringDecoder.decode(-251902426431655L));
                } else {
                    options.add(StringDecoder.decode(-251438569963687L));
                    options.add(StringDecoder.decode(-251545944146087L));
                    options.add(StringDecoder.decode(-251601778720935L));
                    options.add(StringDecoder.decode(-251610368655527L));
                    options.add(StringDecoder.decode(-251687678066855L));
                }
            } else {
                options.add(StringDecoder.decode(-251047727939751L));
                options.add(StringDecoder.decode(-251159397089447L));
                options.add(StringDecoder.decode(-251215231664295L));
                options.add(StringDecoder.decode(-251223821598887L));
                options.add(StringDecoder.decode(-251331195781287L));
                options.add(StringDecoder.decode(-251339785715879L));
                options.add(StringDecoder.decode(-251417095127207L));
            }
        } else {
            options.add(StringDecoder.decode(-250721310425255L));
            options.add(StringDecoder.decode(-250832979574951L));
            options.add(StringDecoder.decode(-250940353757351L));
            options.add(StringDecoder.decode(-250948943691943L));
            options.add(StringDecoder.decode(-251026253103271L));
        }
        options.add(StringDecoder.decode(-251923901268135L));
        options.add(StringDecoder.decode(-251971145908391L));
        options.add(StringDecoder.decode(-252039865385127L));
        // getDir with mode 0 (MODE_PRIVATE) returns an app-private directory and creates it if
        // missing.
        options.add(new File(context.getDir(StringDecoder.decode(-252108584861863L), 0), StringDecoder.decode(-252147239567527L)).getAbsolutePath());
        // The delay number is appended to the decoded prefix; delayIndex 1 appends 20000.
        options.add(StringDecoder.decode(-252168714404007L) + retryDelaysMs[delayIndex]);
        return options;
    }

    public final boolean loadNativeLibraries() {
        try {
            // Loads in list order; the first UnsatisfiedLinkError stops the loop and returns
            // false, leaving earlier libraries loaded. Other throwables propagate.
            for (String name : (Iterable<String>) ((Lazy) libraryNames).getValue()) {
                System.loadLibrary(name);
            }
            return true;
        } catch (UnsatisfiedLinkError unused) {
            return false;
        }
    }

    /**
     * Keeps the original arguments so the hook can rerun withInstance; if loading fails again, the
     * hook is called again with a new callback.
     */
    private static final class LoaderCallback implements Function0<Unit> {
        final Context $context;
        final int $delayIndex;
        final Function1<? super LibVLC, Unit> $fn;
        final int $mode;

        LoaderCallback(Context context, int mode, int delayIndex, Function1<? super LibVLC, Unit> fn) {
            this.$context = context;
            this.$delayIndex = delayIndex;
            this.$fn = fn;
            this.$mode = mode;
        }

        @Override
        public Unit invoke() {
            VlcLoader.INSTANCE.withInstance(this.$context, this.$mode, this.$delayIndex, this.$fn);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the three library names for the lazy list.
     */
    public static final class LibraryNames extends Lambda<List<String>> implements Function0<List<String>> {
        public static final LibraryNames INSTANCE = new LibraryNames();

        public LibraryNames() {
            super(0);
        }

        @Override
        public final List<String> invoke() {
            return Arrays.asList(StringDecoder.decode(-250248864022695L), StringDecoder.decode(-250296108662951L), StringDecoder.decode(-250313288532135L));
        }
    }
}
