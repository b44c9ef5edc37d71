// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal), R8 name r7.l_2.
package r7;

/** A call made on a connected client; it completes the task source it is given. */
public interface l_2 {
    /** accept */
    void k(Object client, Object taskCompletionSource);
}
