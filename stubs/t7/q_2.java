// Stand-in for Play services' ListenerHolder (com.google.android.gms.common.api.internal), R8 name t7.q_2.
package t7;

/** Holds a listener that a remote call registers. */
public final class q_2 {
}
