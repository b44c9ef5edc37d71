// Stand-in for androidx.leanback.widget.BaseGridView (leanback, not on Maven Central): a grid of presenter-made item views with a selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows the items of an adapter in rows of {@code numColumns} cells, top to bottom. Item views
 * are made and bound by the adapter's presenters, only for the rows in sight (and the selected
 * one); views of rows scrolled away are unbound and used again. The grid keeps a selected
 * position, moved by the D-pad keys, by {@link #setSelectedPosition}, by focus and by touch, and
 * keeps its row in sight; the selected item's view takes the focus when focus enters the grid.
 * All rows are as high as the highest item view measured so far.
 */
public class BaseGridView extends ViewGroup {

    /**
     * An interface of the obfuscated library that the app's ProxyHolder implements; nothing calls
     * through it.
     */
    public interface e_2 {
    }

    /**
     * Sees every key event before the grid and its item views do; true consumes the event.
     */
    public interface OnKeyInterceptListener {
        boolean onInterceptKeyEvent(KeyEvent event);
    }

    /**
     * Called when an item view is clicked, unless its presenter set a click listener of its own.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseGridView grid, View view, int position, Object item);
    }

    /** One item view, the presenter that made it and the item bound to it. */
    private static final class Cell {
        final Presenter presenter;
        final Presenter.ViewHolder holder;
        Object item;
        int position;
        boolean stale;

        Cell(Presenter presenter, Presenter.ViewHolder holder) {
            this.presenter = presenter;
            this.holder = holder;
        }
    }

    private final class CellClick implements View.OnClickListener {
        final Cell cell;

        CellClick(Cell cell) {
            this.cell = cell;
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null && cells.get(cell.position) == cell) {
                itemClickListener.onItemClick(BaseGridView.this, view, cell.position, cell.item);
            }
        }
    }

    private final a_2.DataObserver dataObserver = new a_2.DataObserver() {
        @Override
        public void onChanged() {
            // A full change lays the grid out anew, which reports the selection again.
            notifiedPosition = -1;
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // An insertion at or before the selection moves the selection with its item.
            if (itemCount() > itemCount && positionStart <= selectedPosition) {
                selectedPosition += itemCount;
            }
            dataChanged();
        }
    };

    private final SparseArray<Cell> cells = new SparseArray<>();
    private final ArrayList<Cell> recycled = new ArrayList<>();
    private final int touchSlop;
    private a_2 adapter;
    private int numColumns = 1;
    private int columnWidth;
    private int selectedPosition;
    private int scrollOffset;
    private int rowHeight;
    private int visibleFirst;
    private int visibleEnd;
    private boolean scrollToSelection = true;
    private boolean focusOnLayout;
    private int notifiedPosition = -1;
    private Object notifiedItem;
    private float lastTouchY;
    private boolean dragging;
    private OnChildSelectedListener childSelectedListener;
    private OnItemClickListener itemClickListener;
    private OnKeyInterceptListener keyInterceptListener;

    public BaseGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Shows the items of adapter, replacing the views of the one before.
     */
    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(dataObserver);
        }
        for (int i = cells.size() - 1; i >= 0; i--) {
            recycle(cells.valueAt(i));
        }
        cells.clear();
        recycled.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(dataObserver);
        }
        selectedPosition = 0;
        scrollOffset = 0;
        rowHeight = 0;
        dataChanged();
    }

    /**
     * Sets how many cells a row has; 0 fits as many cells of the column width as the width holds.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        requestLayout();
    }

    /**
     * Sets the width of each cell; 0 divides the width evenly between the columns.
     */
    public void setColumnWidth(int width) {
        this.columnWidth = width;
        requestLayout();
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        this.childSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnKeyInterceptListener(OnKeyInterceptListener listener) {
        this.keyInterceptListener = listener;
    }

    /**
     * Returns the selected position, or -1 when the grid has no items.
     */
    public int getSelectedPosition() {
        int count = itemCount();
        if (count == 0) {
            return -1;
        }
        return Math.max(0, Math.min(selectedPosition, count - 1));
    }

    /**
     * Selects position, scrolls its row into sight and, when the grid holds the focus, moves the
     * focus to it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = Math.max(0, position);
        scrollToSelection = true;
        if (hasFocus()) {
            focusOnLayout = true;
        }
        if (getWidth() > 0 && !isLayoutRequested()) {
            layoutCells();
        } else {
            requestLayout();
        }
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.size();
    }

    private void dataChanged() {
        for (int i = 0; i < cells.size(); i++) {
            cells.valueAt(i).stale = true;
        }
        scrollToSelection = true;
        if (hasFocus()) {
            focusOnLayout = true;
        }
        requestLayout();
        invalidate();
    }

    private int columnCount(int width) {
        if (numColumns > 0) {
            return numColumns;
        }
        return columnWidth > 0 ? Math.max(1, width / columnWidth) : 1;
    }

    private int cellWidth(int width, int columns) {
        return columnWidth > 0 ? columnWidth : Math.max(0, width / columns);
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewportHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Returns the cell showing position, made or bound again as needed, and measured.
     */
    private Cell cellAt(int position, int cellWidth) {
        Object item = adapter.get(position);
        Presenter presenter = adapter.getPresenter(item);
        Cell cell = cells.get(position);
        if (cell != null && cell.presenter != presenter) {
            recycle(cell);
            cells.remove(position);
            cell = null;
        }
        if (cell == null) {
            for (int i = 0; i < recycled.size(); i++) {
                if (recycled.get(i).presenter == presenter) {
                    cell = recycled.remove(i);
                    break;
                }
            }
            if (cell == null) {
                cell = new Cell(presenter, presenter.onCreateViewHolder(this));
                cell.holder.view.setOnClickListener(new CellClick(cell));
            }
            cell.position = position;
            cell.item = item;
            presenter.onBindViewHolder(cell.holder, item);
            View view = cell.holder.view;
            LayoutParams params = view.getLayoutParams();
            addViewInLayout(view, -1, checkLayoutParams(params) ? params
                    : params == null ? generateDefaultLayoutParams() : generateLayoutParams(params), true);
            cells.put(position, cell);
        } else if (cell.stale || cell.item != item) {
            cell.presenter.onUnbindViewHolder(cell.holder);
            cell.item = item;
            presenter.onBindViewHolder(cell.holder, item);
        }
        cell.stale = false;
        View view = cell.holder.view;
        MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
        view.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        params.leftMargin + params.rightMargin, params.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        params.topMargin + params.bottomMargin, params.height));
        rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + params.topMargin + params.bottomMargin);
        return cell;
    }

    private void recycle(Cell cell) {
        cell.presenter.onUnbindViewHolder(cell.holder);
        removeViewInLayout(cell.holder.view);
        cell.item = null;
        recycled.add(cell);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padding = getPaddingLeft() + getPaddingRight();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.max(getSuggestedMinimumWidth(), Math.max(numColumns, 1) * columnWidth + padding);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int count = itemCount();
            int columns = columnCount(width - padding);
            if (count > 0 && rowHeight == 0) {
                cellAt(getSelectedPosition(), cellWidth(width - padding, columns));
            }
            int content = (count + columns - 1) / columns * rowHeight + getPaddingTop() + getPaddingBottom();
            content = Math.max(content, getSuggestedMinimumHeight());
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(content, height) : content;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCells();
    }

    /**
     * Binds the rows in sight, lets go of the others, places the item views and reports the
     * selection when it changed.
     */
    private void layoutCells() {
        int count = itemCount();
        int width = contentWidth();
        int viewport = viewportHeight();
        int columns = columnCount(width);
        int cellWidth = cellWidth(width, columns);
        int selected = getSelectedPosition();
        int measuredRowHeight = rowHeight;
        if (count == 0) {
            for (int i = cells.size() - 1; i >= 0; i--) {
                recycle(cells.valueAt(i));
            }
            cells.clear();
            scrollOffset = 0;
        } else {
            if (rowHeight == 0) {
                cellAt(selected, cellWidth);
            }
            // A second pass follows when the rows turned out higher than thought.
            for (int pass = 0; pass < 2; pass++) {
                int height = rowHeight;
                int rows = (count + columns - 1) / columns;
                if (scrollToSelection && height > 0) {
                    int rowTop = selected / columns * height;
                    if (rowTop < scrollOffset) {
                        scrollOffset = rowTop;
                    } else if (rowTop + height > scrollOffset + viewport) {
                        scrollOffset = rowTop + height - viewport;
                    }
                }
                scrollOffset = Math.max(0, Math.min(scrollOffset, rows * height - viewport));
                int first = height > 0 ? scrollOffset / height * columns : 0;
                int last = height > 0 ? Math.min(count, ((scrollOffset + Math.max(viewport, 1) - 1) / height + 1) * columns) : 1;
                visibleFirst = first;
                visibleEnd = last;
                recycleHidden();
                for (int position = first; position < last; position++) {
                    cellAt(position, cellWidth);
                }
                cellAt(selected, cellWidth);
                if (rowHeight == height) {
                    break;
                }
            }
            scrollToSelection = false;
            for (int i = 0; i < cells.size(); i++) {
                int position = cells.keyAt(i);
                View view = cells.valueAt(i).holder.view;
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                int x = getPaddingLeft() + position % columns * cellWidth + params.leftMargin;
                int y = getPaddingTop() + position / columns * rowHeight - scrollOffset + params.topMargin;
                view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
            }
        }
        if (rowHeight != measuredRowHeight) {
            // Rows higher than measured: a grid sized by its content measures again, after this
            // layout pass.
            post(this::requestLayout);
        }
        invalidate();
        Cell selectedCell = selected < 0 ? null : cells.get(selected);
        if (focusOnLayout && selectedCell != null) {
            focusOnLayout = false;
            selectedCell.holder.view.requestFocus();
        }
        recycleHidden();
        notifySelection();
    }

    /**
     * Lets go of the cells out of sight, except the selected one and the one holding the focus,
     * which goes once the focus has moved on.
     */
    private void recycleHidden() {
        int count = itemCount();
        int selected = getSelectedPosition();
        for (int i = cells.size() - 1; i >= 0; i--) {
            int position = cells.keyAt(i);
            Cell cell = cells.valueAt(i);
            boolean hidden = position < visibleFirst || position >= visibleEnd;
            if (!cell.holder.view.hasFocus() && (position >= count || (position != selected && hidden))) {
                recycle(cell);
                cells.removeAt(i);
            }
        }
    }

    private void notifySelection() {
        int selected = getSelectedPosition();
        Cell cell = selected < 0 ? null : cells.get(selected);
        if (selected >= 0 && cell == null) {
            return;
        }
        Object item = cell == null ? null : cell.item;
        if (selected == notifiedPosition && item == notifiedItem) {
            return;
        }
        notifiedPosition = selected;
        notifiedItem = item;
        if (childSelectedListener != null) {
            childSelectedListener.onChildSelected(this, cell == null ? null : cell.holder.view, selected, -1L);
        }
    }

    private Cell cellOf(View child) {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.valueAt(i).holder.view == child) {
                return cells.valueAt(i);
            }
        }
        return null;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        Cell cell = cellOf(child);
        if (cell != null && cell.position != getSelectedPosition()) {
            selectedPosition = cell.position;
            scrollToSelection = true;
            if (getWidth() > 0 && !isLayoutRequested()) {
                layoutCells();
            } else {
                requestLayout();
            }
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        int selected = getSelectedPosition();
        Cell cell = selected < 0 ? null : cells.get(selected);
        if (cell != null && cell.holder.view.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        if (cell == null && selected >= 0) {
            // Not laid out yet: the selected view takes the focus once it exists.
            focusOnLayout = true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // Focus coming from outside lands on the selected item, not on the nearest one.
        if (!hasFocus() && getDescendantFocusability() != FOCUS_BLOCK_DESCENDANTS) {
            int selected = getSelectedPosition();
            Cell cell = selected < 0 ? null : cells.get(selected);
            if (cell != null) {
                int before = views.size();
                cell.holder.view.addFocusables(views, direction, focusableMode);
                if (views.size() > before) {
                    return;
                }
            }
        }
        super.addFocusables(views, direction, focusableMode);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyInterceptListener != null && keyInterceptListener.onInterceptKeyEvent(event)) {
            return true;
        }
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int target = moveTarget(event.getKeyCode());
        if (target < 0) {
            // At an edge the key is left to the window, which may move the focus out of the grid.
            return false;
        }
        boolean focused = hasFocus();
        setSelectedPosition(target);
        Cell cell = cells.get(target);
        if (focused && cell != null) {
            focusOnLayout = false;
            cell.holder.view.requestFocus();
        }
        return true;
    }

    /**
     * Returns the position a D-pad key moves the selection to, or -1 at an edge.
     */
    private int moveTarget(int keyCode) {
        int count = itemCount();
        int selected = getSelectedPosition();
        if (selected < 0) {
            return -1;
        }
        int columns = columnCount(contentWidth());
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return selected % columns > 0 ? selected - 1 : -1;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return selected % columns < columns - 1 && selected + 1 < count ? selected + 1 : -1;
            case KeyEvent.KEYCODE_DPAD_UP:
                return selected - columns;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // From the row above a shorter last row, down goes to its last item.
                if (selected / columns < (count - 1) / columns) {
                    return Math.min(selected + columns, count - 1);
                }
                return -1;
            default:
                return -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackDrag(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        return true;
    }

    /**
     * Scrolls the rows with a vertical drag; the selection stays where it is.
     */
    private void trackDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - lastTouchY) > touchSlop) {
                    dragging = true;
                    lastTouchY = y;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollOffset += (int) (lastTouchY - y);
                    lastTouchY = y;
                    layoutCells();
                }
                break;
            default:
                dragging = false;
                break;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params)
                : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }
}
