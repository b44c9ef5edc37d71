package app.iptv.provider;

/**
 * The set-top box a portal session presents itself as: the model, firmware and build details the
 * portal's profile request reports, and the user agent its requests carry.
 */
public abstract class DeviceInfoBase {

    public abstract String getBuildNumber();

    public abstract String getFirmwareVersion();

    public abstract String getSerialCode();

    public abstract String getModel();

    public abstract String getUserAgent();

    public abstract String getHardwareId();

    public abstract String getRevision();

    public abstract String getBoardVersion();

    public abstract String getBuildDate();

    public abstract String getStackVersion();

    public abstract String getOsVersion();

    public abstract String getNetworkInfo();

    /**
     * The user agent a player sends for this device's streams.
     */
    public String describe() {
        return getUserAgent();
    }
}
