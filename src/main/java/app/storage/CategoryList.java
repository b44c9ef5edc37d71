package app.storage;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A list kept as a {@link SectionState#payload}: the user profiles, the recently changed cache
 * records, the pending reminders.
 */
public final class CategoryList implements Serializable {
    public final List items;

    public CategoryList(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CategoryList && Objects.equals(this.items, ((CategoryList) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.items);
    }

    @Override
    public String toString() {
        return "CategoryList(items=" + this.items + ")";
    }
}
