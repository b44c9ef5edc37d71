package storage;

import registry.RegistryItem;

/**
 * The event store's shared pieces: its default encoding and the function type its cursor readers
 * implement.
 */
public interface Registry {
    RegistryItem item = new RegistryItem();

    /** Maps one value to another, such as a cursor to the bytes it holds. */
    interface Function {
        Object apply(Object obj);
    }
}
