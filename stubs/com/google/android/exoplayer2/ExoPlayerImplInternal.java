// Stand-in for ExoPlayer 2.15's ExoPlayerImplInternal (com.google.android.exoplayer2): takes the player's messages.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import b5.t1_2;
import d7.c0_2;

/** Receives messages for the player; message 5 sets the seek parameters. */
public final class ExoPlayerImplInternal implements Handler.Callback {
    /** The handler that messages go through. */
    public final c0_2 k = new c0_2(new Handler(Looper.getMainLooper(), this));
    public volatile t1_2 seekParameters = t1_2.DEFAULT;

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 5) {
            seekParameters = (t1_2) message.obj;
            return true;
        }
        return false;
    }
}
