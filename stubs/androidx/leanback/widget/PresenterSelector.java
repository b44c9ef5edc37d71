// Stand-in for androidx.leanback.widget.PresenterSelector (leanback, not on Maven Central): picks the presenter for each item.
package androidx.leanback.widget;

/**
 * Chooses the presenter that makes and binds the view of a given item, so one grid can show
 * items of several kinds.
 */
public abstract class PresenterSelector {

    public abstract Presenter getPresenter(Object item);
}
