// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata-core, an AAR): a LiveData whose value anyone may set.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
