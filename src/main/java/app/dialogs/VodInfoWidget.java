/*
 * Dialog showing the details of one media item: images, description, title, episode label, a path
 * line built from its children's titles, and play, more and optional trailer buttons. show() first
 * lets the base dialog build its view. It then fills each optional view only when the layout has
 * it, and hides views whose data is missing. The play button gets focus 20 ms later through a
 * posted runnable. The dialog is shown after everything is filled.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;

import net.steamcrafted.materialiconlib.MaterialIconView;

import app.core.ClickAction;
import app.coroutines.AppUtils;
import app.launcher.IdListState;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import strings.StringDecoder;
import app.ui.actions.ActionClickListener4;
import app.ui.actions.ValueClickDispatcher;
import app.ui.actions.ChannelFragment;
import app.media.ChannelItem;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import com.facebook.imagepipeline.request.ImageRequest;

public final class VodInfoWidget extends BaseDialog {
    /**
     * The item whose info, extras and children fill every view below.
     */
    public final ChannelItem vod;

    @Override
    public int getLayoutId() {
        // The layout choice depends only on isTablet.
        return this.isTablet ? R.layout.vod_info_widget_vert : R.layout.vod_info_widget_fs;
    }

    @Override
    public void show(final Activity activity) {
        StringDecoder.decode(-217151846039719L);
        super.show(activity);
        // Every view below is looked up through getDialog(), after super.show(activity) has run.
        final View content = this.getDialog().findViewById(R.id.content);
        if (content != null) {
            // OR-ing with 0xff000000 forces full alpha, so a translucent theme color still paints
            // an opaque background. The long result is then cast back to int.
            content.setBackgroundColor((int) (UiUtils.INSTANCE.getThemeColor(activity, R.attr.bg_dark) | 0xff000000L));
        }

        final View clickCatcher = this.getDialog().findViewById(R.id.click_catcher);
        if (clickCatcher != null) {
            clickCatcher.setOnClickListener(new ClickAction(this, 4));
        }

        final View back = this.getDialog().findViewById(R.id.back);
        if (back != null) {
            UiUtils.INSTANCE.applyFocusAnimation(back);
            back.setOnClickListener(new ValueClickDispatcher(this, 3));
        }

        final MaterialIconView vodPosterNone = (MaterialIconView) this.getDialog().findViewById(R.id.vod_poster_none);
        if (vodPosterNone != null) {
            vodPosterNone.setIcon(ChannelFragment.iconForItem(this.vod));
        }

        final SimpleDraweeView vodPoster = (SimpleDraweeView) this.getDialog().findViewById(R.id.vod_poster);
        if (vodPoster != null) {
            final String posterUrl = this.vod.info.posterUrl;
            // With no poster URL the image view is set to GONE (8).
            if (posterUrl == null) {
                vodPoster.setVisibility(8);
            } else {
                vodPoster.setImageRequest(ImageRequest.fromUri(posterUrl));
            }
        }

        final SimpleDraweeView vodListBg = (SimpleDraweeView) this.getDialog().findViewById(R.id.vod_list_bg);
        // The list background is filled only when the item has this extra. It prefers
        // posterOverride and falls back to the info poster.
        if (vodListBg != null && this.vod.getExtra(StringDecoder.decode(-217190500745383L)) != null) {
            String backgroundUrl = this.vod.posterOverride;
            if (backgroundUrl == null) {
                backgroundUrl = this.vod.info.posterUrl;
            }
            if (backgroundUrl == null) {
                vodListBg.setVisibility(8);
            } else {
                final l3.c_2 builder = l3.c_2.c(Uri.parse(backgroundUrl));
                // The builder gets an IdListState made from 4 and 3 before the request is built.
                // When both URLs are null, the view is hidden instead.
                builder.j = new IdListState(Arrays.asList(new Integer[]{4, 3}));
                vodListBg.setImageRequest(builder.a());
                vodListBg.setVisibility(0);
            }
        }

        final SimpleDraweeView vodListBackdrop = (SimpleDraweeView) this.getDialog().findViewById(R.id.vod_list_backdrop);
        if (vodListBackdrop != null) {
            // With this extra absent, the backdrop view is left as the layout set it and is not
            // hidden.
            final String backdropUrl = this.vod.getExtra(StringDecoder.decode(-217207680614567L));
            if (backdropUrl != null) {
                vodListBackdrop.setImageRequest(ImageRequest.fromUri(Uri.parse(backdropUrl)));
            }
        }

        final ShowDescriptionView vodInfoDesc = (ShowDescriptionView) this.getDialog().findViewById(R.id.vod_info_desc);
        if (vodInfoDesc != null) {
            ShowDescriptionView.setPreviewRestrictions$default(vodInfoDesc, false, true, 1, null);
            ShowDescriptionView.updateWithSource$default(vodInfoDesc, this.vod, false, false, 6, null);
        }

        final TextView vodPath = (TextView) this.getDialog().findViewById(R.id.vod_path);
        // Titles that trimOrNull maps to null are skipped. With no usable titles, the path text
        // becomes an empty string.
        final ArrayList<String> titles = new ArrayList<>();
        for (ChannelItem child : this.vod.getChildren()) {
            String title = AppUtils.trimOrNull(child.info.title);
            if (title != null) {
                titles.add(title);
            }
        }
        // vodPath is used without a null check, so the chosen layout must contain it.
        vodPath.setText(CollectionsKt.joinToString(titles, StringDecoder.decode(-217224860483751L), "", "", -1, "...", null));

        final TextView vodTitle = (TextView) this.getDialog().findViewById(R.id.vod_title);
        if (vodTitle != null) {
            vodTitle.setText(this.vod.info.title);
        }

        final TextView vodEpisode = (TextView) this.getDialog().findViewById(R.id.vod_episode);
        if (vodEpisode != null) {
            // An episode label that is null, or that trimOrNull turns into null, hides the view.
            final String episodeLabel = AppUtils.trimOrNull(this.vod.info.getEpisodeLabel());
            if (episodeLabel == null) {
                vodEpisode.setVisibility(8);
            } else {
                vodEpisode.setText(episodeLabel);
            }
        }

        final View view = this.getDialog().findViewById(R.id.btn_vod_play);
        UiUtils.INSTANCE.applyFocusAnimation(view);
        // The 20 ms delay is positive, so focus is requested through postDelayed and runs after
        // this method, including the final show(), has returned.
        long delayMillis = Integer.valueOf(20).longValue();
        FocusRequestRunnable focusRequest = new FocusRequestRunnable(null, null, null, view);
        if (delayMillis <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(focusRequest);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(focusRequest, delayMillis);
        }
        // The play, more and trailer buttons are used without null checks, so the layout must
        // contain them.
        view.setOnClickListener(new DialogButtonListener(this, activity, 2));

        final View view3 = this.getDialog().findViewById(R.id.btn_vod_more);
        UiUtils.INSTANCE.applyFocusAnimation(view3);
        view3.setOnClickListener(new VodMoreClickListener(activity, this));

        final View view2 = this.getDialog().findViewById(R.id.btn_vod_trailer);
        final String vodTrailer = this.vod.getExtra(StringDecoder.decode(-217242040352935L));
        // Without the trailer extra, the button is hidden and gets no listener. With it, the
        // trailer value and the activity go to the button's listener.
        if (vodTrailer == null) {
            StringDecoder.decode(-217259220222119L);
            view2.setVisibility(8);
        } else {
            UiUtils.INSTANCE.applyFocusAnimation(view2);
            view2.setOnClickListener(new ActionClickListener4(vodTrailer, activity, 2));
        }

        // The dialog is shown here, after every view has been filled in.
        this.getDialog().show();
    }

    public VodInfoWidget(final ChannelItem vod) {
        super(16);
        StringDecoder.decode(-217134666170535L);
        this.vod = vod;
    }
}
