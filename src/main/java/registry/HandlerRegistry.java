package registry;

import java.util.concurrent.CopyOnWriteArrayList;

import handlers.DefaultHandler;

/**
 * The handlers that the application's storage setup registers, in the order they were added.
 */
public final class HandlerRegistry {
    public static final CopyOnWriteArrayList<DefaultHandler> handlers = new CopyOnWriteArrayList<>();

    private HandlerRegistry() {
    }
}
