/*
 * A detail panel for a show or channel. It inflates its layout and fills title, episode, poster,
 * year and age, rating, categories, cast, description, and lists of earlier and later shows, and
 * it can run a small video preview of the channel. Updates go through updateWithSource$default,
 * which schedules UpdateSourceTask, and bindShowData, which mostly only switches fields visible,
 * so resetViews (via refreshView) is what clears them. updateCounter works as a generation number:
 * cancelPreview and most updates increment it, and startPreview and PreviewPlaybackTask drop work
 * whose counter no longer matches. The player is kept in previewPlayer: PreviewPlaybackTask
 * creates it lazily, PreviewClearTask stops it, and detaching from the window drops it.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.view.GravityCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;

import core.DemoMode;
import core.DeviceProfile;

import app.event.CacheRecord;

import app.hints.HintManager;

import images.PlaceholderImages;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.model.Channel2;
import app.model.Program;

import net.steamcrafted.materialiconlib.MaterialIconView;

import app.player.PlayerBackend;

import player.unott.R;

import app.scheduler.AppScheduler;

import app.settings.AppSettings;

import app.launch.BaseSource;
import app.launch.PlaylistRepository;

import app.time.Durations;

import app.sync.TimeFormat;
import app.sync.UiUtils;

import viewtasks.StartPreviewTask;
import viewtasks.UpdateChannelTask;
import viewtasks.UpdateSourceTask;

import app.media.ChannelItem;


public class ShowDescriptionView extends RelativeLayout {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The constructor inflates this layout before looking up any child. yearView, categoriesView,
     * actorsView, directorView and descriptionView are later used without null checks, so any
     * layout returned here must contain them.
     */
    public int getLayoutId() {
        return R.layout.show_desc_view_v;
    }

    public boolean showVodPath;

    /**
     * When false, refreshView shows no hint text even if noHint is false.
     */
    public boolean withHints = true;

    /**
     * Created on first use by HintProviderInitializer; refreshView asks it for the hint text that
     * it places in descriptionView.
     */
    public final Lazy<HintManager> descriptionProvider = LazyKt.lazy(HintProviderInitializer.INSTANCE);

    public final View holder;

    public final TextView channelView;
    public final View currentShowBlock;
    public final View blockWithYear;
    public final TextView showNameView;
    public final TextView episodeNameView;
    public final TextView dateView;
    public final TextView yearView;
    public final TextView minAgeView;
    public final TextView ratingView;
    public final MaterialIconView ratingIconView;
    public final TextView categoriesView;
    public final TextView actorsView;
    public final TextView directorView;

    public final TextView descriptionView;
    public final SimpleDraweeView posterView;

    /**
     * Created only by createPreviewView, and only when the quality setting equals "num". Otherwise
     * it stays null, which is why PreviewPlaybackTask and PreviewClearTask null-check it before
     * blanking it.
     */
    public TextView hintView;

    public final ListView prevShowsList;
    public final ListView nextShowsList;
    public final View blockWithCategories;
    public final View blockWithCast;
    public final View blockWithProducer;

    /**
     * Read once at construction from prevNKey and nextNKey. In the layout editor both are 2,
     * because the ternary skips reading the settings in edit mode.
     */
    public int maxPrevShows = isInEditMode() ? 2 : AppSettings.getInt$default(AppSettings.prevNKey, false, 1, null);
    public int maxNextShows = !isInEditMode() ? AppSettings.getInt$default(AppSettings.nextNKey, false, 1, null) : 2;

    public ShowDescriptionView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ShowDescriptionView(Context context, AttributeSet attr, int style) {
        super(context, attr, style);

        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children. Ids missing from a given layout come back null, which is why many later uses
        // check for null.
        inflate(context, getLayoutId(), this);

        holder = findViewById(R.id.desc_view_holder);

        channelView = findViewById(R.id.channel);
        currentShowBlock = findViewById(R.id.current_show_desc_block);
        blockWithYear = findViewById(R.id.block_with_year);
        showNameView = findViewById(R.id.show_name);
        episodeNameView = findViewById(R.id.show_episode_name);
        dateView = findViewById(R.id.date);
        yearView = findViewById(R.id.year);
        minAgeView = findViewById(R.id.min_age);
        ratingView = findViewById(R.id.rating);
        ratingIconView = findViewById(R.id.rating_icon);
        categoriesView = findViewById(R.id.categories);
        actorsView = findViewById(R.id.actors);
        directorView = findViewById(R.id.director);

        descriptionView = findViewById(R.id.description);
        posterView = (SimpleDraweeView) findViewById(R.id.poster);

        prevShowsList = findViewById(R.id.prev_shows_block);
        nextShowsList = findViewById(R.id.next_shows_block);

        blockWithCategories = findViewById(R.id.block_with_categories);
        blockWithCast = findViewById(R.id.block_with_cast);
        blockWithProducer = findViewById(R.id.block_with_producer);

        if (!isInEditMode()) {
            // the opacity setting is turned into the alpha byte of a black background
            holder.setBackgroundColor((((int)(AppSettings.getInt$default(AppSettings.DESCRIPTION_BACKGROUND_ALPHA, false, 1, null)/10d))*255/10) << 24);
            // Touch scrolling is set up only on phones or in touch mode, and only when
            // descriptionManualScrollAllowed is true. The flag is read here during construction,
            // so calling its setter later does not change this view.
            if (UiUtils.INSTANCE.isPhone() || descriptionView.isInTouchMode()) {
                if (descriptionManualScrollAllowed) {
                    descriptionView.setMovementMethod(new ScrollingMovementMethod());
                }
            }
        }
    }

    public final View getHolder() {
        return holder;
    }

    public final int getMaxNextShows() {
        return maxNextShows;
    }

    public final void setMaxNextShows(int value) {
        this.maxNextShows = value;
    }

    public final int getMaxPrevShows() {
        return maxPrevShows;
    }

    public final void setMaxPrevShows(int value) {
        this.maxPrevShows = value;
    }

    public final boolean getShowVodPath() {
        return showVodPath;
    }

    public final void setShowVodPath(boolean value) {
        this.showVodPath = value;
    }

    public final boolean getWithHints() {
        return withHints;
    }

    public final void setWithHints(boolean value) {
        this.withHints = value;
    }

    /**
     * Kotlin default-argument bridge. Bit 2 of mask defaults sameSourceOnly to false and bit 4
     * defaults forceUpdate to false. A null source returns at once, leaving the counter unchanged.
     */
    public static void updateWithSource$default(ShowDescriptionView show, Object obj, boolean sameSourceOnly, boolean forceUpdate, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            sameSourceOnly = false;
        }
        if ((mask & 4) != 0) {
            forceUpdate = false;
        }
        Objects.requireNonNull(show);
        if (obj == null) {
            return;
        }
        // an update limited to the same source is dropped when the source has changed
        int counter;
        // forceUpdate always starts a new generation. A same-source-only update keeps the current
        // one only if lastSourceRef still holds an equal object. A normal update also starts a new
        // one: for example, counter 4 becomes 5, and a PreviewPlaybackTask queued with 4 then
        // returns without playing.
        if (forceUpdate) {
            counter = show.updateCounter.incrementAndGet();
        } else if (sameSourceOnly && Objects.equals(show.lastSourceRef != null ? show.lastSourceRef.get() : null, obj)) {
            counter = show.updateCounter.get();
        } else if (sameSourceOnly) {
            return;
        } else {
            counter = show.updateCounter.incrementAndGet();
        }
        if (!sameSourceOnly) {
            // showVideoPreview is decided only while it is still null. It is FALSE if the device
            // profile cannot play previews, if previews are preferred off while PREVIEW_OVERRIDE
            // is off, if forceNoPreview is set, or if VIDEO_PREVIEW is off; otherwise it is TRUE.
            // Later changes to these inputs have no effect unless the field is reset to null.
            if (show.videoPreviewAllowed && show.showVideoPreview == null) {
                show.showVideoPreview = !DeviceProfile.current().canPlayPreview() ? Boolean.FALSE :
                        (show.preferPreviewOff && !AppSettings.getBoolean$default(AppSettings.PREVIEW_OVERRIDE, false, 1, null)) ? Boolean.FALSE :
                                show.forceNoPreview ? Boolean.FALSE : !AppSettings.getBoolean$default(AppSettings.VIDEO_PREVIEW, false, 1, null) ? Boolean.FALSE : Boolean.TRUE;
            }
            // The one-time flags inside createPreviewView keep repeated updates from adding a
            // second surface.
            show.createPreviewView();
        }
        // The binding itself runs in UpdateSourceTask about 50 ms later and carries the counter
        // chosen above.
        AppScheduler.INSTANCE.schedule(Integer.valueOf(50).longValue(), new UpdateSourceTask(counter, show, obj, sameSourceOnly, forceUpdate));
    }

    /**
     * Bit 1 of mask defaults noHint to false.
     */
    public static void refreshView$default(ShowDescriptionView view, boolean noHint, int mask, Object ignored) {
        view.refreshView((mask & 1) != 0 ? false : noHint);
    }

    /**
     * Bit 1 of mask defaults preferOff and bit 2 defaults forceOff to false. Both flags are read
     * later when the preview is decided on, started and muted, and when the poster is shown.
     */
    public static void setPreviewRestrictions$default(ShowDescriptionView view, boolean preferOff, boolean forceOff, int mask, Object ignored) {
        boolean forceNoPreview = (mask & 2) != 0 ? false : forceOff;
        view.preferPreviewOff = (mask & 1) != 0 ? false : preferOff;
        view.forceNoPreview = forceNoPreview;
    }

    /**
     * Stretches currentShowBlock to MATCH_PARENT (-1) in both dimensions with zero margins. It
     * expects currentShowBlock to exist and to carry margin layout params.
     */
    public final void fillCurrentShowBlock() {
        View block = currentShowBlock;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) (block != null ? block.getLayoutParams() : null);
        params.setMargins(0, 0, 0, 0);
        params.width = -1;
        params.height = -1;
    }

    /**
     * Returns false and schedules nothing in four cases: no playback source exists, no URL can be
     * chosen, previews are preferred off on a source allowing at most one connection, or counter
     * is already stale. Otherwise it posts PreviewPlaybackTask to the main handler and returns
     * true.
     */
    public final boolean startPreview(Channel2 channel, final CacheRecord record, Program program, Integer counter) {
        PlaylistRepository repo = PlaylistRepository.instance;
        BaseSource source = PlaylistRepository.findPlayback(repo, channel, false, 2);
        if (source == null) {
            return false;
        }

        // shows that have not started yet have nothing to preview
        String path = null;
        // Every "now" in this method is System.currentTimeMillis() plus AppScheduler.timeOffset.
        if (record == null || record.startTime <= AppScheduler.timeOffset+System.currentTimeMillis()) {
            // Locked channels, and sources whose config attribute woprv is "1", get no preview
            // path.
            if (!channel.isLocked() && !Objects.equals(source.getConfig().attributes.get("woprv"), "1")) {
                // A record that has already ended plays from the URL that getUrlSuffix builds for
                // a Program made from it. Otherwise the live getUrl is used, but only if the given
                // program, when present, has already started.
                if (record != null && record.endTime < AppScheduler.timeOffset+System.currentTimeMillis()) {
                    path = source.getUrlSuffix(channel, new Program(record), 0);
                } else if (program != null) {
                    if (program.getStart() <= AppScheduler.timeOffset+System.currentTimeMillis()) {
                        path = source.getUrl(channel);
                    }
                } else {
                    path = source.getUrl(channel);
                }
            }
        }

        if (path == null) {
            return false;
        }

        // With previews preferred off, a source limited to one connection is not used for a
        // preview.
        if (preferPreviewOff && source.getConnectionLimit() <= 1) {
            return false;
        }

        // A null counter skips this check. A mismatch means a newer update or cancelPreview has
        // run since the preview was requested.
        if (counter != null && counter.intValue() != updateCounter.get()) {
            return false;
        }

        // previewDelayMs holds PREVIEW_DELAY, read once per view. A value of zero or less posts
        // the task at once, and a positive value delays it by that many milliseconds; the task
        // rechecks attachment and the counter when it runs.
        long delay = previewDelayMs.getValue().longValue();
        // The second weak reference holds this view, so the task skips playback if the view has
        // been collected or detached in the meantime.
        PreviewPlaybackTask task = new PreviewPlaybackTask(null, new WeakReference<>(this), null, counter, this, path, channel, record);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(task);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
        }
        return true;
    }

    /**
     * Does nothing until createPreviewView has made a preview surface. The counter is incremented
     * before the player is stopped, so every PreviewPlaybackTask still queued with the old value
     * will skip playback.
     */
    public final void cancelPreview() {
        if (videoPreview == null) {
            return;
        }
        updateCounter.incrementAndGet();
        long delay = Integer.valueOf(-1).longValue();
        Runnable runnable = new PreviewClearTask(null, null, null, this);
        // On the main thread the player is stopped immediately. From any other thread the clear
        // task is posted to the main handler, and with the delay fixed at -1 it is posted without
        // waiting.
        if (Objects.equals(Looper.getMainLooper(), Looper.myLooper())) {
            runnable.run();
        } else if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(runnable);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(runnable, delay);
        }
    }

    /**
     * Bit 2 of mask replaces record with null; UpdateChannelTask is scheduled with zero delay.
     */
    public static void scheduleUpdate$default(final ShowDescriptionView desc, final Channel2 channel, CacheRecord record, int mask, Object obj) {
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new UpdateChannelTask(desc, channel, (mask & 2) != 0 ? null : record), 1);
    }

    /**
     * Fills the panel from one show's data. Most fields are only switched visible here, so fields
     * absent from this call keep the visibility they already had, and resetViews is what hides
     * them. charSequence is the description and must not be null. list and list2 fill the earlier
     * and later show lists, channel2 drives the preview, and i is passed on to StartPreviewTask.
     */
    public static final void bindShowData(ShowDescriptionView vw, String channel, CacheRecord record,
                                       Program program, List<CacheRecord> list, List<CacheRecord> list2, Channel2 channel2, ChannelItem vodItem, CharSequence charSequence, int i, boolean noPreview) {
        String shownName;
        View listView;
        String posterUrl = null;
        boolean anyVisible = true;
        View showBlock = vw.currentShowBlock;
        // The show block is revealed unless every input is empty: no channel name, an empty
        // description, and no program, record or VOD item.
        if (!(showBlock == null || (channel == null && !(charSequence.length() > 0) && program == null && record == null && vodItem == null))) {
            showBlock.setVisibility(0);
        }
        SimpleDraweeView simpleDraweeView = vw.posterView;
        if (simpleDraweeView != null) {
            // The poster URL is taken from the record's posterUrl (a placeholder URI in demo
            // mode), falling back to the VOD item's poster.
            if (record != null) {
                if (!DemoMode.enabled) {
                    posterUrl = record.posterUrl;
                } else {
                    Uri uri = PlaceholderImages.INSTANCE.posterUri();
                    posterUrl = uri == null ? null : uri.toString();
                }
            }
            if (posterUrl == null && vodItem != null) {
                String vodPoster = vodItem.info.posterUrl;
                if (vodPoster != null) {
                    posterUrl = vodPoster;
                }
            }
            // The poster is handled when posterAllowedAlways is set, or when forceNoPreview is off
            // and posterAllowed is set. With no URL, or with noShowPosterKey on, it becomes
            // INVISIBLE (4) if posterAllowedAlways is set and GONE (8) otherwise.
            if (vw.posterAllowedAlways || !vw.forceNoPreview) {
                if (vw.posterAllowedAlways || vw.posterAllowed) {
                    if (posterUrl == null || AppSettings.getBoolean$default(AppSettings.noShowPosterKey, false, 1, null)) {
                        vw.posterView.setVisibility(vw.posterAllowedAlways ? 4 : 8);
                    } else {
                        vw.posterView.setVisibility(0);
                        vw.posterView.setImageRequest(ImageRequest.fromUri(posterUrl));
                    }
                }
            }
        }
        // withHintsEnabled holds the current EPG info row (currentEpgKey) and gates every detail field below.
        if (channel != null && vw.withHintsEnabled.getValue()) {
            if (vw.channelView != null) {
                vw.channelView.setVisibility(0);
            }
            if (vw.channelView != null) {
                vw.channelView.setText(channel);
            }
        }
        // Year and minimum age count only when they are positive and withHintsEnabled is true.
        Integer year = vw.withHintsEnabled.getValue() && record != null && record.year > 0 ? Integer.valueOf(record.year) : null;
        Integer minAge = vw.withHintsEnabled.getValue() && record != null && record.minAge > 0 ? Integer.valueOf(record.minAge) : null;

        if (year != null || minAge != null) {
            // Separate views are used when there is no age or when a minAgeView exists. Only when
            // an age must be shown but the layout lacks minAgeView are both folded into one tag
            // list in yearView: year 2015 with age 16 gives the tags "2015" and "16+".
            if (minAge == null || vw.minAgeView != null) {
                if (year != null) {
                    vw.yearView.setText(String.valueOf(year.intValue()));
                    vw.yearView.setVisibility(0);
                }
                if (minAge != null) {
                    TextView ageText = vw.minAgeView;
                    if (ageText != null) {
                        ageText.setText(minAge.intValue() + "+");
                    }
                    View ageView = vw.minAgeView;
                    if (ageView != null) {
                        ageView.setVisibility(0);
                    }
                }
            } else {
                List<String> ageParts = ArraysKt.filterNotNull(new String[]{year != null ? String.valueOf(year.intValue()) : null, minAge.intValue() + "+"});
                TextView yearText = vw.yearView;
                UiUtils uiUtils = UiUtils.INSTANCE;
                Context context = vw.getContext();
                yearText.setText(UiUtils.buildTagList(uiUtils, ageParts, null, uiUtils.getThemeColor(context, R.attr.fg_normal), uiUtils.getThemeColor(vw.getContext(), R.attr.bg_light), null, Double.valueOf(0.4d), Double.valueOf(0.8d), null, 146));
                vw.yearView.setVisibility(0);
            }
        }
        // Ratings of 1.0 or less are not shown. DecimalFormat("#.#") keeps at most one decimal, so
        // 7.34 shows as "7.3" and 8.0 as "8".
        if (record != null && record.rating > 1.0d && vw.withHintsEnabled.getValue()) {
            TextView ratingText = vw.ratingView;
            if (ratingText != null) {
                ratingText.setText(new DecimalFormat("#.#").format(record.rating));
            }
            TextView ratingShown = vw.ratingView;
            if (ratingShown != null) {
                ratingShown.setVisibility(0);
            }
        }
        if (record != null && vw.withHintsEnabled.getValue()) {
            List<String> categories = record.categories();
            if (categories != null) {
                // An empty list is treated like null, so no blank field is made visible.
                List<String> collection = categories.isEmpty() ? null : categories;
                if (collection != null) {
                    vw.categoriesView.setVisibility(0);
                    // Without a categories block, categories render as styled tags. With one, they
                    // are plain text joined by " / ", for example "Drama / Comedy".
                    if (vw.blockWithCategories == null) {
                        TextView categoriesText = vw.categoriesView;
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        Context context = vw.getContext();
                        categoriesText.setText(UiUtils.buildTagList(uiUtils, collection, null, uiUtils.getThemeColor(context, R.attr.fg_normal), uiUtils.getThemeColor(vw.getContext(), R.attr.bg_light), null, Double.valueOf(0.4d), Double.valueOf(0.8d), null, 146));
                    } else {
                        vw.categoriesView.setText(CollectionsKt.joinToString(collection, " / ", "", "", -1, "...", null));
                    }
                }
            }
            Collection<String> actors = record.getActors();
            if (actors != null) {
                Collection<String> actorsList = actors.isEmpty() ? null : actors;
                if (actorsList != null) {
                    vw.actorsView.setVisibility(0);
                    // A limit of -1 in joinToString means no truncation, so the "..." marker is
                    // never appended.
                    vw.actorsView.setText(CollectionsKt.joinToString(actorsList, ". ", "", "", -1, "...", null));
                }
            }
            Collection<String> directors = record.getDirectors();
            if (directors != null) {
                Collection<String> directorsList = directors.isEmpty() ? null : directors;
                if (directorsList != null) {
                    vw.directorView.setVisibility(0);
                    vw.directorView.setText(CollectionsKt.joinToString(directorsList, ". ", "", "", -1, "...", null));
                }
            }
        }
        String title = null;
        // Demo mode shows a fake title and ignores withHintsEnabled. For a record, it indexes
        // fakeNames by the title's hash modulo the list size, so equal titles get the same fake
        // name.
        if (DemoMode.enabled) {
            if (vw.showNameView != null) {
                vw.showNameView.setVisibility(0);
            }
            if (vw.showNameView != null) {
                if (record != null) {
                    List<String> names = DemoMode.fakeNames.getValue();
                    String fakeTitle = names.get(Math.abs(record.title.hashCode()) % DemoMode.fakeNames.getValue().size());
                    shownName = fakeTitle;
                } else if (program != null) {
                    shownName = DemoMode.fakeName(program);
                } else {
                    shownName = "";
                }
                vw.showNameView.setText(shownName);
            }
        } else if (vw.showNameView != null && vw.withHintsEnabled.getValue()) {
            // The program's title takes precedence over the record's; with neither, the name view
            // is hidden.
            if (program != null) {
                title = program.getTitle();
            }
            if (title == null && record != null) {
                title = record.title;
            }
            if (title != null) {
                vw.showNameView.setVisibility(0);
                vw.showNameView.setText(title);
            } else {
                vw.showNameView.setVisibility(8);
            }
        }
        if (vw.episodeNameView != null) {
            // Hidden whenever hints are off, there is no record, or the record reports no episode
            // name.
            if (!vw.withHintsEnabled.getValue() || record == null || record.hasNoEpisodeName()) {
                vw.episodeNameView.setVisibility(8);
            } else {
                vw.episodeNameView.setVisibility(0);
                vw.episodeNameView.setText(record.getEpisodeName());
            }
        }
        // A blank description leaves descriptionView as it was; a new description is scrolled back
        // to its top.
        if (!StringsKt.isBlank(charSequence)) {
            vw.descriptionView.setVisibility(0);
            vw.descriptionView.setText(charSequence);
            vw.descriptionView.scrollTo(0, 0);
        }
        if (program != null && vw.withHintsEnabled.getValue()) {
            long start = program.getStart();
            long end = program.getEnd();
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            // The start time and date appear only for a program that is not on air. For a program
            // from 20:00 to 21:00, a shifted now of 19:30 shows the date, while 20:30 leaves it
            // hidden.
            if (!(start <= now && now <= end)) {
                TextView dateShown = vw.dateView;
                if (dateShown != null) {
                    dateShown.setVisibility(0);
                }
                TextView dateText = vw.dateView;
                if (dateText != null) {
                    dateText.setText(TimeFormat.formatTime(program.getStart()) + " " + TimeFormat.formatDate(program.getStart()));
                }
            }
        }
        // The year block is shown if any of year, age, rating or date ended up VISIBLE (0), and is
        // GONE otherwise.
        View yearBlock = vw.blockWithYear;
        if (yearBlock != null) {
            if (!(vw.yearView.getVisibility() == 0)) {
                View ageView = vw.minAgeView;
                if (!(ageView != null && ageView.getVisibility() == 0)) {
                    View ratingShown = vw.ratingView;
                    if (!(ratingShown != null && ratingShown.getVisibility() == 0)) {
                        View dateShown = vw.dateView;
                        if (!(dateShown != null && dateShown.getVisibility() == 0)) {
                            anyVisible = false;
                        }
                    }
                }
            }
            yearBlock.setVisibility(anyVisible ? 0 : 8);
        }
        // The rating icon and the categories, cast and producer blocks copy the visibility of the
        // view they go with, so each appears and hides together with it.
        ImageView imageView = vw.ratingIconView;
        if (imageView != null) {
            TextView ratingText = vw.ratingView;
            imageView.setVisibility(ratingText != null ? ratingText.getVisibility() : 8);
        }
        View categoriesBlock = vw.blockWithCategories;
        if (categoriesBlock != null) {
            categoriesBlock.setVisibility(vw.categoriesView.getVisibility());
        }
        View castBlock = vw.blockWithCast;
        if (castBlock != null) {
            castBlock.setVisibility(vw.actorsView.getVisibility());
        }
        View producerBlock = vw.blockWithProducer;
        if (producerBlock != null) {
            producerBlock.setVisibility(vw.directorView.getVisibility());
        }
        // Each show list reuses its ShowsAdapter when one is set, clears it, and then adds one
        // (start time, display name, relative time) triple per record.
        if ((list != null && !list.isEmpty()) && (listView = vw.prevShowsList) != null) {
            listView.setVisibility(0);
            ArrayAdapter<Triple<String, String, String>> arrayAdapter = (ShowsAdapter) vw.prevShowsList.getAdapter();
            if (arrayAdapter == null) {
                arrayAdapter = vw.new ShowsAdapter(vw.getContext());
                vw.prevShowsList.setAdapter(arrayAdapter);
            }
            arrayAdapter.clear();
            for (CacheRecord prevEntry : list) {
                arrayAdapter.add(new Triple<>(TimeFormat.formatTime(prevEntry.startTime), prevEntry.getDisplayName(), TimeFormat.formatRelative(prevEntry.startTime, vw.getResources())));
            }
        }
        if (list2 != null && !list2.isEmpty()) {
            ListView nextList = vw.nextShowsList;
            if (nextList != null) {
                nextList.setVisibility(0);
                ArrayAdapter<Triple<String, String, String>> nextAdapter = (ShowsAdapter) vw.nextShowsList.getAdapter();
                if (nextAdapter == null) {
                    nextAdapter = vw.new ShowsAdapter(vw.getContext());
                    vw.nextShowsList.setAdapter(nextAdapter);
                }
                nextAdapter.clear();
                for (CacheRecord nextEntry : list2) {
                    nextAdapter.add(new Triple<>(TimeFormat.formatTime(nextEntry.startTime), nextEntry.getDisplayName(), TimeFormat.formatRelative(nextEntry.startTime, vw.getResources())));
                }
            }
        }
        // Skipped when noPreview is set or PREVIEW_CONTROL_DISABLED is on. Otherwise the preview
        // is hidden if it is not allowed, not enabled or has no channel, and is started by
        // StartPreviewTask after 10 ms if it is.
        if (!noPreview && !vw.showDescriptionDisabled.getValue()) {
            if (!vw.videoPreviewAllowed || !Objects.equals(vw.showVideoPreview, Boolean.TRUE) || channel2 == null) {
                vw.hidePreview();
            } else {
                AppScheduler.INSTANCE.schedule(10L, new StartPreviewTask(vw, channel2, record, program, i));
            }
        }
    }

    /**
     * Clears the panel and, if allowed, shows hint text in its place. tryAcquire makes a call that
     * finds another refresh running return without doing anything. Clearing lastSourceRef makes
     * later same-source-only updates drop until the field is set again.
     */
    public final void refreshView(boolean noHint) {
        if (updateSemaphore.tryAcquire()) {
            try {
                lastSourceRef = null;
                resetViews();
                if (!noHint && withHints) {
                    final String value = Durations.blankToNull(descriptionProvider.getValue().getHintText(getContext(), isInTouchMode(), preferPreviewOff));
                    if (value != null) {
                        View view = currentShowBlock;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        descriptionView.setVisibility(0);
                        descriptionView.setText(value);
                        descriptionView.scrollTo(0, 0);
                    }
                }

                // The preview is hidden when noHint is true or when PREVIEW_CONTROL_DISABLED is
                // off. With that setting on and hints allowed, the preview is left as it is.
                if (noHint || !showDescriptionDisabled.getValue()) {
                    hidePreview();
                }
                // The permit is released here on success and in the catch before rethrowing, so a
                // failing refresh does not block later ones.
                updateSemaphore.release();
            } catch (Throwable th) {
                updateSemaphore.release();
                throw th;
            }
        }
    }

    /**
     * Puts every field back to GONE, or the poster to INVISIBLE when posterAllowedAlways is set,
     * and empties the description text. Views a layout may lack are null-checked; the other five
     * are used directly.
     */
    public final void resetViews() {
        ImageView imageView = posterView;
        if (imageView != null) {
            imageView.setVisibility(posterAllowedAlways ? 4 : 8);
        }
        TextView channelText = channelView;
        if (channelText != null) {
            channelText.setVisibility(8);
        }
        View showBlock = currentShowBlock;
        if (showBlock != null) {
            showBlock.setVisibility(8);
        }
        View yearBlock = blockWithYear;
        if (yearBlock != null) {
            yearBlock.setVisibility(8);
        }
        TextView dateText = dateView;
        if (dateText != null) {
            dateText.setVisibility(8);
        }
        yearView.setVisibility(8);
        TextView ageText = minAgeView;
        if (ageText != null) {
            ageText.setVisibility(8);
        }
        TextView ratingText = ratingView;
        if (ratingText != null) {
            ratingText.setVisibility(8);
        }
        ImageView ratingIcon = ratingIconView;
        if (ratingIcon != null) {
            ratingIcon.setVisibility(8);
        }
        categoriesView.setVisibility(8);
        actorsView.setVisibility(8);
        directorView.setVisibility(8);
        TextView nameText = showNameView;
        if (nameText != null) {
            nameText.setVisibility(8);
        }
        TextView episodeText = episodeNameView;
        if (episodeText != null) {
            episodeText.setVisibility(8);
        }
        descriptionView.setVisibility(8);
        descriptionView.setText("");
        ListView prevList = prevShowsList;
        if (prevList != null) {
            prevList.setVisibility(8);
        }
        ListView nextList = nextShowsList;
        if (nextList != null) {
            nextList.setVisibility(8);
        }
        View categoriesBlock = blockWithCategories;
        if (categoriesBlock != null) {
            categoriesBlock.setVisibility(8);
        }
        View castBlock = blockWithCast;
        if (castBlock != null) {
            castBlock.setVisibility(8);
        }
        View producerBlock = blockWithProducer;
        if (producerBlock != null) {
            producerBlock.setVisibility(8);
        }
    }

    /**
     * Stops playback and makes the surface transparent; the surface stays in the layout so it can
     * be reused.
     */
    public final void hidePreview() {
        cancelPreview();
        if (videoPreviewAllowed && Objects.equals(showVideoPreview, Boolean.TRUE) && videoPreview != null) {
            videoPreview.setAlpha(0.0f);
        }
    }

    /**
     * Sets up media views at most once each: mediaVideoSizeInitialized guards the preview surface
     * and mediaSizeInitialized guards the poster height. Both sizes come from the 16:9
     * PreviewHeight, computed lazily from the measured width at the time of this call.
     */
    public void createPreviewView() {
        Lazy<Integer> previewHeight = LazyKt.lazy(new PreviewHeight());
        if (videoPreviewAllowed && Objects.equals(showVideoPreview, Boolean.TRUE) && !mediaVideoSizeInitialized) {
            mediaVideoSizeInitialized = true;
            ViewGroup mediaHolder = findViewById(R.id.media_holder);
            View view = null;
            SurfaceView videoView;
            int codec = getCodecForPreview();
            // Codecs 1, 3 and 6 draw onto a plain SurfaceView. Any other value (only 5 can come
            // from getCodecForPreview) gets a VideoView, which is itself a SurfaceView, made
            // non-clickable, non-focusable and disabled.
            if (!(codec == 1 || codec == 3 || codec == 6)) {
                videoView = new VideoView(getContext());
                videoView.setClickable(false);
                videoView.setFocusable(false);
                videoView.setEnabled(false);
            } else {
                videoView = new SurfaceView(getContext());
            }
            videoView.setZOrderMediaOverlay(true);
            videoView.setAlpha(0.0f);
            view = videoView;
            videoPreview = videoView;
            // Gravity 17 is CENTER; the width is MATCH_PARENT and the height comes from
            // PreviewHeight.
            mediaHolder.addView(view, new FrameLayout.LayoutParams(-1, previewHeight.getValue().intValue(), 17));
        }
        if (!mediaSizeInitialized) {
            if (posterAllowed) {
                ImageView imageView = posterView;
                if (imageView != null) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = previewHeight.getValue().intValue();
                    }
                }
            }
            mediaSizeInitialized = true;
        }
        // The overlay text is added only when a surface exists, no hint view was added yet and the
        // quality setting is "num". It wraps its content in the bottom end corner with a 1 dp
        // opaque black (0xFF000000) shadow.
        if (videoPreview != null && hintView == null && Objects.equals(AppSettings.getString$default(AppSettings.quality, false, 1, null), "num")) {
            ViewGroup hintHolder = findViewById(R.id.media_holder);
            if (hintHolder != null) {
                TextView textView = new TextView(getContext());
                textView.setTextScaleX(0.8f);
                textView.setAlpha(0.8f);
                UiUtils uiUtils = UiUtils.INSTANCE;
                textView.setTextSize(0, uiUtils.getThemeDimension(getContext(), R.attr.font_very_tiny));
                textView.setShadowLayer((float) uiUtils.dpToPx(1), 0.0f, 0.0f, -16777216);
                hintView = textView;
                hintHolder.addView(textView, new FrameLayout.LayoutParams(-2, -2, GravityCompat.END | Gravity.BOTTOM));
            }
        }
    }

    /**
     * Maps PREVIEW_CODEC to the values the preview code handles: 3, 5 and 6 pass through, and
     * every other value, including 1, becomes 1.
     */
    public final int getCodecForPreview() {
        int codec = AppSettings.PREVIEW_CODEC.getInt();
        if (codec != 1) {
            if (codec == 3) {
                return 3;
            }
            if (codec == 5) {
                return 5;
            }
            if (codec == 6) {
                return 6;
            }
        }
        return 1;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPreview();
        // Dropping the player after stopping it means the next PreviewPlaybackTask builds a fresh
        // backend.
        previewPlayer = null;
    }

    @Override
    public void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE (0) cancels the preview; losing window focus below
        // does the same.
        if (visibility != 0) {
            cancelPreview();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            cancelPreview();
        }
    }

    // 16:9 height for the width left between the paddings
    private final class PreviewHeight extends Lambda<Integer> implements Function0<Integer> {
        public PreviewHeight() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // Example: a measured width of 1000 px with padding_normal of 20 px gives (1000 - 40)
            // * 0.5625 = 540 px.
            return (int) ((ShowDescriptionView.this.getMeasuredWidth()
                    - ShowDescriptionView.this.getResources().getDimension(R.dimen.padding_normal) * 2) * 0.5625);
        }
    }

    /**
     * Adapter for the earlier and later show lists. Each item is a (start time, title, relative
     * time) triple written to the three text views of R.layout.show_desc_next_show.
     */
    public final class ShowsAdapter extends ArrayAdapter<Triple<String, String, String>> {

        public ShowsAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            ShowItemHolder holder;
            // A new row gets a ShowItemHolder stored under R.id.tag_holder, and a recycled row
            // gets its holder back from that tag, so findViewById runs once per row.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.show_desc_next_show, parent, false);
                holder = new ShowItemHolder(view);
                view.setTag(R.id.tag_holder, holder);
            } else {
                holder = (ShowItemHolder) view.getTag(R.id.tag_holder);
            }
            Triple<String, String, String> item = getItem(position);
            if (item == null) {
                return view;
            }

            holder.time.setText(item.getFirst());
            holder.title.setText(item.getSecond());
            holder.shift.setText(item.getThird());

            return view;
        }
    }

    public static final class ShowItemHolder {

        public final TextView time;
        public final TextView title;
        public final TextView shift;

        public ShowItemHolder(View view) {
            time = view.findViewById(R.id.item_time);
            title = view.findViewById(R.id.item_title);
            shift = view.findViewById(R.id.item_shift);
        }
    }

    public final View getVideoPreview() {
        return videoPreview;
    }

    public final void setVideoPreview(View value) {
        videoPreview = value;
    }

    public final boolean getVideoPreviewAllowed() {
        return videoPreviewAllowed;
    }

    public final void setVideoPreviewAllowed(boolean value) {
        videoPreviewAllowed = value;
    }

    public final boolean getDescriptionManualScrollAllowed() {
        return descriptionManualScrollAllowed;
    }

    public final void setDescriptionManualScrollAllowed(boolean value) {
        descriptionManualScrollAllowed = value;
    }

    public final boolean get_largePreview() {
        return largePreview;
    }

    public final void set_largePreview(boolean value) {
        largePreview = value;
    }

    public final boolean getMediaSizeInitialized() {
        return mediaSizeInitialized;
    }

    public final void setMediaSizeInitialized(boolean value) {
        mediaSizeInitialized = value;
    }

    public final boolean getMediaVideoSizeInitialized() {
        return mediaVideoSizeInitialized;
    }

    public final void setMediaVideoSizeInitialized(boolean value) {
        mediaVideoSizeInitialized = value;
    }

    public final Boolean getShowVideoPreview() {
        return showVideoPreview;
    }

    public final void setShowVideoPreview(Boolean value) {
        showVideoPreview = value;
    }

    public final boolean getPosterAllowed() {
        return posterAllowed;
    }

    public final void setPosterAllowed(boolean value) {
        posterAllowed = value;
    }

    public final boolean getPosterAllowedAlways() {
        return posterAllowedAlways;
    }

    public final void setPosterAllowedAlways(boolean value) {
        posterAllowedAlways = value;
    }

    public final SimpleDraweeView getPoster() {
        return posterView;
    }

    public void setLargePreview(boolean value) {
        largePreview = value;
    }

    /**
     * Created by createPreviewView. While it is null, cancelPreview does nothing and hidePreview
     * only stops.
     */
    public View videoPreview;
    public boolean videoPreviewAllowed = true;
    public boolean descriptionManualScrollAllowed = true;
    public boolean largePreview;
    /**
     * One-time guards for createPreviewView: poster height for the first flag, preview surface for
     * the second.
     */
    public boolean mediaSizeInitialized;
    public boolean mediaVideoSizeInitialized;
    /**
     * Null means not decided yet; updateWithSource$default sets it once.
     */
    public Boolean showVideoPreview;
    public boolean posterAllowed = true;
    public boolean posterAllowedAlways;
    /**
     * Both restriction flags are set together by setPreviewRestrictions$default.
     */
    public boolean forceNoPreview;
    public boolean preferPreviewOff;
    /**
     * A single permit, so only one refreshView runs at a time and overlapping calls are skipped.
     */
    public final Semaphore updateSemaphore = new Semaphore(1);
    /**
     * Generation number compared by startPreview and PreviewPlaybackTask to drop stale preview
     * work.
     */
    public final AtomicInteger updateCounter = new AtomicInteger(0);
    /**
     * Each of these three settings is read on first use and cached for the lifetime of this view.
     */
    public final Lazy<Integer> previewDelayMs = LazyKt.lazy(MaxPrevShowsProvider.INSTANCE);
    public final Lazy<Boolean> withHintsEnabled = LazyKt.lazy(PosterSettingProvider.INSTANCE);
    public final Lazy<Boolean> showDescriptionDisabled = LazyKt.lazy(VideoPreviewSettingProvider.INSTANCE);
    /**
     * Source of the latest update, compared by equality for same-source-only updates and cleared
     * by refreshView. It is held weakly so the view does not keep it alive.
     */
    public WeakReference<Object> lastSourceRef;
    /**
     * Shared with PreviewPlaybackTask, which creates it, and PreviewClearTask, which stops it;
     * onDetachedFromWindow sets it to null.
     */
    public PlayerBackend previewPlayer;
    public WeakReference<CacheRecord> recordRef;
}
