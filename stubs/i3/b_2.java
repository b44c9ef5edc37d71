// Stand-in for com.facebook.imagepipeline.image.CloseableImage (Fresco, an AAR; R8 name i3.b_2): only a type argument here.
package i3;

public interface b_2 {
}
