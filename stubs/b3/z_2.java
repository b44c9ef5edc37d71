// Stand-in for a library marker interface that R8 merged into AppUtils, R8 name b3.z_2.
package b3;

/** Marker: declares no member that the app calls. */
public interface z_2 {
}
