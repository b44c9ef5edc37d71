/*
 * k casts client to e_2, calls g0 with the stored q_2 on its w() result cast to b_2, then calls
 * a(null) on the completion object.
 */
package app.interop;

import k8.f_2;

import r7.l_2;

import t7.c_2;
import t7.q_2;

import app.interop.b_2;
import app.interop.e_2;

public final class PlaybackCallback implements l_2 {
    public final q_2 target;
    @Override
    public final void k(Object client, Object completionSource) {
        q_2 target = this.target;
        c_2 remoteClient = (e_2) client;
        f_2 completion = (f_2) completionSource;
        ((b_2) remoteClient.w()).g0(target);
        completion.a(null);
    }

    public PlaybackCallback(q_2 handle) {
        this.target = handle;
    }
}
