/*
 * Holds static helpers for OpenGL ES shaders and error checks, direct float buffers, closing
 * resources, 16-bit bit mixing, and picking a playable channel under per-source connection limits.
 * The class also acts as a Registry.Function that joins cursor blobs into one array, and as a
 * listener whose pool callbacks do nothing. getInstance lazily creates one shared instance that is
 * separate from the eagerly built defaultInstance, listenerOne and listenerTwo.
 */
package app.io;

import android.app.Activity;
import android.database.Cursor;
import android.opengl.GLES20;
import android.opengl.GLU;

import app.core.BaseApplication;
import app.data.ChannelVariantCache;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.sync.UiUtils;

import app.events.EventListener;

import app.model.Channel2;

import registry.RegistryItem;

import storage.Registry;

import logging.Log2;

import kotlin.ExceptionsKt;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import player.unott.R;

public class AppUtil implements PlaybackListener, EventListener, Registry.Function
{

    public static final AppUtil defaultInstance = new AppUtil();
    public static AppUtil instance;
    public static final EventListener listenerOne = new AppUtil();
    public static final EventListener listenerTwo = new AppUtil();
    public static final int[] castAttrs = {R.attr.castAdBreakMarkerColor, R.attr.castAdInProgressLabelTextAppearance, R.attr.castAdInProgressText, R.attr.castAdInProgressTextColor, R.attr.castAdLabelColor,
        R.attr.castAdLabelTextAppearance, R.attr.castAdLabelTextColor, R.attr.castButtonColor, R.attr.castClosedCaptionsButtonDrawable,
        R.attr.castControlButtons, R.attr.castDefaultAdPosterUrl, R.attr.castExpandedControllerLoadingIndicatorColor, R.attr.castForward30ButtonDrawable, R.attr.castLiveIndicatorColor,
        R.attr.castMuteToggleButtonDrawable, R.attr.castPauseButtonDrawable, R.attr.castPlayButtonDrawable, R.attr.castRewind30ButtonDrawable, R.attr.castSeekBarProgressAndThumbColor,
        R.attr.castSeekBarProgressDrawable, R.attr.castSeekBarSecondaryProgressColor, R.attr.castSeekBarThumbDrawable, R.attr.castSeekBarTooltipBackgroundColor,
        R.attr.castSeekBarUnseekableProgressColor, R.attr.castSkipNextButtonDrawable, R.attr.castSkipPreviousButtonDrawable,
        R.attr.castStopButtonDrawable
    };

