/*
 * Renders the player's on-screen overlay: one of several layouts chosen by a setting, filled with
 * the channel name, number and icon, a clock, stream tech info, the current and following
 * programme, and a seek slider. The constructor inflates the layout, but bind must run before
 * updateInfo, updateViews or any slider callback, because they all read activity and content
 * without null checks. refresh discards the view tree, inflates it again from the current settings
 * and rebinds to the same session. Slider positions are fractions of the current show's duration,
 * so setSeekPosition and getSeekBarMs convert between fractions and milliseconds in both
 * directions.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.BaseApplication;
import app.core.MediaUtils;

import app.display.PlayerSession;

import app.settings.AppSettings;

import app.sync.ConnectivityHelper;
import app.sync.RandomText;
import app.sync.TimeFormat;
import app.sync.UiUtils;

import app.data.ChannelCache;
import app.data.TaskExecutor;

import app.ui.actions.ActionClickListener3;
import app.ui.actions.ClickDispatcher3;
import app.ui.actions.PlayerHudClickListener;
import core.HudClickListener;


import app.cache.CachedFlags;

import com.ramotion.fluidslider.FluidSlider;

import app.event.CacheRecord;

import app.model.Program;

import tracks.TrackConfig;

import java.util.Arrays;
import java.util.Locale;

import playerui.HudLongClickListener;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.CastProxy;

import app.scheduler.AppScheduler;
import app.text.TextJoiner;

public final class PlayerHud extends FrameLayout {

    /**
     * Assigned by bind and null before it; the slider callbacks read it when they fire, not when
     * they are registered.
     */
    public PlayerActivity activity;
    /**
     * Session that supplies the channel, the show, the state and the shift; updateInfo and
     * updateViews dereference it unchecked.
     */
    public PlayerSession content;
    /**
     * This and the view fields below are reassigned on every inflateLayout; any of them whose id
     * the chosen layout lacks is null, and the code null-checks those before use.
     */
    public CurrentShowView currentShow;
    public FollowingShowView followingShow;
    public View videoHeadingLayer;
    public View videoFootingLayer;
    public TextView channelTitle;
    public TextView channelNumber;
    public TextView currentDesc;
    public View switchToPrevButton;
    public View switchToNextButton;
    public View selectAnotherButton;
    public ChannelIconView channelIconView;
    public CastProxy castButton;

    public View spacerForSeek;
    /**
     * Clock view; like seekBar, streamQualityView and titleView, it is used unchecked, so every
     * layout must contain it.
     */
    public TextView currentTimeView;
    public FluidSlider seekBar;
    public TextView streamQualityView;
    /**
     * True while the user is dragging the slider, between the begin and end tracking callbacks.
     */
    public boolean seekTracking;
    /**
     * Fixed at construction; when true, updateInfo skips the tech-info text and always hides the
     * prev/next buttons.
     */
    public final boolean suppressTime;
    public TextView titleView;

    public PlayerHud(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // The reduced-HUD flag is read from settings only once and then kept in CachedFlags, so
        // later instances skip the lookup.
        Boolean cached = CachedFlags.reducedHud;
        boolean reduced;
        if (cached != null) {
            reduced = cached;
        } else {
            reduced = AppSettings.getBoolean$default(AppSettings.reducedHud, false, 1, null);
            CachedFlags.reducedHud = reduced;
        }
        // A negative detail level also suppresses; for example, reduced false with level -1 still
        // gives true.
        suppressTime = reduced || AppSettings.getInt$default(AppSettings.hudDetailLevel, false, 1, null) < 0;
        inflateLayout();
    }

    @SuppressWarnings("ConstantConditions")
    public final void refresh() {
        // Old views must go before re-inflating, because inflateLayout adds a new full-size child
        // every time.
        removeAllViews();
        inflateLayout();
        // Rebinding is needed to set the seek position and cast button on the new views; content
        // must already be set by an earlier bind.
        bind(activity, content);
        updateViews();

        PlayerActivity.markInteractionDefault(this.content.activity, false, 1);
    }

    public final void bind(final PlayerActivity activity, final PlayerSession content) {
        this.activity = activity;
        this.content = content;

        // The following-show view reads pendingShow from its own session copy in updateInfo, so it
        // must point at the same session.
        if (followingShow != null) {
            followingShow.session = content;
        }
        // Must come after content is assigned, because setSeekPosition divides by content's show
        // duration.
        setSeekPosition(content.shiftMs);

        CastProxy cast = castButton;
        // The cast button is wired only when it exists, casting is flagged available and the user
        // preference is on; otherwise it is hidden.
        if ((cast != null ? cast.getButton() : null) != null
                && CachedFlags.castAvailable
                && AppSettings.getBoolean$default(AppSettings.chromecastPref, false, 1, null)) {
            try {
                j7.b_2 castContext = j7.b_2.d(activity);
                castContext.a(new CastButtonStateListener(cast));
                // The button is hidden when this call returns 1 and shown for any other value.
                if (castContext.b() == 1) {
                    cast.setVisibility(View.GONE);
                } else {
                    cast.setVisibility(View.VISIBLE);
                }
                j7.a_2.a(activity, cast.getButton());
            } catch (final Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        } else if (cast != null) {
            cast.setVisibility(View.GONE);
        }

        // Tick 0 passes both the tick limit and the every-third-tick check in updateInfo, so every
        // part is refreshed.
        updateInfo(0);
    }

    public final void inflateLayout() {
        // Mapping: 1→hud_1, 3→hud_3, 4→hud_4, 5 and 6→hud_5, 7 and 8→hud_7, and anything else, 0
        // and 2 included, → hud_2.
        int viewMode = AppSettings.getInt$default(AppSettings.hudSecondary, false, 1, null);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View viewHierarchy;
        switch (viewMode) {
            // Inflated without attaching, so that addView at the end can apply full-size centered
            // params.
            case 1: viewHierarchy = inflater.inflate(R.layout.player_hud_1, this, false); break;
            case 3: viewHierarchy = inflater.inflate(R.layout.player_hud_3, this, false); break;
            case 4: viewHierarchy = inflater.inflate(R.layout.player_hud_4, this, false); break;
            case 5:
            case 6: viewHierarchy = inflater.inflate(R.layout.player_hud_5, this, false); break;
            case 7:
            case 8: viewHierarchy = inflater.inflate(R.layout.player_hud_7, this, false); break;
            default: viewHierarchy = inflater.inflate(R.layout.player_hud_2, this, false);
        }

        titleView = viewHierarchy.findViewById(R.id.title);

        currentDesc = viewHierarchy.findViewById(R.id.player_hud_current_desc);
        currentTimeView = viewHierarchy.findViewById(R.id.current_time);
        channelIconView = viewHierarchy.findViewById(R.id.channel_icon_view);
        streamQualityView = viewHierarchy.findViewById(R.id.stream_quality_text);

        // The "num" quality setting shows its label in the theme's tiny font size.
        if ("num".equals(AppSettings.getString$default(AppSettings.quality, false, 1, null))) {
            streamQualityView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    UiUtils.INSTANCE.getThemeDimension(getContext(), R.attr.font_tiny)
            );
        }

        currentShow = viewHierarchy.findViewById(R.id.current_show);
        followingShow = viewHierarchy.findViewById(R.id.following_show);
        spacerForSeek = viewHierarchy.findViewById(R.id.spacer_for_seek);

        seekBar = viewHierarchy.findViewById(R.id.seek_bar);
        seekBar.setFocusable(false);
        // While dragging, the bubble shows the time at that fraction of the show; a formatted
        // "0:05:00" becomes "05:00". With no show the duration is 0, so it always shows zero time.
        seekBar.setPositionListener(new Function1() {
            @Override
            public Object invoke(Object value) {
                float pos = ((Number) value).floatValue();
                Program show = content.show;
                String endText = TimeFormat.formatDuration((long) (pos * (show != null ? show.durationMs() : 0L)));
                seekBar.setBubbleText(StringsKt.startsWith(endText, "0:", false) ? StringsKt.substringAfter(endText, ':', endText) : endText);
                return Unit.INSTANCE;
            }
        });
        seekBar.setBeginTrackingListener(new Function0() {
            @Override
            public Object invoke() {
                seekTracking = true;
                PlayerActivity.markInteractionDefault(activity, false, 1);
                return Unit.INSTANCE;
            }
        });
        // On release, the fraction is turned back into milliseconds; for example, 0.25 of
        // 3,600,000 ms passes 900,000 to seekBy, and with no show it passes 0.
        seekBar.setEndTrackingListener(new Function0() {
            @Override
            public Object invoke() {
                seekTracking = false;

                float p = seekBar.getPosition();
                Program show = content.show;
                long pos = (long) (p * (show != null ? show.durationMs() : 0L));
                activity.seekBy(pos);
                PlayerActivity.markInteractionDefault(activity, false, 1);
                return Unit.INSTANCE;
            }
        });

        videoHeadingLayer = viewHierarchy.findViewById(R.id.video_heading_layer);
        // Modes 6 and 8 reuse the layouts of 5 and 7 but pin the heading layer to the top.
        if ((viewMode == 6 || viewMode == 8) && videoHeadingLayer != null) {
            ViewGroup.LayoutParams lp = videoHeadingLayer.getLayoutParams();
            if (lp != null) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP;
            }
        }

        videoFootingLayer = viewHierarchy.findViewById(R.id.video_footing_layer);

        // The bottom margin grows by 4dp each time, but this does not add up over several
        // refreshes, because the views are freshly inflated each time.
        if (UiUtils.INSTANCE.isPhone()) {
            for (View v : Arrays.asList(videoFootingLayer, videoHeadingLayer)) {
                if (v != null) {
                    v.setOnClickListener(new ActionClickListener3(this, 1));
                    v.setFocusable(false);
                    // сдвигаем
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        mlp.bottomMargin += UiUtils.INSTANCE.dpToPx(4);
                        v.setLayoutParams(mlp);
                    }
                }
            }
        }

        channelTitle = viewHierarchy.findViewById(R.id.channel_title);
        channelNumber = viewHierarchy.findViewById(R.id.channel_number);

        switchToPrevButton = viewHierarchy.findViewById(R.id.video_switch_to_prev);
        if (switchToPrevButton != null) {
            switchToPrevButton.setOnClickListener(new HudClickListener(this, 2));
        }

        switchToNextButton = viewHierarchy.findViewById(R.id.video_switch_to_next);
        if (switchToNextButton != null) {
            switchToNextButton.setOnClickListener(new PlayerHudClickListener(this, 1));
        }

        selectAnotherButton = viewHierarchy.findViewById(R.id.button_select_another);
        if (selectAnotherButton != null) {
            selectAnotherButton.setOnClickListener(new ClickDispatcher3(this, 2));
        }
        if (selectAnotherButton != null) {
            selectAnotherButton.setOnLongClickListener(new HudLongClickListener(this));
        }

        castButton = viewHierarchy.findViewById(R.id.home_media_route_button);

        // Hide-controls only makes backgrounds transparent per mode: 1 strips the most, 4 only the
        // footing layer, and 2 and 3 the heading, icon and quality views. Mode 0 and modes 5–8 are
        // left unchanged.
        if (AppSettings.getBoolean$default(AppSettings.hudHideControls, false, 1, null)) {
            switch (viewMode) {
                case 1:
                    // In mode 1, a non-zero seek mode hides the clock completely instead of
                    // clearing its background.
                    if (AppSettings.seekMode.getInt() != 0) {
                        currentTimeView.setVisibility(View.GONE);
                    } else {
                        currentTimeView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (channelIconView != null) {
                        channelIconView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    streamQualityView.setBackgroundColor(Color.TRANSPARENT);
                    if (videoHeadingLayer != null) {
                        videoHeadingLayer.setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (videoFootingLayer != null) {
                        videoFootingLayer.setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
                case 4:
                    if (videoFootingLayer != null) {
                        videoFootingLayer.setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
                case 2:
                case 3:
                    if (videoHeadingLayer != null) {
                        videoHeadingLayer.setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (channelIconView != null) {
                        channelIconView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    streamQualityView.setBackgroundColor(Color.TRANSPARENT);
                    break;
            }
        }

        addView(viewHierarchy, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
        ));
    }

    /**
     * Refreshes the clock, tech info, titles and button visibility. When TaskExecutor.active is
     * set, only ticks up to 1000 do any work; when it is clear, every tick updates.
     */
    @SuppressWarnings("ConstantConditions")
    public final void updateInfo(final long tick) {
        if (!TaskExecutor.active || tick <= 1000L) {
            // тикаем время
            currentTimeView.setText(TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset));

            // Tech info is skipped while the HUD is hidden or suppressTime is set; empty text
            // makes the view INVISIBLE, so it keeps its layout space.
            if (getVisibility() == View.VISIBLE && !suppressTime) {
                // тикаем тех-информацию
                TrackConfig techInfo = content.activity.getPlayer().getTrackConfig();
                CharSequence text = techInfo.getText(activity);
                if (text.length() == 0) {
                    streamQualityView.setVisibility(View.INVISIBLE);
                } else {
                    streamQualityView.setVisibility(View.VISIBLE);
                    streamQualityView.setText(text);
                }
            }

            Program show = content.show;

            String text;
            // Layouts without their own channel-title view get the channel title and rank as the
            // first line of the title text; otherwise the prefix is empty.
            if (channelTitle == null) {
                StringBuilder header = new StringBuilder();
                header.append(UiUtils.INSTANCE.titleWithRank(
                        content.channel,
                        content.breadcrumb != null
                                ? content.breadcrumb.getPrimaryItem() : null
                ));
                header.append('\n');
                text = header.toString();
            } else {
                text = "";
            }

            // In this mode the title is a single word from the show, or random text when there is
            // no show; the header prefix and the description view are left untouched.
            if (MediaUtils.toggled) {
                String title;
                if (show != null) {
                    title = MediaUtils.pickLongWord(show);
                } else {
                    RandomText randomText = RandomText.INSTANCE;
                    // The count passed to generate is drawn from 2 to 4 inclusive.
                    title = randomText.asText(RandomText.generate(randomText, RangesKt.random(new IntRange(2, 4), Random.Default), null, 2));
                    Locale locale = Locale.getDefault();
                    if (title.length() > 0) {
                        char first = title.charAt(0);
                        // Only a lower-case first character is changed: its title-case form is
                        // used when that differs from upper case, otherwise the locale upper case.
                        // For example, "abc" becomes "Abc".
                        if (Character.isLowerCase(first)) {
                            StringBuilder capitalized = new StringBuilder();
                            char titleCase = Character.toTitleCase(first);
                            if (titleCase != Character.toUpperCase(first)) {
                                capitalized.append(titleCase);
                            } else {
                                capitalized.append(title.substring(0, 1).toUpperCase(locale));
                            }
                            title = capitalized.append(title.substring(1)).toString();
                        }
                    }
                }
                titleView.setText(title);
            } else if (show != null) {
                String prefix = new StringBuilder(text).append(show.getTitle()).toString();
                // A subtitle is appended after " — "; without one, the prefix is used as it is.
                StringBuilder epPrefix = new StringBuilder(show.subtitle != null
                        ? TextJoiner.builder(prefix, " — ").append(show.subtitle).toString() : prefix);
                int seasonNumber = show.season;
                int seriesNumber = show.episode;

                String el;
                // Only positive numbers are shown: season 2 and episode 5 give a new line with
                // both labels, and a number of 0 or less drops that label.
                if (seasonNumber > 0 && seriesNumber > 0) {
                    el = new StringBuilder("\n")
                            .append(BaseApplication.getInstance().getString(R.string.player_episode_details_season)).append(' ')
                            .append(show.season).append(", ")
                            .append(BaseApplication.getInstance().getString(R.string.player_episode_details_series)).append(' ')
                            .append(show.episode).toString();
                } else if (seasonNumber > 0) {
                    el = new StringBuilder("\n")
                            .append(BaseApplication.getInstance().getString(R.string.player_episode_details_season)).append(' ')
                            .append(show.season).toString();
                } else if (seriesNumber > 0) {
                    el = new StringBuilder("\n")
                            .append(BaseApplication.getInstance().getString(R.string.player_episode_details_series)).append(' ')
                            .append(show.episode).toString();
                } else {
                    el = "";
                }

                titleView.setText(epPrefix.append(el).toString());

                if (currentDesc != null) {
                    currentDesc.setVisibility(View.VISIBLE);
                }
                if (currentDesc != null) {
                    CacheRecord details = show.record;
                    String description;
                    // The cached record's description is preferred; the show's own is the fallback
                    // when there is no record or it has no description.
                    if (details == null || (description = details.getDescription()) == null) {
                        description = show.getDescription();
                    }
                    // Newlines become spaces, so the description reads as one line.
                    currentDesc.setText(StringsKt.replace(description, '\n', ' ', false));
                }
            } else {
                // With no show, only the header prefix (empty if a channel-title view exists) is
                // shown and the description is hidden.
                titleView.setText(text);

                if (currentDesc != null) {
                    currentDesc.setVisibility(View.GONE);
                }
            }

            // The touch mode of the clock view decides whether the on-screen buttons show:
            // select-another becomes INVISIBLE outside touch mode.
            boolean lit = currentTimeView.isInTouchMode();
            if (selectAnotherButton != null) {
                selectAnotherButton.setVisibility(lit ? View.VISIBLE : View.INVISIBLE);
            }

            // State 1 (the seekable state, see updateViews) shows prev/next only in touch mode and
            // without suppressTime, and hides the following show.
            if (content.state == 1) {
                if (switchToPrevButton != null) {
                    switchToPrevButton.setVisibility(!suppressTime && lit ? View.VISIBLE : View.GONE);
                }

                if (switchToNextButton != null) {
                    switchToNextButton.setVisibility(suppressTime || !lit ? View.GONE : View.VISIBLE);
                }

                if (followingShow != null) {
                    followingShow.setVisibility(View.GONE);
                }
            } else {
                if (switchToPrevButton != null) {
                    switchToPrevButton.setVisibility(View.GONE);
                }

                if (switchToNextButton != null) {
                    switchToNextButton.setVisibility(View.GONE);
                }

                if (followingShow != null) {
                    followingShow.setVisibility(View.VISIBLE);
                }

                // The following-show text is refreshed only on ticks divisible by 3 (0, 3, 6…); a
                // live pending show is treated as absent and clears the fields.
                if (followingShow != null && tick % (long) 3 == 0L) {
                    Program st = followingShow.session.pendingShow;
                    Program param = st != null && !st.isLive() ? st : null;
                    if (param != null) {
                        followingShow.timeRangeView.setText(TimeFormat.formatTime(param.getStart()) + "-" + TimeFormat.formatTime(param.getEnd()));
                        followingShow.descriptionView.setText(param.getTitle());
                        // Here end is used as epoch seconds: with 1,530 s left, integer division
                        // gives 25 minutes, truncated.
                        int nowSec = (int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000);
                        long remaining = ((long) param.end - nowSec) / (long) 60;
                        followingShow.remainingView.setText(TimeFormat.formatRemaining(followingShow.getResources(), remaining));
                    } else {
                        followingShow.timeRangeView.setText("");
                        followingShow.descriptionView.setText("");
                        followingShow.remainingView.setText("");
                    }
                }
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void updateViews() {
        // State 0 hides the slider and shows the following show; state 1 does the opposite and
        // sets the slider end label; other states leave both as they are.
        int viewMode = content.state;
        if (viewMode != 0) {
            if (viewMode == 1) {
                if (spacerForSeek != null) {
                    spacerForSeek.setVisibility(View.VISIBLE);
                }

                seekBar.setVisibility(View.VISIBLE);
                seekBar.setEndText(TimeFormat.formatDuration(content.show != null ? content.show.durationMs() : 0L));

                if (followingShow != null) {
                    followingShow.setVisibility(View.GONE);
                }
            }
        } else {
            if (spacerForSeek != null) {
                spacerForSeek.setVisibility(View.GONE);
            }

            seekBar.setVisibility(View.GONE);

            if (followingShow != null) {
                followingShow.setVisibility(View.VISIBLE);
            }
        }

        if (channelTitle != null) {
            channelTitle.setText(content.channel.getName());
        }

        // The channel number is looked up only when shouldUseNetwork allows it; otherwise it is 0,
        // and any number of 0 or less shows as empty text.
        int channelNum = ConnectivityHelper.INSTANCE.shouldUseNetwork()
                ? ChannelCache.numberOf(
                TaskExecutor.pageSync,
                content.channel,
                content.breadcrumb != null ? content.breadcrumb.getPrimaryItem() : null,
                false,
                4
        ) : 0;
        if (channelNumber != null) {
            channelNumber.setText(channelNum > 0 ? String.valueOf(channelNum) : "");
        }

        if (channelIconView != null) {
            channelIconView.setChannel(content.channel);
        }

        // Finishes with tick 0, so the titles and clock are repainted together with the channel
        // fields.
        updateInfo(0);
    }

    /**
     * Converts milliseconds to a slider fraction: 900,000 of a 3,600,000 ms show gives 0.25. With
     * no show it divides by 1, so the raw millisecond value becomes the position.
     */
    public final void setSeekPosition(final long pos) {
        seekBar.setPosition((float) pos / (float) (content.show != null ? content.show.durationMs() : 1L));
    }

    /**
     * The inverse of setSeekPosition; with no show it always returns 0.
     */
    public final long getSeekBarMs() {
        float p = seekBar.getPosition();
        return (long) (p * (float) (content.show != null ? content.show.durationMs() : 0L));
    }
}
