package app.events;

/**
 * A listener type that R8 merged into the library classes app.util.CommonUtils and app.io.AppUtil;
 * the app calls none of its members.
 */
public interface EventListener {
}
