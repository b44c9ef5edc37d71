// Stand-in for com.facebook.soloader.nativeloader.NativeLoaderDelegate (SoLoader, an AAR; R8 name e2.a_2): loads a native library.
package e2;

public interface a_2 {
    boolean a(String name, int flags);
}
