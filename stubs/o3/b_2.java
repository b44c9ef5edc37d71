// Stand-in for an R8-merged Facebook library interface (R8 name o3.b_2) that app.util.CommonUtils implements; none of its members is called.
package o3;

public interface b_2 {
}
