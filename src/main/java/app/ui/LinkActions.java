package app.ui;

import android.app.Activity;

import app.dialogs.BottomSheetBuilder;
import app.dialogs.QrCodeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * The menu entries that hand a stream's link to the user.
 */
public final class LinkActions {
    public static final LinkActions INSTANCE = new LinkActions();

    private LinkActions() {
    }

    /**
     * Adds the copy-link entry. name and link are read only when the entry is picked; it then
     * shows the link under the name and copies it to the clipboard, and does nothing when there
     * is no link.
     */
    public final void addLinkItems(BottomSheetBuilder sheet, Activity activity, Function0<String> name,
            Function0<String> link) {
        BottomSheetBuilder.addItem(sheet, null, R.string.ext_player_copy_clipboard, null, 0, null, false, false,
                null, null, null, null, null, false, null, null, null, null, null,
                new CopyLinkAction(activity, name, link), 262141);
    }

    static final class CopyLinkAction extends Lambda implements Function0 {
        final Activity activity;
        final Function0<String> name;
        final Function0<String> link;

        CopyLinkAction(Activity activity, Function0<String> name, Function0<String> link) {
            super(0);
            this.activity = activity;
            this.name = name;
            this.link = link;
        }

        @Override
        public Object invoke() {
            String url = link.invoke();
            if (url != null) {
                new QrCodeDialog(String.valueOf(name.invoke()), url).show(activity);
            }
            return Unit.INSTANCE;
        }
    }
}
