package app.settings;

import java.util.ArrayList;

import hb.l_2;
import ib.i_2;
import xa.h_2;

/**
 * Adds an entered key to the shared list and saves it; the sources dialog opens again either way.
 */
public final class KeyListAppender extends i_2 implements l_2 {
    public final ArrayList<String> keys;
    public final ScreenState onComplete;

    public KeyListAppender(ArrayList<String> list, ScreenState screenState) {
        super(1);
        this.keys = list;
        this.onComplete = screenState;
    }

    @Override
    public Object invoke(Object obj) {
        String str = qb.m_2.K((String) obj);
        // A null result from qb.m_2.K stores nothing.
        if (str != null) {
            // The caller's list is changed in place and is saved whole on every call.
            ArrayList<String> arrayList = this.keys;
            arrayList.add(str);
            // Keys are stored as one ";"-separated setting value
            AppSettings.Companion.set(AppSettings.SAVED_KEYS,
                    qb.m_2.K(ya.l_2.X(arrayList, ";", null, null, 0, null, null, 62)));
        }
        SourcesDialogs.showSources(this.onComplete);
        return h_2.a;
    }
}
