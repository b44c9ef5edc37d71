/*
 * Handles a click on the TV guide tile in three steps. It first calls showHomeContent$default on
 * the fragment, then logs a media event through AnalyticsLogger with two decoded strings, then
 * shows a new ChannelGuideDialog on the activity. The dialog gets an ActivitySheetInvoker and an
 * ActivityItemSheet, both built around that same activity.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.HomeFragment;

import app.dialogs.ChannelGuideDialog;

import app.launch.AnalyticsLogger;

import strings.StringDecoder;

public final class TvGuideClick extends Lambda implements Function2 {

    public static final TvGuideClick INSTANCE = new TvGuideClick();

    public TvGuideClick() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-175447713595559L);
        StringDecoder.decode(-175464893464743L);
        HomeFragment.showHomeContent$default(homeFragment, false, false, false, 7);
        AnalyticsLogger.logMedia(null, StringDecoder.decode(-175473483399335L), StringDecoder.decode(-175494958235815L));
        new ChannelGuideDialog(false, null, null, new ActivitySheetInvoker(activity), new ActivityItemSheet(activity)).show(activity);
        return Unit.INSTANCE;
    }
}
