/*
 * Click handler with two uses, picked by kind. Kind 0 reads the text typed into a TextInputDialog
 * and rewrites share links of a few file-hosting services into direct links. When allowed, it
 * saves the result at the front of the input history, then passes it to the callback and closes
 * the dialog. Any other kind points a TV guide at the clicked row's channel, keeping the guide's
 * current filter.
 */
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
import app.storage.SectionState;
import app.storage.Section;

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
          // Input without a scheme counts as https, so "example.com/a" gives the scheme "https".
          // The host text comes from the raw input: everything after "://", or the whole input
          // when there is none.
          final String fullUrl = StringsKt.contains(actionUrl, "://", false) ? actionUrl : "https://" + actionUrl;
          final String scheme = StringsKt.substringBefore(fullUrl, "://", fullUrl);
          final String host = StringsKt.substringAfter(actionUrl, "://", actionUrl);

          // Paste links switch to their raw form unless they already contain /raw.
          if (host.contains("pastebin.com/") && !host.contains("/raw")) {
            actionUrl = StringsKt.replace(actionUrl, "pastebin.com/", "pastebin.com/raw/", false);
          } else if (host.contains("dropbox.com/")) {
            // Both the first and the later query positions of dl=0 become dl=1.
            actionUrl = actionUrl.replace("?dl=0", "?dl=1").replace("&dl=0", "&dl=1");
          } else if (StringsKt.startsWith(host, "drive.google.com/file/d/", false) && StringsKt.endsWith(actionUrl, "/view?usp=sharing", false)) {
            final String fileId = StringsKt.substringAfter(actionUrl, "drive.google.com/file/d/", actionUrl);
            actionUrl = scheme + "://drive.google.com/uc?export=download&id=" + StringsKt.substringBefore(fileId, "/view?usp=sharing", fileId);
          } else if (StringsKt.startsWith(host, "yadi.sk/i/", false)) {
            // This rewrite uses a fixed http prefix with the host text appended, so any entered
            // scheme is dropped.
            actionUrl = "http://getfile.dokpub.com/yandex/get/" + host;
          }
        }

        // History is saved only for non-blank input and when voiceAllowed is set. A blank entry
        // still reaches the listener.
        if (!StringsKt.isBlank(actionUrl) && target.voiceAllowed) {
          List<String> latest = Collections.singletonList(actionUrl);
          Iterable<?> options = target.options;
          ArrayList<Object> others = new ArrayList<>();
          // Earlier copies of the same URL are removed, so it appears once, at the front.
          for (Object option : options) {
            if (!Intrinsics.areEqual((String) option, actionUrl)) {
              others.add(option);
            }
          }
          // Keep the 20 most recent entries, newest first
          Map<String, String> params = Collections.singletonMap("list",
                  CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.plus(latest, others), 20), "^", "", "", -1, "...", null));
          // The entries are joined with ^ into a single list value.
          Section.INPUT_HISTORY.save(new SectionState(0, null, params, null, 11));
        }
        // The listener receives the rewritten URL, and the dialog closes only after it.
        listener.invoke(actionUrl);

        target.dismissDialog();
        return;
      }
      default: {
        final EpgChannelView c = (EpgChannelView) owner;
        final TvGuideView p = (TvGuideView) callback;

        final Channel2 channel = c.channel;
        // A row whose channel is null leaves the guide as it is.
        if (channel != null) {
          p.setChannel(p.guideState.filter, channel);
        }
        return;
      }
    }
  }
}
