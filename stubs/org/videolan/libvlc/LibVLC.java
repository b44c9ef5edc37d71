// Stand-in for libVLC's LibVLC (org.videolan.libvlc): loads no native code.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The libVLC instance that players and media are made from. */
public final class LibVLC {
    public final Context context;
    public final List<String> options;
    private volatile String userAgentName;
    private volatile String userAgentHttp;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context;
        this.options = Collections.unmodifiableList(new ArrayList<>(options));
    }

    /** The version of this stand-in. */
    public static String version() {
        return "0.0.0 stand-in";
    }

    public void setUserAgent(String name, String http) {
        this.userAgentName = name;
        this.userAgentHttp = http;
    }
}
