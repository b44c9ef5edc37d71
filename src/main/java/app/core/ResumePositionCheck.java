package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class ResumePositionCheck extends Lambda implements Function0 {
    public final ChannelItem channel;
    public final VodPlayerController controller;

    @Override
    public Object invoke() {
        Integer position = com.facebook.imageutils.c_2.B(com.facebook.imageutils.c_2.l, channel, null, 2);
        if (position != null) {
            int seconds = position;
            // Only a returned value above 30 seconds leads to a resume, so null, or 30 and below,
            // shows nothing.
            if (seconds > 30) {
                controller.lastPromptTime = System.currentTimeMillis() + AppScheduler.timeOffset;
                // delay is always -1, so the resume is posted immediately on the main handler.
                long delay = Integer.valueOf(-1).longValue();
                SeekRunnable task = new SeekRunnable(null, null, null, controller, seconds);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ResumePositionCheck(ChannelItem channel, VodPlayerController controller) {
        super(0);
        this.channel = channel;
        this.controller = controller;
    }
}
