/*
 * Builds four BucketPools with fixed or heap-scaled size limits: a bitmap pool from defaults, plus
 * large, medium and tiny pools, each with a per-bucket entry limit. All three listener fields hold
 * the same AppUtil singleton, whose callbacks do nothing.
 */
package app.io;

import android.util.SparseIntArray;

import memory.Buffer2;
import memory.BufferFactory;

import tracing.Tracing;

import javax.annotation.concurrent.Immutable;

/**
 * Holds the set of {@link BucketPool}s and the trackers used with them.
 */
@Immutable
public class CacheSet {
    public final BucketPool bitmapCache;
    public final PlaybackListener smallPool;

    public final BucketPool mediumCache;

    public final Buffer2 pool;
    public final BucketPool largeCache;
    public final PlaybackListener mediumPool;

    public final BucketPool tinyCache;
    public final PlaybackListener tinyPool;

    public final String mode;
    public final int maxSize;

    public CacheSet(Builder builder, CacheConfig bridge) {
        Tracing.isEnabled();

        this.bitmapCache = BitmapPoolDefaults.create();

        this.smallPool = AppUtil.getInstance();

        final int maxPoolSizeLarge = LargePoolDefaults.maxPoolSize;
        // The buckets double from 128 KiB to 4 MiB, six in all, each capped at maxPoolSizeLarge
        // entries, so the total equals that count times the largest bucket.
        final int maxCacheSizeLarge = maxPoolSizeLarge * 4194304;
        final SparseIntArray perBucketCountLimitLarge = new SparseIntArray();

        for (int i = 131072; i <= 4194304; i *= 2) {
            perBucketCountLimitLarge.put(i, maxPoolSizeLarge);
        }

        this.largeCache =
                new BucketPool(
                        4194304,
                        maxCacheSizeLarge,
                        perBucketCountLimitLarge,
                        131072,
                        4194304,
                        maxPoolSizeLarge
                );

        this.pool = BufferFactory.getInstance();

        final SparseIntArray perBucketCountLimitMedium = new SparseIntArray();
        perBucketCountLimitMedium.put(1024, 5);
        perBucketCountLimitMedium.put(2048, 5);
        perBucketCountLimitMedium.put(4096, 5);
        perBucketCountLimitMedium.put(8192, 5);
        perBucketCountLimitMedium.put(16384, 5);
        perBucketCountLimitMedium.put(32768, 5);
        perBucketCountLimitMedium.put(65536, 5);
        perBucketCountLimitMedium.put(131072, 5);
        perBucketCountLimitMedium.put(262144, 2);
        perBucketCountLimitMedium.put(524288, 2);
        perBucketCountLimitMedium.put(1048576, 2);

        // maxMemory is a long and may exceed int range, so it is clamped first. A 256 MiB heap
        // gets 12 MiB here, while a heap under 16 MiB gets 3 MiB.
        final int maxHeapSize = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        final int maxCacheSizeMedium =
                maxHeapSize < 16777216
                        ? (3 * 1048576)
                        : maxHeapSize < 33554432
                        ? (6 * 1048576)
                        : (12 * 1048576);

        final int availableHeapInBytes = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // The division comes before the multiply so the clamped value near Integer.MAX_VALUE
        // cannot overflow; a 256 MiB heap gives 192 MiB, and an 8 MiB heap gives half, 4 MiB.
        final int maxPoolSizeInBytes =
                availableHeapInBytes < 16777216
                        ? availableHeapInBytes / 2
                        : availableHeapInBytes / 4 * 3;

        this.mediumCache =
                new BucketPool(
                        maxCacheSizeMedium,
                        maxPoolSizeInBytes,
                        perBucketCountLimitMedium
                );

        this.mediumPool = AppUtil.getInstance();

        // This is exactly five 16 KiB buffers, matching the one bucket's limit of 5 entries.
        final int maxCacheSizeTiny = 5 * 16 * 1024;
        final SparseIntArray perBucketCountLimitTiny = new SparseIntArray();
        perBucketCountLimitTiny.put(16 * 1024, 5);

        this.tinyCache = new BucketPool(maxCacheSizeTiny, 1048576, perBucketCountLimitTiny);
        this.tinyPool = AppUtil.getInstance();

        this.mode = "legacy";
        this.maxSize = 4194304;

        Tracing.isEnabled();

    }

    public static class Builder {
        public Builder(CacheConfig bridge) {
        }
    }

}
