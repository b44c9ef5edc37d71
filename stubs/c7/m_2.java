// Stand-in for ExoPlayer 2.15's DefaultAllocator (com.google.android.exoplayer2.upstream), R8 name c7.m_2.
package c7;

/** The buffer allocator a load control is built with; nothing is loaded, so its settings are kept only. */
public final class m_2 {
    public final boolean trimOnReset;
    public final int individualAllocationSize;
    public final int initialAllocationCount;

    public m_2(boolean trimOnReset, int individualAllocationSize, int initialAllocationCount) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
        this.initialAllocationCount = initialAllocationCount;
    }
}
