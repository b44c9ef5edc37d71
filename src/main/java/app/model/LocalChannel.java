package app.model;

/**
 * A channel kept on this device rather than read from a provider's playlist; ChannelEdit leaves
 * such a channel out of its provider-channel editing.
 */
public class LocalChannel extends Channel2 {
}
