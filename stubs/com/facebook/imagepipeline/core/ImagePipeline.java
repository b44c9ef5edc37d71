// Stand-in for com.facebook.imagepipeline.core.ImagePipeline (Fresco, an AAR): decodes local images off the main thread, to a callback or a data source, and keeps them in a memory cache; remote ones are not fetched.
package com.facebook.imagepipeline.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ImagePipeline {
    /** Gets the decoded image on the main thread, or null when there is none. */
    public interface Callback {
        void onResult(ImageRequest request, Bitmap bitmap);
    }

    private final Context context;
    private final boolean downsampleEnabled;
    private final Executor decodeExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ImagePipeline");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<List<Object>, Bitmap> memoryCache =
            new LruCache<List<Object>, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(List<Object> key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public ImagePipeline(Context context, ImagePipelineConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.downsampleEnabled = config != null && config.downsampleEnabled;
    }

    public void clearMemoryCaches() {
        memoryCache.evictAll();
    }

    /** Local means a file, content or android.resource URI, which the content resolver opens. */
    public static boolean isLocal(Uri uri) {
        String scheme = uri.getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    /**
     * Decodes the request's local image for a view of the given size (0 when not laid out yet) and
     * runs its postprocessor; the callback gets it on the main thread. A remote or unreadable image
     * gives null.
     */
    public void fetchDecodedImage(final ImageRequest request, int width, int height, final Callback callback) {
        load(request, width, height, new Callback() {
            @Override
            public void onResult(final ImageRequest decoded, final Bitmap bitmap) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    callback.onResult(decoded, bitmap);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(decoded, bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Decodes the request's local image, for its resize options when it has them, into a data
     * source that finishes on the decoding thread; a remote or unreadable image fails it. The
     * caller context, listener and component id are not used.
     */
    public b2.a_2<i3.b_2<CloseableImage>> fetchDecodedImage(ImageRequest request, Object callerContext,
            ImageRequest.RequestLevel level, Object requestListener, String uiComponentId) {
        final b2.a_2<i3.b_2<CloseableImage>> dataSource = new b2.a_2<>();
        ResizeOptions resize = request.getResizeOptions();
        load(request, resize == null ? 0 : resize.width, resize == null ? 0 : resize.height, new Callback() {
            @Override
            public void onResult(ImageRequest decoded, Bitmap bitmap) {
                if (bitmap == null) {
                    dataSource.setFailure(new IOException("not loaded: " + decoded.getSourceUri()));
                } else {
                    dataSource.setResult(new i3.b_2<CloseableImage>(new CloseableBitmap(bitmap)), true);
                }
            }
        });
        return dataSource;
    }

    /** A supplier that fetches the request anew for each data source asked of it. */
    public h2.i_2<b2.a_2<i3.b_2<CloseableImage>>> getDataSourceSupplier(final ImageRequest request,
            final Object callerContext, final ImageRequest.RequestLevel level) {
        return new h2.i_2<b2.a_2<i3.b_2<CloseableImage>>>() {
            @Override
            public b2.a_2<i3.b_2<CloseableImage>> get() {
                return fetchDecodedImage(request, callerContext, level, null, null);
            }
        };
    }

    /** Gives the cached or remote result at once and a decoded one on the decoding thread. */
    private void load(final ImageRequest request, int width, int height, final Callback callback) {
        final Uri uri = request.getSourceUri();
        final l3.a_2 postprocessor = request.getPostprocessor();
        r1.c_2 postprocessorKey = postprocessor == null ? null : postprocessor.c();
        // A postprocessed image is only cached when its postprocessor names a key.
        final List<Object> key = postprocessor != null && postprocessorKey == null ? null
                : Arrays.<Object>asList(uri, postprocessorKey, downsampleEnabled ? width : 0, downsampleEnabled ? height : 0);
        Bitmap cached = key == null ? null : memoryCache.get(key);
        if (cached != null || !isLocal(uri)) {
            callback.onResult(request, cached);
            return;
        }
        final int targetWidth = width;
        final int targetHeight = height;
        decodeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decode(uri, targetWidth, targetHeight, postprocessor);
                if (bitmap != null && key != null) {
                    memoryCache.put(key, bitmap);
                }
                callback.onResult(request, bitmap);
            }
        });
    }

    private Bitmap decode(Uri uri, int width, int height, l3.a_2 postprocessor) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (downsampleEnabled && width > 0 && height > 0) {
                options.inJustDecodeBounds = true;
                decodeStream(uri, options);
                options.inJustDecodeBounds = false;
                int sampleSize = 1;
                while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                    sampleSize *= 2;
                }
                options.inSampleSize = sampleSize;
            }
            // The postprocessor changes the bitmap in place.
            options.inMutable = postprocessor != null;
            Bitmap bitmap = decodeStream(uri, options);
            if (bitmap != null && postprocessor != null) {
                postprocessor.process(bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            if (FLog.isLoggable(Log.WARN)) {
                Log.w("ImagePipeline", "cannot decode " + uri, e);
            }
            return null;
        }
    }

    private Bitmap decodeStream(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
