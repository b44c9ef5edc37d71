package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import studio.daldefen.ottnavigator.VodPlayActivity;

/**
 * Builds the player's menu entries; each item reads this menu's activity and controller when its
 * suppliers run.
 */
public final class PlayerMenu {
    public final VodPlayActivity activity;
    public final VodPlayerController state;

    public PlayerMenu(VodPlayActivity activity, VodPlayerController state) {
        this.activity = activity;
        this.state = state;
    }

    /**
     * premiumOnly marks an item for premium users only. The other fields are suppliers, so title,
     * icon, enabled and visible are recomputed each time they are invoked.
     */
    public static class MenuItem {
        public final Function0<String> title;
        public final boolean premiumOnly;
        public final Function0<IconValue> icon;
        public final Function0<Unit> onClick;
        public final Function0<Boolean> enabled;
        public final Function0<Boolean> visible;

        // Set bits in defaultsMask replace the matching argument with its default value
        public MenuItem(Function0 title, boolean premiumOnly, Function0 icon, Function0 onClick, Function0 enabled, Function0 visible, int index, int defaultsMask) {
            // Bit 0x10 covers enabled, 0x20 visible and 0x02 premiumOnly; other bits are not read
            // here. For example, 114 (0x72) replaces all three.
            Function0 enabledValue = (defaultsMask & 0x10) != 0 ? TrueProvider.INSTANCE : enabled;
            Function0 visibleValue = (defaultsMask & 0x20) != 0 ? TrueProvider.INSTANCE : visible;
            boolean premiumOnlyValue = (defaultsMask & 2) != 0 ? false : premiumOnly;
            this.title = title;
            this.premiumOnly = premiumOnlyValue;
            this.icon = icon;
            this.onClick = onClick;
            this.enabled = enabledValue;
            this.visible = visibleValue;
        }
    }

    /**
     * Mask 98 (0x62) defaults visible and premiumOnly, so the fourth supplier is kept as enabled and
     * premiumOnly is false.
     */
    public final class PauseItem extends MenuItem {
        public PauseItem() {
            super(new PauseTitle(PlayerMenu.this), false,
                    PauseIcon.INSTANCE,
                    new PauseToggle(PlayerMenu.this), new PauseChecked(PlayerMenu.this), null, 0, 98);
        }
    }

    /**
     * Mask 114 (0x72) defaults enabled, visible and premiumOnly; only the title, icon and click are
     * specific.
     */
    public final class TracksItem extends MenuItem {
        public TracksItem() {
            super(TracksTitle.INSTANCE, false,
                    TracksIcon.INSTANCE,
                    new TracksClick(PlayerMenu.this),
                    null, null, 0, 114);
        }
    }

    public final class CodecItem extends MenuItem {
        public CodecItem() {
            super(CodecTitle.INSTANCE, false,
                    CodecIcon.INSTANCE,
                    new CodecClick(PlayerMenu.this), null, null, 0, 114);
        }
    }

    /**
     * Mask 80 (0x50) defaults only enabled, so premiumOnly stays true and visibility follows
     * NextEpisodeVisible.
     */
    public final class NextEpisodeItem extends MenuItem {
        public NextEpisodeItem() {
            super(NextEpisodeTitle.INSTANCE, true,
                    new NextEpisodeIcon(PlayerMenu.this),
                    new NextEpisodeToggle(PlayerMenu.this),
                    null,
                    new NextEpisodeVisible(PlayerMenu.this), 0, 80);
        }
    }

    /**
     * Mask 98 keeps ResizeEnabled as enabled and defaults visible and premiumOnly.
     */
    public final class ResizeItem extends MenuItem {
        public ResizeItem() {
            super(new ResizeTitle(PlayerMenu.this), false,
                    ResizeIcon.INSTANCE, new ResizeClick(PlayerMenu.this),
                    ResizeEnabled.INSTANCE, null, 0, 98);
        }
    }

    public final class SearchItem extends MenuItem {
        public SearchItem() {
            super(SearchTitle.INSTANCE, false, SearchIcon.INSTANCE,
                    new SearchClick(PlayerMenu.this), null, null, 0, 114);
        }
    }

    public final class PlaybackParamsItem extends MenuItem {
        public PlaybackParamsItem() {
            super(PlaybackParamsTitle.INSTANCE, false,
                    PlaybackParamsIcon.INSTANCE,
                    new PlaybackParamsClick(PlayerMenu.this),
                    null, null, 0, 114);
        }
    }
}
