/*
 * Builds a mailto send intent with the stored subject and the message passed to invoke, and starts
 * it through a chooser. Nothing happens while AppGlobals.flagEnabled is true.
 */
package app.sync;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.AppGlobals;
import app.core.BaseApplication;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Opens an email client pre-filled with the subject and body provided by the caller.
 */
public final class SendFeedbackEmail extends Lambda implements Function1 {
    public final String subject;
    public final Activity activity;

    @Override public Object invoke(Object input) {
        String msg = (String) input;
        if (!AppGlobals.flagEnabled) {
            // SENDTO with a bare mailto: URI limits handlers to email apps; the recipient goes in
            // EXTRA_EMAIL as a one-element array.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            // contactEmail is a Lazy, so the address is resolved on first use.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{(String) ((Lazy) PremiumState.contactEmail).getValue()});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", msg);
            try {
                activity.startActivity(Intent.createChooser(intent, BaseApplication.getInstance().getString(R.string.prov_help_contact_via_email)));
            } catch (Exception e) {
                // No email client available
            }
        }
        return Unit.INSTANCE;
    }

    public SendFeedbackEmail(String subject, Activity activity) {
        super(1);
        this.subject = subject;
        this.activity = activity;
    }
}
