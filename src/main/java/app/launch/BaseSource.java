package app.launch;

import app.epg2.LoadStatus;
import kotlin.jvm.internal.Intrinsics;
import app.core.BaseApplication;
import app.data.MediaTreeBrowser;
import app.dialogs.BottomSheetBuilder;
import app.epg2.EpgLoader;
import app.hints.Placeholder;
import app.hints.ChannelTag;
import app.iptv.provider.VodSource;
import app.media.ChannelItem;
import app.launch.PlaylistRepository.Entry;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.MediaKind;
import app.model.Program;
import app.sync.ProviderSettings;
import app.sync.TimeFormat;
import app.coroutines.AppUtils;
import app.scheduler.AppScheduler;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import player.unott.R;

/**
 * Abstract class representing a source of media items, such as a playlist file or an API.
 * This is the base class for the different stream's providers which are responsible for
 * generating the stream items that can be played by the player,
 * providing metadata, settings, and the URL for the media stream.
 */
public abstract class BaseSource {

    /**
     * Configuration entry for the provider, used to store settings and metadata.
     */
    public Entry config;

    /**
     * Returns Configuration entry for the provider, or null if it has not been set.
     */
    public final Entry getConfig() {
        // Callers such as getConnectionLimit dereference this result directly, so config must be
        // set before they run.
        Entry config = this.config;
        if (config != null) {
            return config;
        }
        return null;
    }

    public int getPriority() {
        return 1;
    }


    public boolean isProtected() {
        return false;
    }

    /**
     * Lists the children of a folder of the source, or its top level for null.
     */
    public List<ChannelItem> loadChildren(ChannelItem channelItem, MediaTreeBrowser.LoadState loadState) {
        return CollectionsKt.emptyList();
    }

    public List<String> listNames(LoadStatus query) {
        return CollectionsKt.emptyList();
    }

    /**
     * Returns information about the account.
     */
    public AccountInfo getAccountInfo() {
        // Mask 15 sets bits 1, 2, 4 and 8, so this is an empty AccountInfo whose toString is "".
        return new AccountInfo(false, null, null, null, 15);
    }

    public boolean isPlayable() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLiveStream() {
        return false;
    }

    /**
     * Returns the URL for a given channel.
     */
    public abstract String getUrl(Channel2 channel);

    /**
     * Returns a suffix to be appended to the URL.
     */
    public String getUrlSuffix(Channel2 channel, Program program, int source) {
        return "";
    }

    /**
     * Checks whether the source reports a positive duration.
     */
    public boolean hasDuration() {
        // Zero or negative durations count as none; the base getDuration returns 0.0, so this is
        // false unless overridden.
        return this.getDuration() > 0.0D;
    }

    public double getDuration() {
        return 0.0D;
    }

    /** Whether the archive link last built can be sought in; true unless a source says otherwise. */
    public boolean isSeekable() {
        return true;
    }

    /**
     * Provides the Page Loader function
     */
    public Function2<String, Integer, List<ChannelItem>> getPageLoader() {
        // Null means the source has no page loader.
        return null;
    }

    /**
     * Returns the maximum number of connections allowed based on the provider's configuration.
     */
    public final int getConnectionLimit() {
        // The "cnn" attribute wins over getDefaultConnections; any result below 1 becomes 100,
        // e.g. "0" gives 100, "3" gives 3, missing gives the default 1.
        int connections = AppUtils.parseIntOrDefault(this.getConfig().attributes.get("cnn"), this.getDefaultConnections());
        return connections < 1 ? 100 : connections;
    }

    /**
     * returns the default number of connections for the provider's configuration
     */
    public int getDefaultConnections() {
        return 1;
    }


    public String getReferer(Channel2 channel) {
        // A channel-level "ref" value takes precedence; the provider config is consulted only when
        // the trimmed channel value is null.
        String referer = AppUtils.trimOrNull(channel != null ? channel.attributes.get("ref") : null);
        return referer == null ? AppUtils.trimOrNull(this.getConfig().attributes.get("ref")) : referer;
    }

    public String getCookie(Channel2 channel) {
        return null;
    }

    public String getUserAgent(Channel2 channel) {
        // Same precedence as the referer: the channel's "ua" first, then the provider config's.
        String userAgent = AppUtils.trimOrNull(channel != null ? channel.attributes.get("ua") : null);
        return userAgent == null ? AppUtils.trimOrNull(this.getConfig().attributes.get("ua")) : userAgent;
    }

    /**
     * Provides the title shown for an item.
     */
    public String getTitle(ChannelItem item, boolean isVisible) {
        return item.info.title;
    }

    /**
     * Returns the subtitle URL, if any.
     */
    public String getSubtitleUrl() {
        return null;
    }

    public boolean hasCredentials() {
        // True when any one of url, login, pass or token is non-null; empty strings count as
        // present.
        return this.getConfig().url != null || this.getConfig().login != null || this.getConfig().pass != null || this.getConfig().token != null;
    }

    public boolean isVodSource() {
        // Decided by runtime type alone, so any VodSource subclass also counts.
        return this instanceof VodSource;
    }

    /**
     * Configure the player with the provider's settings.
     */
    public void configurePlayer(BottomSheetBuilder builder, ProviderSettings providerSettings) {
    }

    /**
     * Called when the user selects an item from the list.
     * It can be overridden to perform specific actions based on the selected item.
     */
    public void onSelected(ChannelItem item) {
    }

    /**
     * Checks if a given scheme (e.g., "http", "https") is supported by this protocol.
     */
    public boolean isSupportedScheme(String scheme) {
        return false;
    }

