/*
 * Tags channels by their url, then publishes launcher shortcuts for favourite channels. run walks
 * the channels ChannelQuery.getChannels returns, skipping blank names. For each url containing a
 * marker, it sets an attribute when the url starts with one prefix or when the segment
 * PrefixLambda extracts is in the lazy default list. It then passes up to 10 favourite-group
 * channels that lack another attribute to updateShortcuts. updateShortcuts fetches each logo
 * through Fresco as a 128 by 128 icon and installs the resulting shortcuts with ShortcutManager.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.core.BaseApplication;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import app.io.AppUtil;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.scheduler.AppScheduler;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.MainActivity;

public final class ShortcutUpdater implements Runnable {
    /**
     * Created on first use and kept for the updater's lifetime, so the prefix list is built once.
     */
    public final Lazy lazyPrefixes = LazyKt.lazy(DefaultPrefixesLambda.INSTANCE);

    public final void updateShortcuts(List<Channel2> channels) {
        try {
            // An empty list, or an API level below 25 where ShortcutManager is unavailable, leaves
            // the existing shortcuts untouched.
            if (!channels.isEmpty() && Build.VERSION.SDK_INT >= 25) {
                BaseApplication app = BaseApplication.getInstance();
                if (!app.canCreateShortcuts()) {
                    return;
                }
                ShortcutManager shortcutManager = app.getSystemService(ShortcutManager.class);
                if (shortcutManager == null) {
                    return;
                }
                ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
                for (Channel2 channel : channels) {
                    try {
                        // A resolved local file is preferred over the remote uri, and a channel
                        // with neither is skipped.
                        SourceResolver.ResolvedSource logo = SourceResolver.resolve(SourceResolver.INSTANCE, channel, false, false, 6);
                        File channelLogo = logo.file;
                        ImageRequest source;
                        if (channelLogo != null) {
                            source = ImageRequest.fromUri(Uri.fromFile(channelLogo));
                        } else {
                            Uri logoUri = logo.uri;
                            if (logoUri == null) {
                                continue;
                            }
                            source = ImageRequest.fromUri(logoUri);
                        }
                        l3.c_2 builder = l3.c_2.fromRequest(source);
                        Icon icon = null;
                        try {
                            ImagePipeline pipeline = Fresco.getImagePipeline();
                            // The 128 by 128 resize is set before the request is built, so the
                            // decoded logo stays small.
                            builder.resizeOptions = new ResizeOptions(128, 128);
                            ImageRequest request = builder.a();
                            b2.a_2<i3.b_2<CloseableImage>> dataSource = pipeline.fetchDecodedImage(request, BaseApplication.getInstance(), ImageRequest.RequestLevel.FULL_FETCH, null, null);
                            try {
                            // waitForFinalResult blocks this thread until the fetch ends, so the
                            // updater must not run on the main thread.
                            i3.b_2 result = DataSources.waitForFinalResult(dataSource);
                            if (result != null) {
                                try {
                                    CloseableImage value = (CloseableImage) result.get();
                                    if (value != null) {
                                        StringDecoder.decode(-160286479040679L);
                                        // The image and the result reference are closed on both
                                        // paths; on failure the throwable is passed along and then
                                        // rethrown.
                                        try {
                                            if (value instanceof CloseableBitmap) {
                                                Bitmap bm = ((CloseableBitmap) value).getUnderlyingBitmap();
                                                if (bm != null) {
                                                    StringDecoder.decode(-160312248844455L);
                                                    icon = Icon.createWithBitmap(Bitmap.createBitmap(bm));
                                                }
                                            }
                                        } catch (Throwable th) {
                                            AppUtil.closeQuietly(value, th);
                                            throw th;
                                        }
                                        AppUtil.closeQuietly(value, null);
                                    }
                                } catch (Throwable th2) {
                                    AppUtil.closeQuietly(result, th2);
                                    throw th2;
                                }
                                AppUtil.closeQuietly(result, null);
                            }
                            } finally {
                                // The data source is closed whether or not a result arrived.
                                dataSource.close();
                            }
                        } catch (Exception ignored) {
                            // A logo that fails to load leaves the channel without a shortcut
                        }
                        if (icon == null) {
                            continue;
                        }
                        Intent intent = new Intent(app, MainActivity.class);
                        intent.setAction(StringDecoder.decode(-160385263288487L));
                        // The channel id is both the extra and the shortcut id, so each channel
                        // maps to one shortcut.
                        intent.putExtra(StringDecoder.decode(-160501227405479L), channel.id);
                        ShortcutInfo info = new ShortcutInfo.Builder(app, channel.id).setShortLabel(channel.name).setIcon(icon).setIntent(intent).build();
                        StringDecoder.decode(-160574241849511L);
                        shortcuts.add(info);
                        // Stops once the list is longer than the smaller of the per-activity limit
                        // and 3. With a limit of 5, the loop ends after the fourth shortcut.
                        if (shortcuts.size() > Math.min(shortcutManager.getMaxShortcutCountPerActivity(), 3)) {
                            break;
                        }
                    } catch (Exception exception) {
                        // An ExecutionException is dropped silently; other per-channel errors are
                        // logged and the loop moves on to the next channel.
                        if (!(exception instanceof ExecutionException)) {
                            AppScheduler.INSTANCE.logError(exception, null);
                        }
                    }
                }
                // Replaces the whole set of dynamic shortcuts, even with an empty list when no
                // icon loaded.
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void run() {
        // Iterates over a copy made by toList while attributes are set on the channels.
        Iterator it = CollectionsKt.toList(ChannelQuery.getChannels(TaskExecutor.delayer, null, false, true, false, false, 26)).iterator();
        while (it.hasNext()) {
            Channel2 channel = (Channel2) it.next();
            if (!StringsKt.isBlank(channel.name)) {
                String str = channel.url;
                if (str != null && StringsKt.contains(str, StringDecoder.decode(-160140450152615L), false)) {
                    // Wrapped in lazy so the segment is extracted only when the start check fails.
                    Lazy lazy = LazyKt.lazy(new PrefixLambda(str));
                    if (StringsKt.startsWith(str, StringDecoder.decode(-160157630021799L), false)) {
                        channel.setAttribute(StringDecoder.decode(-160200579694759L), StringDecoder.decode(-160217759563943L));
                        // Channels that start with this prefix get their attribute and skip the
                        // list check.
                        continue;
                    }
                    if (((List) this.lazyPrefixes.getValue()).contains((String) lazy.getValue())) {
                        channel.setAttribute(StringDecoder.decode(-160234939433127L), StringDecoder.decode(-160252119302311L));
                    }
                }
            }
        }
        try {
            ChannelQuery store = TaskExecutor.delayer;
            Iterable iterable = ChannelQuery.getChannels(store, ChannelDefaults.favoriteGroup.getValue(), false, false, false, false, 30);
            Collection arrayList = new ArrayList<>();
            for (Object element : iterable) {
                Channel2 channel = (Channel2) element;
                String key = StringDecoder.decode(-160269299171495L);
                // Only favourite-group channels with no value for this attribute are kept for
                // shortcuts.
                if ((String) channel.attributes.get(key) == null) {
                    arrayList.add(element);
                }
            }
            // At most the first 10 remaining channels are passed on.
            updateShortcuts(CollectionsKt.take(arrayList, 10));
        } catch (Exception exception) {
            AppScheduler.INSTANCE.logError(exception, null);
        }
    }

    // Rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