    public static void compileAndAttachShader(int shaderType, String source, int program)
    {
        // A failed compile is only logged, not thrown, and the shader is still attached, so the
        // caller learns of it only from the log or the program's later link status.
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] != 1)
        {
            Log2.error("GlUtil", GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, shader);
        // Deleting right after attaching only flags the shader; GL frees it once it is detached or
        // the program is deleted.
        GLES20.glDeleteShader(shader);
        checkGlError();
    }

    public static void checkGlError()
    {
        // Each glGetError call returns one queued error flag, so the loop logs them until it reads
        // 0 (GL_NO_ERROR) and leaves the queue empty.
        while (true)
        {
            int error = GLES20.glGetError();
            if (error != 0)
            {
                Log2.error("GlUtil", new StringBuilder("glError ").append(GLU.gluErrorString(error)).toString());
            }
            else
            {
                return;
            }
        }
    }

    /**
     * With th null, a failure from close reaches the caller; with th set, that failure is added to
     * th as suppressed and swallowed, so th stays the primary error. A null closeable does
     * nothing.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th)
    {
        try
        {
            if (closeable != null)
            {
                if (th == null)
                {
                    closeable.close();
                    return;
                }
                try
                {
                    closeable.close();
                }
                catch (Throwable throwable)
                {
                    ExceptionsKt.addSuppressed(th, throwable);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public static FloatBuffer toFloatBuffer(float[] fArr)
    {
        // Each float takes 4 bytes. put advances the position and flip resets it to 0 with the
        // limit at the end, so {1f,2f,3f} gives a 12-byte buffer with position 0 and limit 3,
        // ready to read.
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fArr)).flip();
    }

    /**
     * Returns the channel, an alternative, or null when no candidate has room. A null channel
     * gives null, and an empty list, a channel with no known source, or a source below its limit
     * all return the channel unchanged.
     */
    public static final Channel2 selectConnectionWithinLimit(Activity activity, Channel2 channel, List<Channel2> connections)
    {
        if (channel == null)
        {
            return null;
        }
        if (connections.isEmpty())
        {
            return channel;
        }

        PlaylistRepository repo = PlaylistRepository.instance;
        BaseSource primary = PlaylistRepository.findPlayback(repo, channel, false, 2);
        if (primary == null)
        {
            return channel;
        }

        // Count connections per source
        HashMap<Integer, Integer> usage = new HashMap<>();
        ArrayList<BaseSource> sources = new ArrayList<>();
        for (Channel2 c : connections)
        {
            PlaylistRepository r = PlaylistRepository.instance;
            BaseSource s = PlaylistRepository.findPlayback(r, c, false, 2);
            if (s != null)
            {
                sources.add(s);
            }
        }

        // Counts are keyed by source config id, so connections on different channels of one source
        // add up, and connections with no known source are never counted.
        for (BaseSource s : sources)
        {
            Integer key = s.getConfig().id;
            Integer current = usage.get(s.getConfig().id);
            if (current == null)
            {
                current = 0;
            }
            usage.put(key, current + 1);
        }

        Integer primaryUsed = usage.get(primary.getConfig().id);
        if (primaryUsed == null)
        {
            primaryUsed = 0;
        }

        // Example: with limit 2 and two listed connections on the primary source, 2 > 2 is false
        // and alternatives are searched; with one connection, 2 > 1 returns the channel.
        int maxConnections = primary.getConnectionLimit();
        if (maxConnections > primaryUsed)
        {
            return channel;
        }
        Channel2 selected = null;
        Iterable<Channel2> alternatives = ChannelVariantCache.instance.getGroupMembers(channel);
        if (alternatives != null)
        {
            // First alternative without a known source or still below its source's limit
            for (Channel2 alt : alternatives)
            {
                PlaylistRepository repo2 = PlaylistRepository.instance;
                BaseSource altSource = PlaylistRepository.findPlayback(repo2, alt, false, 2);
                if (altSource == null)
                {
                    selected = alt;
                    break;
                }
                Integer altUsed = usage.get(altSource.getConfig().id);
                if (altUsed == null)
                {
                    altUsed = 0;
                }

                int altNumber = altUsed;
                int altAllowed = altSource.getConnectionLimit();
                if (altAllowed > altNumber)
                {
                    selected = alt;
                    break;
                }
            }
        }
        if (selected != null)
        {
            ChannelVariantCache.promote(ChannelVariantCache.instance, selected, false, false, 6);
            return selected;
        }

        UiUtils ui = UiUtils.INSTANCE;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // The toast appends the primary source's used/limit, e.g. " [2/2]", and the null return
        // tells the caller that nothing was chosen.
        String msg = BaseApplication.getInstance().getString(R.string.provider_connections_reached)
                     + " [" + primaryUsed + "/" + maxConnections + "]";
        ui.showToast(activity, msg, null);

        return null;
    }

    /**
     * The method lock and the inner block use the same class monitor, so only one instance is ever
     * created; CacheSet stores it in three listener fields.
     */
    public static synchronized AppUtil getInstance()
    {
        AppUtil instance;
        synchronized (AppUtil.class)
        {
            if (AppUtil.instance == null)
            {
                AppUtil.instance = new AppUtil();
            }
            instance = AppUtil.instance;
        }
        return instance;
    }

    public static void throwUnknownLibrary(String name)
    {
        throw new IllegalArgumentException(androidx.recyclerview.widget.c_2.d("Unknown library: ", name));
    }

    /**
     * Only the low 32 bits of state are read, split into s (bits 0-15) and s2 (bits 16-31), and
     * each step wraps at 16 bits through the short casts.
     */
    public static long mixHash64(long state)
    {
        short s = (short) ((int) (state & 65535));
        short s2 = (short) ((int) ((state >>> 16) & 65535));
        short s3 = (short) (rotateLeft16((short) (s + s2), 9) + s);
        short s4 = (short) (s2 ^ s);
        short s5 = (short) ((short) (rotateLeft16(s, 13) ^ s4) ^ (s4 << 5));
        // Bits 0-15 hold s5, bits 16-31 hold s4 rotated by 10, and bits 32-47 hold s3; because s3
        // is widened as a signed short, bits 48-63 copy its top bit.
        return (((rotateLeft16(s4, 10) & 0xFFFFL) | ((long) s3 << 16)) << 16) | (s5 & 0xFFFFL);
    }

    public static short rotateLeft16(short s, int i)
    {
        // Masking with 0xFFFF makes the right shift unsigned, so a negative short's sign bits do
        // not leak in, and the cast drops bits shifted above 16; 0x8001 rotated by 1 gives 0x0003.
        return (short) (((s & 0xFFFF) >>> (16 - i)) | (s << i));
    }

    @Override
    public Object apply(Object obj)
    {
        // Reads column 0 of each row from the cursor's current position to its end and leaves the
        // cursor open.
        Cursor cursor = (Cursor) obj;
        RegistryItem item = Registry.item;
        ArrayList arrayList = new ArrayList();
        int total = 0;
        while (cursor.moveToNext())
        {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            total += blob.length;
        }
        // The first pass sums the lengths so the result is allocated once at its exact size, and
        // the second copies the blobs back to back in row order; no rows gives an empty array.
        byte[] buffer = new byte[total];
        int pos = 0;
        for (int i = 0; i < arrayList.size(); i++)
        {
            byte[] src = (byte[]) arrayList.get(i);
            System.arraycopy(src, 0, buffer, pos, src.length);
            pos += src.length;
        }
        return buffer;
    }

    /**
     * This and the callbacks below, setPool included, have empty bodies, so an AppUtil used as a
     * listener ignores every pool event.
     */
    @Override
    public void onValueReuse(int i)
    {
    }

    @Override
    public void onAlloc(int i)
    {
    }

    @Override
    public void onFree(int i)
    {
    }

    @Override
    public void onSoftCapReached()
    {
    }

    @Override
    public void onValueRelease(int i)
    {
    }

    @Override
    public void setPool(ManagedPool pool)
    {
    }

    @Override
    public void onHardCapReached()
    {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so the original throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
