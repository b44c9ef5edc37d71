/*
 * Seek-bar position callback that labels the drag bubble with a time. The slider's fraction is
 * multiplied by the current item's duration in ms and formatted by TimeFormat.formatDuration. A
 * text beginning with "0:" loses everything up to its first colon. For example, 0.5 of 3,600,000
 * ms formats 1,800,000 ms.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.sync.TimeFormat;

public final class BubbleTextListener extends Lambda implements Function1 {
    public final VodPlayerController controller;
    public final VodPlayerController.PlayerViews views;

    public BubbleTextListener(VodPlayerController contentSession, VodPlayerController.PlayerViews playerViews) {
        super(1);
        this.controller = contentSession;
        this.views = playerViews;
    }

    @Override
    public Object invoke(Object obj) {
        String k = TimeFormat.formatDuration((long) (((Number) obj).floatValue() * controller.getVodInfo().duration));
        // Drop a leading zero hour from the bubble text
        this.views.seekBar.setBubbleText(StringsKt.startsWith(k, "0:", false) ? StringsKt.substringAfter(k, ':', k) : k);
        return Unit.INSTANCE;
    }
}
