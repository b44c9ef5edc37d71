package xc;

import java.util.Objects;

/**
 * A user profile: its id and name, whether it is the default profile, its icon key and PIN.
 * ProfileManager keeps the list and marks the current one active.
 */
public final class Category {
    public final int id;
    public String name;
    public final boolean isDefault;
    public String iconKey;
    public String pinCode;
    /** True for the profile in use; not part of equality. */
    public boolean active;

    public Category(int id, String name, boolean isDefault, String iconKey, String pinCode) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.iconKey = iconKey;
        this.pinCode = pinCode;
    }

    /** Kotlin's defaults constructor: mask bits 4, 8 and 16 leave isDefault, iconKey and pinCode unset. */
    public Category(int id, String name, boolean isDefault, String iconKey, String pinCode, int mask) {
        this(id, name, (mask & 4) == 0 && isDefault, (mask & 8) != 0 ? null : iconKey, (mask & 16) != 0 ? null : pinCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        return this.id == category.id && this.isDefault == category.isDefault && Objects.equals(this.name, category.name)
                && Objects.equals(this.iconKey, category.iconKey) && Objects.equals(this.pinCode, category.pinCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.isDefault, this.iconKey, this.pinCode);
    }

    @Override
    public String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", isDefault=" + this.isDefault + ", iconKey="
                + this.iconKey + ")";
    }
}
