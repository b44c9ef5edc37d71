package app.launcher;

import android.app.Activity;

import app.core.BrowseFragment;
import app.core.FlagTwoCheck;
import app.core.HomeFragment;

import strings.StringDecoder;

public final class ArchiveClick extends ib.i_2 implements hb.p_2 {

    public static final ArchiveClick INSTANCE = new ArchiveClick();

    public ArchiveClick() {
        super(2);
    }

    @Override
    public Object e(Object o, Object o1) {
        Activity activity = (Activity) o;
        HomeFragment homeFragment = (HomeFragment) o1;
        StringDecoder.decode(-175039691702439L);
        StringDecoder.decode(-175142770917543L);
        // Each click opens a new BrowseFragment under the "archive" section.
        homeFragment.navigateToSection("archive", new BrowseFragment(), true, FlagTwoCheck.INSTANCE);
        return xa.h_2.a;
    }
}
