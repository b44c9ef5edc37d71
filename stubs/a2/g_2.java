// Stand-in for a library list type (Play services internal), R8 name a2.g_2.
package a2;

/** A list of messages that tells its size. */
public interface g_2 {
    int size();
}
