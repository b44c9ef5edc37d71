package app.dialogs;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.epg.EpgChannelView;
import app.epg.TvGuideView;
import app.model.Channel2;
import app.stats.Request;
import app.stats.Section;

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
        final hb.l_2 listener = (hb.l_2) callback;

        String actionUrl = target.inputField.getText().toString();
        // Turn share links of known hosting services into direct download links
        if (actionUrl.contains("/")) {
          // Input without a slash skips every rewrite. At most one host rule applies, checked in
          // this order.
          final String scheme = pb.m_2.D0(pb.m_2.X(actionUrl, "://", false, 2) ? actionUrl : "https://" + actionUrl, "://", null, 2);
          final String host = pb.m_2.y0(actionUrl, "://", null, 2);

          if (host.contains("pastebin.com/") && !host.contains("/raw")) {
            actionUrl = pb.h_2.P(actionUrl, "pastebin.com/", "pastebin.com/raw/", false, 4);
          } else if (host.contains("dropbox.com/")) {
            // Both query forms are switched, so the flag is rewritten whether it comes first or
            // later in the query.
            actionUrl = actionUrl.replace("?dl=0", "?dl=1").replace("&dl=0", "&dl=1");
          } else if (pb.h_2.U(host, "drive.google.com/file/d/", false, 2) && pb.h_2.G(actionUrl, "/view?usp=sharing", false)) {
            actionUrl = scheme + "://drive.google.com/uc?export=download&id=" + pb.m_2.D0(pb.m_2.y0(actionUrl,
                    "drive.google.com/file/d/", null, 2), "/view?usp=sharing", null, 2);
          } else if (pb.h_2.U(host, "yadi.sk/i/", false, 2)) {
            actionUrl = "http://getfile.dokpub.com/yandex/get/" + host;
          }
        }

        // The entry is saved to the history only when voiceAllowed is set.
        if (!pb.h_2.J(actionUrl) && target.voiceAllowed) {
          List<String> latest = Collections.singletonList(actionUrl);
          Iterable<?> options = target.options;
          ArrayList<Object> others = new ArrayList<>();
          for (Object option : options) {
            // Options equal to the new URL are dropped, so it appears once, at the front.
            if (!v.d_2.b((String) option, actionUrl)) {
              others.add(option);
            }
          }
          // Keep the 20 most recent entries, newest first
          Map<String, String> params = Collections.singletonMap("list",
                  ya.l_2.X(ya.l_2.h0(ya.l_2.b0(latest, others), 20), "^", null, null, 0, null, null, 62));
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
