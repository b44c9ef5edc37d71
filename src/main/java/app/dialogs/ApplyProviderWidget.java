package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.channel.ChannelLoader;
import app.core.Flags;
import app.launch.NamedItem;
import app.launch.PlaylistRepository;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.ui.actions.TextViewClickListener;
import player.unott.R;

/**
 * Applies a playlist entry: saves it (or, with reloadAll, keeps the stored entries), reloads the
 * channels on a background thread and shows the loader's lines in statusView. The OK button, shown
 * when loading ends, closes the widget and runs onApplied.
 */
public final class ApplyProviderWidget extends BaseDialog {
    public final PlaylistRepository.Entry entry;
    public final boolean reloadAll;
    public final NamedItem provider;
    public final Function0<Unit> onApplied;
    public TextView statusView;

    // Each set bit of mask replaces the matching argument with its default: 2 reloadAll (false),
    // 4 provider and 8 onApplied (null).
    public ApplyProviderWidget(PlaylistRepository.Entry entry, boolean reloadAll, NamedItem provider, Function0 onApplied, int mask) {
        super(2);
        this.entry = entry;
        this.reloadAll = (mask & 2) != 0 ? false : reloadAll;
        this.provider = (mask & 4) != 0 ? null : provider;
        this.onApplied = (mask & 8) != 0 ? null : onApplied;
    }

    /** Appends line to the status view on the main thread. */
    public static final void showStatus(ApplyProviderWidget widget, String line) {
        WeakReference reference = widget.statusView != null ? new WeakReference<>(widget.statusView) : null;
        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(new LogAppender(null, reference, null, widget, line));
    }

    @Override
    public int getLayoutId() {
        return R.layout.w_apply_provider;
    }

    @Override
    public final void show(Activity activity) {
        super.show(activity);
        TextView title = (TextView) getDialog().findViewById(R.id.status_title);
        title.setText(this.provider != null ? this.provider.getLabel() : this.entry.name);
        this.statusView = (TextView) getDialog().findViewById(R.id.strings);
        getDialog().findViewById(R.id.btn_apply).setOnClickListener(new TextViewClickListener(this, 1));
        getDialog().show();
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ApplyTask(this), 1);
    }

    /** Shows the OK button once loading has ended. */
    public final void onLoaded() {
        View button = getDialog().findViewById(R.id.btn_apply);
        button.setVisibility(View.VISIBLE);
        button.requestFocus();
    }

    /** Saves the entry unless reloadAll, then runs a blocking channel reload that logs to the widget. */
    public static final class ApplyTask extends Lambda<Unit> implements Function0<Unit> {
        public final ApplyProviderWidget owner;

        public ApplyTask(ApplyProviderWidget owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Unit invoke() {
            ApplyProviderWidget widget = this.owner;
            try {
                if (!widget.reloadAll && !PlaylistRepository.instance.addOrUpdate(widget.entry, AppSettings.Companion.getPreferences())) {
                    // No provider serves the entry's type, so nothing is loaded.
                    showStatus(widget, widget.getDialog().getContext().getString(R.string.error_occurred));
                } else {
                    // Bit 16 asks the loader for one full reload.
                    Flags.bits |= 16;
                    new ChannelLoader(new SearchQueryHandler(widget), true, 0L, 0L, true, widget.reloadAll ? null : widget.entry, 0).run();
                }
            } catch (Throwable error) {
                AppScheduler.INSTANCE.logError(error, null);
                showStatus(widget, String.valueOf(error.getMessage()));
            }
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(widget::onLoaded);
            return Unit.INSTANCE;
        }
    }
}
