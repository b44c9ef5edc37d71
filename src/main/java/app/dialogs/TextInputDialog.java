/*
 * Builds a text entry dialog with a title, optional example text, an input field, and apply,
 * cancel, paste, recent and speech buttons. Callers configure it through the constructors and
 * setInitialText$default, then call show. show binds the views, fills the field, reads the
 * clipboard to offer a paste, and wires the buttons. inputField and applyButton are assigned only
 * inside show, so hideKeyboard and the actions that fill the field need show to have run first.
 * When history loading is enabled, show also schedules a task that reads the stored input history
 * into options and then reveals the recent button.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import app.storage.Section;
import app.storage.SectionState;
import app.core.ClickHandler;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.ui.actions.ClickDispatcher4;
import player.unott.R;
import app.coroutines.AppUtils;

public final class TextInputDialog extends BaseDialog {
    public String currentText;
    /**
     * Example text shown under the title. setInitialText$default always clears it, and show hides
     * the view when it is null or blank.
     */
    public String sampleText;
    public EditText inputField;
    public View applyButton;
    public final String title;
    public final boolean numericOnly;
    /**
     * Starts as the empty string, so show leaves the field empty when no initial text was given.
     */
    public String defaultText;
    /**
     * Recent entries split from the stored history. The list stays empty until the history task in
     * show finds entries.
     */
    public List<String> options;
    /**
     * True only when the constructor flag is set and the INPUT_HISTORY_SYNC setting is on; it
     * gates the loading of input history in show.
     */
    public final boolean voiceAllowed;

    /**
     * Mask bit 2 forces numeric input off and bit 4 forces the history flag on. For example, mask
     * 6 with z true gives numericOnly false and passes true for z2.
     */
    public TextInputDialog(String str, boolean z, boolean z2, int mask) {
        this(str, (mask & 2) != 0 ? false : z, (mask & 4) != 0 ? true : z2);
    }

    /**
     * Mask bit 1 discards the given text. A null text leaves currentText and defaultText
     * unchanged, while sampleText is cleared in every case.
     */
    public static TextInputDialog setInitialText$default(TextInputDialog textInputDialog, CharSequence charSequence, String str, int mask) {
        if ((mask & 1) != 0) {
            charSequence = null;
        }
        if (charSequence != null) {
            textInputDialog.currentText = charSequence.toString();
            textInputDialog.defaultText = charSequence.toString();
        }
        textInputDialog.sampleText = null;
        return textInputDialog;
    }

    @Override
    public int getLayoutId() {
        return isTablet ? R.layout.dlg_text_input_vertical : R.layout.dlg_text_input;
    }

    /**
     * Uses inputField, so this is valid only after show.
     */
    public final void hideKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
    }

    @SuppressLint("SetTextI18n")
    public final void show(Activity activity, Function0<Unit> onCancel, Function1<? super String, Unit> onApply) {
        // The base show must run first, because every getDialog().findViewById below needs the
        // dialog set up by it.
        super.show(activity);
        ((TextView) getDialog().findViewById(R.id.title)).setText(this.title);
        TextView sampleView = (TextView) getDialog().findViewById(R.id.sample);
        String sample = this.sampleText;
        // A null or blank example hides the view (GONE). Otherwise the view shows the localized
        // example label, a newline and the text.
        if (sample == null || StringsKt.isBlank(sample)) {
            sampleView.setVisibility(8);
        } else {
            sampleView.setText(activity.getString(R.string.example) + "\n" + this.sampleText);
            sampleView.setVisibility(0);
        }
        (inputField = (EditText) getDialog().findViewById(R.id.entry)).setOnEditorActionListener(new DigitEditorActionListener(this, activity));
        // defaultText is set only by setInitialText$default.
        inputField.setText(defaultText);
        // Input type 2 is the number class, which brings up a numeric keyboard.
        if (this.numericOnly) {
            inputField.setInputType(2);
        }
        inputField.selectAll();
        View apply = this.applyButton = getDialog().findViewById(R.id.btn_apply);
        UiUtils uiUtils = UiUtils.INSTANCE;
        uiUtils.applyFocusAnimation(apply);
        this.applyButton.setOnClickListener(new PlaylistUrlClickListener(this, onApply, 0));
        View cancelButton = getDialog().findViewById(R.id.btn_cancel);
        uiUtils.applyFocusAnimation(cancelButton);
        cancelButton.setOnClickListener(new ClickHandler(onCancel, this, onApply, 1));
        // The clipboard value is held in a Ref so that the paste listener can read the final
        // value.
        Ref.ObjectRef<String> clipboardText = new Ref.ObjectRef<>();
        // Any exception while reading the clipboard is only logged, and the rest of show still
        // runs.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                if (primaryClip != null) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    String clipText;
                    // A URI list yields the URI string and plain text yields the text. Any other
                    // type, or a missing value, falls back to coerceToText.
                    if (primaryClip.getDescription().hasMimeType("text/uri-list")) {
                        Uri uri = itemAt.getUri();
                        if (uri != null) {
                            clipText = uri.toString();
                        } else {
                            clipText = null;
                        }
                    } else if (primaryClip.getDescription().hasMimeType("text/plain")) {
                        CharSequence text = itemAt.getText();
                        if (text != null) {
                            clipText = text.toString();
                        } else {
                            clipText = null;
                        }
                    } else {
                        clipText = null;
                    }
                    String trimmed = AppUtils.trimOrNull(clipText == null ? itemAt.coerceToText(activity).toString() : clipText);
                    clipboardText.element = trimmed;
                    // For numeric dialogs only the digits are kept, so " ch 12-3 " becomes "123".
                    if (this.numericOnly) {
                        String digits;
                        if (trimmed != null) {
                            // keep only the digits of the clipboard text
                            StringBuilder builder = new StringBuilder();
                            int length = trimmed.length();
                            for (int index = 0; index < length; index++) {
                                char charAt = trimmed.charAt(index);
                                if ('0' <= charAt && charAt <= '9') {
                                    builder.append(charAt);
                                }
                            }
                            digits = builder.toString();
                        } else {
                            digits = null;
                        }
                        clipboardText.element = AppUtils.trimOrNull(digits);
                    }
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        final View recentButton = getDialog().findViewById(R.id.btn_recent);
        UiUtils uiUtils2 = UiUtils.INSTANCE;
        uiUtils2.applyFocusAnimation(recentButton);
        // The recent button starts hidden and is revealed only after history loads with entries.
        recentButton.setVisibility(8);
        recentButton.setOnClickListener(new ClickDispatcher4(activity, this, 2));
        View pasteButton = getDialog().findViewById(R.id.btn_paste);
        // The paste button is offered only when a clipboard value was found.
        if (clipboardText.element != null) {
            uiUtils2.applyFocusAnimation(pasteButton);
            pasteButton.setOnClickListener(new ApplyTextClickListener(this, clipboardText, activity));
        } else {
            pasteButton.setVisibility(8);
        }
        View speechButton = getDialog().findViewById(R.id.btn_speech_to_text);
        if (speechButton != null) {
            // The speech button may be missing from the layout. It is hidden unless the
            // UiUtils.alwaysFalse flag yields true; otherwise it starts voice input through
            // DialogButtonListener type 1.
            if (!(Boolean) ((Lazy) UiUtils.alwaysFalse).getValue()) {
                speechButton.setVisibility(8);
            } else {
                speechButton.setOnClickListener(new DialogButtonListener(activity, this, 1));
            }
        }
        inputField.requestFocus();
        getDialog().show();
        // History is loaded only when voiceAllowed is true, and only after the dialog is already
        // visible, so showing the dialog does not wait for it.
        if (voiceAllowed) {
            // loads the stored input history and reveals the recent button when it is not empty
            final class LoadHistoryAction extends Lambda implements Function0 {
                public LoadHistoryAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SectionState state = Section.INPUT_HISTORY.get();
                    if (state != null) {
                        TextInputDialog dialog = TextInputDialog.this;
                        View button = recentButton;
                        String history = state.values.get("list");
                        if (history != null) {
                            // Entries are stored in one string under "list", joined by '^', so
                            // "news^sport" becomes ["news", "sport"].
                            List entries = StringsKt.split(history, new String[]{"^"}, false, 0);
                            if (entries.isEmpty()) {
                                entries = null;
                            }
                            if (entries != null) {
                                dialog.options = entries;
                                // A delay of -1 makes the reveal a plain post on the main handler,
                                // so the button's visibility changes on that handler's thread.
                                long delay = Integer.valueOf(-1).longValue();
                                ShowViewTask task = new ShowViewTask(null, null, null, button);
                                if (delay <= 0L) {
                                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                                } else {
                                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new LoadHistoryAction(), 1);
        }
    }

    public TextInputDialog(String title, boolean z, boolean z2) {
        super(17);
        this.title = title;
        this.numericOnly = z;
        this.defaultText = "";
        this.options = EmptyList.INSTANCE;
        this.voiceAllowed = z2 && AppSettings.getBoolean$default(AppSettings.INPUT_HISTORY_SYNC, false, 1, null);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
