// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core, an AAR): receives the values of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