    public int getPreferredIndex() {
        return -1;
    }

    /**
     * URL-decodes the value and replaces every placeholder token found in it.
     * The original value is returned when no token matched or decoding failed.
     */
    public final String decodeTemplate(String value, Placeholder.FormatArgs args) {
        // Null input returns null without touching the placeholders.
        if (value == null) {
            return null;
        }
        Objects.requireNonNull(Placeholder.Companion);
        try {
            // Tokens are matched against the decoded text, so a percent-encoded token still
            // matches; when nothing matches, the undecoded input is returned unchanged.
            String newValue = URLDecoder.decode(value, "UTF-8");
            boolean replaced = false;

            for (Placeholder kind : Placeholder.values()) {
                for (String token : kind.formatChain) {
                    // Matching and replacement ignore case, so every case variant of a token is
                    // replaced.
                    if (StringsKt.contains(newValue, token, true)) {
                        String tokenValue = kind.formatter.invoke(args);
                        // A formatter returning null removes the token instead of leaving it in
                        // place.
                        if (tokenValue == null) {
                            tokenValue = "";
                        }

                        // Replacements apply in turn to the same string, so text produced for one
                        // token can be matched by a later token.
                        newValue = StringsKt.replace(newValue, token, tokenValue, true);
                        replaced = true;
                    }
                }
            }
            if (replaced) {
                value = newValue;
            }
        } catch (Exception error) {
            // Any failure, such as a malformed percent escape, is reported, and the original value
            // is returned with all partial replacements discarded.
            AppScheduler.INSTANCE.logError(error, null);
        }

        return value;
    }

    /**
     * Groups are keyed by title and created once; later tags for an existing title change neither
     * its kind nor its logo.
     */
    public final ChannelGroup getOrCreateGroup(Map<ChannelTag.Field, String> tags, Map<String, ChannelGroup> groups) {
        String groupTitle = tags.get(ChannelTag.Field.GROUP_TITLE);
        if (groupTitle == null) {
            groupTitle = "Unsorted";
        }
        ChannelGroup group = groups.get(groupTitle);
        if (group == null) {
            MediaKind mediaKind = MediaKind.BY_NAME.fromName(groupTitle);
            // A MediaKind matched by title takes precedence; ADULT applies only when no kind
            // matched and a parent code is present or the adult tag is exactly "1".
            if (mediaKind == null && (tags.get(ChannelTag.Field.PARENT_CODE) != null || Intrinsics.areEqual(tags.get(ChannelTag.Field.ADULT), "1"))) {
                mediaKind = MediaKind.ADULT;
            }
            if (mediaKind != null) {
                group = new ChannelGroup(mediaKind.type, groupTitle, groupTitle);
            } else {
                group = new ChannelGroup(ChannelType.Generic, groupTitle, groupTitle);
            }
            String groupLogo = tags.get(ChannelTag.Field.GROUP_LOGO);
            // Only values containing "://" are kept as a logo; anything else leaves the group logo
            // unset.
            if (groupLogo != null && StringsKt.contains(groupLogo, "://", false)) {
                group.logo = groupLogo;
            }
            groups.put(groupTitle, group);
        }
        return group;
    }

    public void prepareItems(Collection<Channel2> items, LoadStatus query, EpgLoader.EpgCallback epgCallback) {

    }

    /** Whether an EPG load always asks the source itself, through prepareItems. */
    public boolean hasEpg() {
        return false;
    }

    /** Whether prepareItems can stand in for an EPG address of listNames that is not found. */
    public boolean isActive() {
        return false;
    }

    /**
     * Represents account information reported by a server.
     */
    public static final class AccountInfo {
        public final boolean isTrial;
        public final Integer expiration;
        public final String plan;
        public final String summary;

        public AccountInfo(boolean isTrial, Integer expiration, String plan, String summary) {
            this.isTrial = isTrial;
            this.expiration = expiration;
            this.plan = plan;
            this.summary = summary;
        }

        /**
         * Converts the AccountInfo object to a human-readable string.
         */
        @Override
        public String toString() {
            ArrayList<String> lines = new ArrayList<>();
            if (this.isTrial) {
                lines.add(BaseApplication.getInstance().getString(R.string.trial_account));
            }

            if (this.expiration != null) {
                // Expiration is in seconds; multiplying by 1000L in long avoids int overflow, e.g.
                // 1,700,000,000 becomes 1,700,000,000,000 ms.
                lines.add(BaseApplication.getInstance().getString(R.string.expiration) + ": " + TimeFormat.formatDate(this.expiration.intValue() * 1000L));
            }
            String plan = this.plan;
            if (plan != null) {
                lines.add(plan);
            }

            String summary = this.summary;
            if (summary != null) {
                lines.add(summary);
            }

            // A negative limit means no truncation, so the "..." marker never appears; no lines
            // gives "".
            return CollectionsKt.joinToString(lines, ", ", "", "", -1, "...", null);
        }

        /**
         * Fields whose bit is set in {@code mask} take their defaults; the plan is always left unset.
         */
        public AccountInfo(boolean isTrial, Integer expiration, String plan, String summary, int mask) {
            if ((mask & 1) != 0) {
                isTrial = false;
            }
            if ((mask & 2) != 0) {
                expiration = null;
            }
            if ((mask & 8) != 0) {
                summary = null;
            }
            this.isTrial = isTrial;
            this.expiration = expiration;
            this.plan = null;
            this.summary = summary;
        }
    }

    public abstract List<Channel2> loadItems() throws InterruptedException, JSONException, XmlPullParserException;

}
