/*
 * Runs a voice search: it checks the RECORD_AUDIO permission, shows a borderless full-screen
 * dialog holding a speech orb and an outlined text view, and drives a SpeechRecognizer. Control
 * moves through three posts to the main handler. The constructor queues VoiceStartTask after 20
 * ms, which calls requestAudioAndShow; that shows the dialog and queues StartListeningTask after
 * 64 ms, which calls startListening; that in turn queues StartListeningRunnable after 160 ms with
 * the recognition intent. The recognizer and both views are built lazily on first access, and
 * stopVoice halts recognition and detaches the listener.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.leanback.widget.SpeechOrbView;

import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.PermissionHelper;
import app.sync.UiUtils;
import java.util.ArrayList;
import java.util.List;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.OutlineTextView;

public final class VoiceSearchController {
    /**
     * Assigned only after the dialog has been shown, so it stays null while the permission is
     * still missing.
     */
    public androidx.appcompat.app.AppCompatDialog dialog;
    public final Activity activity;
    public final Function1<List<String>, Unit> resultCallback;
    /**
     * Each delegate builds its object once, on the first getValue, using the activity.
     */
    public final Lazy recognizer$delegate;
    public final Lazy orbView$delegate;
    public final Lazy outlineText$delegate;

    public VoiceSearchController(Activity activity2, Function1<? super List<String>, Unit> resultCallback2) {
        this.activity = activity2;
        this.resultCallback = (Function1<List<String>, Unit>) (Function1) resultCallback2;
        // The 20 ms delay is positive, so the start goes through postDelayed instead of running
        // inside the constructor.
        long delay = 20;
        VoiceStartTask task = new VoiceStartTask(null, null, null, this);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        final class RecognizerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return SpeechRecognizer.createSpeechRecognizer(VoiceSearchController.this.activity);
            }

            public RecognizerFactory() {
                super(0);
            }
        }
        // The recognizer is created on the first getRecognizer call, which happens in
        // startListening or stopVoice.
        this.recognizer$delegate = LazyKt.lazy(new RecognizerFactory());
        final class OrbViewFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SpeechOrbView(VoiceSearchController.this.activity, null);
            }

            public OrbViewFactory() {
                super(0);
            }
        }
        this.orbView$delegate = LazyKt.lazy(new OrbViewFactory());
        final class OutlineTextFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OutlineTextView view = new OutlineTextView(VoiceSearchController.this.activity, null, 0, 6);
                VoiceSearchController controller = VoiceSearchController.this;
                // Text size is the theme's font_huge dimension, applied in pixels because unit 0
                // is TypedValue.COMPLEX_UNIT_PX.
                view.setTextSize(0, UiUtils.INSTANCE.getThemeDimension(controller.activity, R.attr.font_huge));
                view.setTypeface(b0.f_2.a(controller.activity, R.font.clear));
                return view;
            }

            public OutlineTextFactory() {
                super(0);
            }
        }
        this.outlineText$delegate = LazyKt.lazy(new OutlineTextFactory());
    }

    public final SpeechRecognizer getRecognizer() {
        return (SpeechRecognizer) this.recognizer$delegate.getValue();
    }

    public final SpeechOrbView getOrbView() {
        return (SpeechOrbView) this.orbView$delegate.getValue();
    }

    /**
     * Shows the dialog only when every listed permission is already granted. Otherwise it requests
     * the missing ones with request code 999 and returns without showing anything or starting
     * recognition.
     */
    public static final void requestAudioAndShow(VoiceSearchController $this) {
        Activity it = $this.activity;
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        Integer pendingRequestCode = PermissionHelper.pendingRequestCode;
        ArrayList notGranted = new ArrayList<>();
        for (String permission : permissions) {
            // -1 is PackageManager.PERMISSION_DENIED.
            if (it.checkSelfPermission(permission) == -1) {
                notGranted.add(permission);
            }
        }
        boolean requested;
        if (notGranted.isEmpty()) {
            requested = false;
        } else {
            it.requestPermissions((String[]) notGranted.toArray(new String[0]), 999);
            requested = true;
        }
        if (!requested) {
            androidx.appcompat.app.AppCompatDialog voiceDialog = new androidx.appcompat.app.AppCompatDialog($this.activity, 0);
            // When this setting is on, flag 2 (FLAG_DIM_BEHIND) is cleared so the content behind
            // the dialog is not dimmed.
            if (AppSettings.getBoolean$default(AppSettings.KEY_CLEAR_FLAGS, false, 1, null)) {
                Window window = voiceDialog.getWindow();
                if (window != null) {
                    window.clearFlags(2);
                }
            }
            Window window2 = voiceDialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window3 = voiceDialog.getWindow();
            if (window3 != null) {
                // Gravity 17 is Gravity.CENTER.
                window3.setGravity(17);
            }
            // FEATURE_NO_TITLE must be requested before the content view is set below, because
            // window features cannot be changed once content exists.
            voiceDialog.requestWindowFeature(1);
            voiceDialog.setCancelable(true);
            FrameLayout container = new FrameLayout($this.activity);
            container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            container.setClipChildren(false);
            container.setClipToPadding(false);
            SpeechOrbView orbView = $this.getOrbView();
            // -2 is WRAP_CONTENT and gravity 1 is CENTER_HORIZONTAL; the orb is placed 64 dp from
            // the top and the text 32 dp from the top, both centred horizontally.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 1);
            UiUtils uiUtils = UiUtils.INSTANCE;
            layoutParams.topMargin = uiUtils.dpToPx(64);
            container.addView(orbView, layoutParams);
            OutlineTextView outlineTextView = (OutlineTextView) $this.outlineText$delegate.getValue();
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2, 1);
            layoutParams2.topMargin = uiUtils.dpToPx(32);
            container.addView(outlineTextView, layoutParams2);
            voiceDialog.getDelegate().setContentView(container);
            Window window4 = voiceDialog.getWindow();
            if (window4 != null) {
                // Sets the window to MATCH_PARENT in both directions after the content is set, so
                // the full-size container fills the screen.
                window4.setLayout(-1, -1);
            }
            voiceDialog.setOnDismissListener(new SpeechDismissListener($this));
            voiceDialog.show();
            // Stored only after show, so a non-null dialog always refers to one that has been
            // shown.
            $this.dialog = voiceDialog;
            long delay = 64;
            StartListeningTask task = new StartListeningTask(null, null, null, $this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
    }

    /**
     * Attaches a fresh recognition listener, builds a RECOGNIZE_SPEECH intent that asks for the
     * free-form language model with partial results, and defers the actual start by 160 ms to
     * StartListeningRunnable, which receives that intent.
     */
    public static final void startListening(VoiceSearchController $this) {
        $this.getRecognizer().setRecognitionListener(new SpeechRecognitionListener($this));
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        long delay = 160;
        StartListeningRunnable task = new StartListeningRunnable(null, null, null, $this, intent);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
    }

    /**
     * Switches the orb to its not-listening state, then calls stopListening, cancel, and finally
     * clears the listener so that no later recognizer callback reaches this controller. If the
     * recognizer was never created, this call creates it first.
     */
    public final void stopVoice() {
        getOrbView().showNotListening();
        getRecognizer().stopListening();
        getRecognizer().cancel();
        getRecognizer().setRecognitionListener(null);
    }
}
