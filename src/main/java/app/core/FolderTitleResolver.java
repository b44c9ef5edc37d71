/*
 * Maps a ChannelItem to a decoded string by comparing its title, and in two cases its parent's
 * title, with localized folder names read through BaseApplication. The first test that matches
 * wins, and an item that matches none gets a final fallback string. AppInitializer installs it as
 * androidx.activity.i_2.d, next to the VodFolderFilter built from the same folder titles.
 */
package app.core;

import app.media.ChannelItem;
import strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FolderTitleResolver extends Lambda implements Function1 {
    public static final FolderTitleResolver INSTANCE = new FolderTitleResolver();

    public FolderTitleResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelItem it = (ChannelItem) obj;
        StringDecoder.decode(-253994075504807L);
        String name = it.info.title;
        String recentlyAdded = BaseApplication.getInstance().getString(R.string.category_recently_added);
        StringDecoder.decode(-254011255373991L);
        String result;
        // The tests run in a fixed order: recently added, movies folder, parent is the movies
        // folder, series folder, parent is the series folder, movies category. An item whose own
        // title is the series folder matches the fourth test, while a child of that item matches
        // the fifth.
        if (Intrinsics.areEqual(name, recentlyAdded)) {
            result = StringDecoder.decode(-254165874196647L);
        } else {
            String folderName = it.info.title;
            String movies = BaseApplication.getInstance().getString(R.string.vod_folder_movies);
            StringDecoder.decode(-254183054065831L);
            if (Intrinsics.areEqual(folderName, movies)) {
                result = StringDecoder.decode(-254337672888487L);
            } else {
                ChannelItem parent = it.parent;
                // An item without a parent gives null here, and areEqual(null, text) is false, so
                // it goes on to the next test instead of failing.
                String parentName = parent != null ? parent.info.title : null;
                String parentMovies = BaseApplication.getInstance().getString(R.string.vod_folder_movies);
                StringDecoder.decode(-254359147724967L);
                if (Intrinsics.areEqual(parentName, parentMovies)) {
                    result = StringDecoder.decode(-254513766547623L);
                } else {
                    String currentName = it.info.title;
                    String series = BaseApplication.getInstance().getString(R.string.vod_folder_series);
                    StringDecoder.decode(-254530946416807L);
                    if (Intrinsics.areEqual(currentName, series)) {
                        result = StringDecoder.decode(-254685565239463L);
                    } else {
                        ChannelItem seriesParent = it.parent;
                        String seriesParentName = seriesParent != null ? seriesParent.info.title : null;
                        String parentSeries = BaseApplication.getInstance().getString(R.string.vod_folder_series);
                        StringDecoder.decode(-254707040075943L);
                        if (Intrinsics.areEqual(seriesParentName, parentSeries)) {
                            result = StringDecoder.decode(-254861658898599L);
                        } else {
                            String categoryName = it.info.title;
                            String moviesCategory = BaseApplication.getInstance().getString(R.string.category_movies);
                            StringDecoder.decode(-254878838767783L);
                            // Only the item's own title is compared with the movies category, so a
                            // child of that category gets the fallback string.
                            result = Intrinsics.areEqual(categoryName, moviesCategory) ? StringDecoder.decode(-255033457590439L) : StringDecoder.decode(-255054932426919L);
                        }
                    }
                }
            }
        }
        return result;
    }
}
