package app.dialogs;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.epg.EpgChannelView;
import app.epg.TvGuideView;
import app.model.Channel2;
import app.stats.Request;
import app.storage.Section;

/**
 * kind 0 confirms the URL typed into a TextInputDialog; any other kind selects a channel in the TV
 * guide.
 */
public final class PlaylistUrlClickListener implements View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object callback;

  public PlaylistUrlClickListener(Object owner, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        final TextInputDialog target = (TextInputDialog) owner;
        final Function1 listener = (Function1) callback;

        String actionUrl = target.inputField.getText().toString();
        // Turn share links of known hosting services into direct download links
        if (actionUrl.contains("/")) {
          // Input without a slash skips every rewrite. At most one host rule applies, checked in
          // this order.
          final String scheme = StringsKt.substringBefore$default(StringsKt.contains$default(actionUrl, "://", false, 2, null) ? actionUrl : "https://" + actionUrl, "://", null, 2, null);
          final String host = StringsKt.substringAfter$default(actionUrl, "://", null, 2, null);

          if (host.contains("pastebin.com/") && !host.contains("/raw")) {
            actionUrl = StringsKt.replace$default(actionUrl, "pastebin.com/", "pastebin.com/raw/", false, 4, null);
          } else if (host.contains("dropbox.com/")) {
            // Both query forms are switched, so the flag is rewritten whether it comes first or
            // later in the query.
            actionUrl = actionUrl.replace("?dl=0", "?dl=1").replace("&dl=0", "&dl=1");
          } else if (StringsKt.startsWith$default(host, "drive.google.com/file/d/", false, 2, null) && StringsKt.endsWith(actionUrl, "/view?usp=sharing", false)) {
            actionUrl = scheme + "://drive.google.com/uc?export=download&id=" + StringsKt.substringBefore$default(StringsKt.substringAfter$default(actionUrl,
                    "drive.google.com/file/d/", null, 2, null), "/view?usp=sharing", null, 2, null);
          } else if (StringsKt.startsWith$default(host, "yadi.sk/i/", false, 2, null)) {
            actionUrl = "http://getfile.dokpub.com/yandex/get/" + host;
          }
        }

        // The entry is saved to the history only when voiceAllowed is set.
        if (!StringsKt.isBlank(actionUrl) && target.voiceAllowed) {
          List<String> latest = Collections.singletonList(actionUrl);
          Iterable<?> options = target.options;
          ArrayList<Object> others = new ArrayList<>();
          for (Object option : options) {
            // Options equal to the new URL are dropped, so it appears once, at the front.
            if (!Intrinsics.areEqual((String) option, actionUrl)) {
              others.add(option);
            }
          }
          // Keep the 20 most recent entries, newest first
          Map<String, String> params = Collections.singletonMap("list",
                  CollectionsKt.joinToString$default(CollectionsKt.take(CollectionsKt.plus(latest, others), 20), "^", null, null, 0, null, null, 62, null));
          Section.INSTANCE.post(new Request(0, null, params, null, 11));
        }
        // The listener receives the rewritten URL, and applyInput() runs only after it.
        listener.invoke(actionUrl);

        target.applyInput();
        return;
      }
      default: {
        final EpgChannelView c = (EpgChannelView) owner;
        final TvGuideView p = (TvGuideView) callback;

        final Channel2 channel = c.channel;
        // A view without a channel leaves the guide untouched.
        if (channel != null) {
          p.selectChannel(p.guideState.current, channel);
        }
        return;
      }
    }
  }
}
