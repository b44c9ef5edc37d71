package registry;

/**
 * The encoding that the event store writes its payloads in.
 */
public final class RegistryItem {
}
