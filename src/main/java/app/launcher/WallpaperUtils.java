/*
 * Supplies wallpaper images by numeric id and a dialog for picking one. Ids span idRange, 0 to 188
 * inclusive. WallpaperUriFactory turns an id into a URI by choosing a file name pattern and
 * appending it after fixed path segments. getUri adds the enabled check, the -99 random choice and
 * the range check. WallpaperSelectFragment lists every id in a two-column grid, binds each cell's
 * title and image through getTitle and getUri, and after a short delay selects the position stored
 * in WALLPAPER_ID.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import app.core.AppGlobals;
import app.core.CountFormat;

import com.facebook.drawee.view.SimpleDraweeView;

import app.scheduler.AppScheduler;
import app.util.RequestBuilder;

import app.dialogs.BaseDialog;

import app.widget.GridAdapter;

import com.facebook.imagepipeline.request.ImageRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import player.unott.R;

import app.settings.AppSettings;

import strings.StringDecoder;

public final class WallpaperUtils {

	public static final WallpaperUtils INSTANCE;
	public static IntRange idRange;
	/**
	 * Maps an id to its image URI. It is a mutable static that defaults to WallpaperUriFactory.
	 */
	public static Function1<? super Integer, ? extends Uri> urlFactory;
	/**
	 * Set in the static block as the inverse of AppGlobals.flagEnabled. While false, getUri
	 * returns null for every id.
	 */
	public static boolean enabled;

	public final String getTitle(int wallpaper) {
		String str;
		// -99 means random choice and -1 means none. Any other id is shown one-based, so id 0
		// reads as 1 and id 188 as 189.
		if (wallpaper != -99) {
			if (wallpaper != -1) {
				str = String.valueOf(wallpaper + 1);
			} else
                str = CountFormat.getString(R.string.no, -179665371480231L);
		} else
            str = CountFormat.getString(R.string.random_choice, -179506457690279L);
		return str;
	}

	public final Uri getUri(int wallpaper) {
		if (!enabled) {
			return null;
		}
		if (wallpaper == -99) {
			// The random id is drawn from idRange itself, so it always passes the range check
			// below.
			wallpaper = RangesKt.random(idRange, Random.Default);
		}
		IntRange range = idRange;
		int first = range.getFirst();
		// Ids outside idRange give null, including -1 for no wallpaper; for example 189 or -5 both
		// return null.
		if (!(wallpaper <= range.getLast() && first <= wallpaper)) {
			return null;
		}
		return urlFactory.invoke(wallpaper);
	}

	public final Uri getRandomUri() {
		// The random id is drawn from idRange and passed straight to urlFactory, without getUri's
		// enabled and range checks.
		return urlFactory.invoke(RangesKt.random(idRange, Random.Default));
	}

	static {
		INSTANCE = new WallpaperUtils();
		// IntRange is inclusive at both ends, which gives 189 ids.
		WallpaperUtils.idRange = new IntRange(0, 188);
		WallpaperUtils.urlFactory = WallpaperUtils.WallpaperUriFactory.INSTANCE;
		WallpaperUtils.enabled = !AppGlobals.flagEnabled;
	}

    public static final class WallpaperUriFactory extends Lambda implements Function1 {

		public static final WallpaperUriFactory INSTANCE = new WallpaperUriFactory();

		@Override
		public Object invoke(Object obj) {
			int id = ((Number) obj).intValue();
			// the file name pattern depends on the wallpaper id
			String path;
			// Branch order matters because the sets overlap. Ids 3, 6, 7, 10, 12, 20 and 21 are
			// taken here before the 0 to 32 branch, and 25 goes to the second branch. For example,
			// 5 uses the third pattern, 40 the second and 100 the last.
			if (id == 3 || id == 10 || id == 12 || id == 20 || id == 6 || id == 7 || id == 21) {
				path = id + StringDecoder.decode(-179124205600935L);
			} else if (id == 25 || (33 <= id && id < 78)) {
				path = StringDecoder.decode(-179145680437415L) + id + StringDecoder.decode(-179188630110375L);
			} else if (id >= 0 && id < 33) {
				path = StringDecoder.decode(-179210104946855L) + id + StringDecoder.decode(-179253054619815L);
			} else {
				path = id + StringDecoder.decode(-179274529456295L);
			}
			// After creation the builder gets three fixed segments and then the computed path, so
			// the id-dependent file name is the final part.
			RequestBuilder builder = RequestBuilder.Companion.create$default(RequestBuilder.Companion, StringDecoder.decode(-179296004292775L), false, StringDecoder.decode(-179347543900327L), 2);
			RequestBuilder.append(builder, StringDecoder.decode(-179364723769511L), false, 2);
			RequestBuilder.append(builder, StringDecoder.decode(-179381903638695L), false, 2);
			RequestBuilder.append(builder, StringDecoder.decode(-179411968409767L), false, 2);
			RequestBuilder.append(builder, path, false, 2);
			return builder.build();
		}

		public WallpaperUriFactory() {
			// Arity 1: invoke expects a single Number, the wallpaper id.
			super(1);
		}
	}

	/**
	 * Dialog listing every id of idRange in order. The stored WALLPAPER_ID value is selected as a
	 * grid position, which equals the id only while idRange starts at 0.
	 */
	public static final class WallpaperSelectFragment extends BaseDialog {
		public VerticalGridView recyclerView;

		public WallpaperSelectFragment() {
			super(15);
		}

		@Override
		public void show(Activity activity) {
			StringDecoder.decode(-178857917628583L);
			super.show(activity);
			View objV = getDialog().findViewById(R.id.wallpaper_select_list);
			StringDecoder.decode(-178896572334247L);
			this.recyclerView = (VerticalGridView) objV;
			LayoutInflater inflater = LayoutInflater.from(activity);
			VerticalGridView gridView = this.recyclerView;
			if (gridView == null) {
				StringDecoder.decode(-179081255927975L);
				gridView = null;
			}
			WallpaperAdapter adapter = new WallpaperAdapter(inflater, activity, this);
			GridAdapter grid = new GridAdapter<>(gridView, adapter, null, null, null, null, 0, false, true, null, 0, 0, 3836);
			ViewGroup touchView = this.recyclerView;
			if (touchView == null) {
				StringDecoder.decode(-179102730764455L);
				touchView = null;
			}
			// Two columns; the second argument is true when the grid is not in touch mode.
			grid.setNumColumns(2, !touchView.isInTouchMode());
			ArrayList list = new ArrayList<>();
			// The items are the ids themselves in ascending order, one cell per id.
			IntIterator iter = WallpaperUtils.idRange.iterator();
			while (iter.hasNext()) {
				list.add(Integer.valueOf(iter.nextInt()));
			}
			grid.setItems(list);
			long delay = 50L;
			// The stored selection is applied 50 ms later on the main handler, not right after
			// setItems.
			GridRefreshRunnable refresh = new GridRefreshRunnable(null, null, null, grid);
			if (delay <= 0L) {
				((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(refresh);
			} else {
				((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(refresh, delay);
			}
			// The dialog is made visible only here, after the grid, its items and the delayed
			// selection are set up.
			getDialog().show();
		}

		@Override
		public int getLayoutId() {
			return R.layout.wallpaper_select;
		}

		public static final class WallpaperAdapter extends Presenter {
			public final LayoutInflater inflater;
			public final Activity activity;
			public final WallpaperSelectFragment fragment;

			public WallpaperAdapter(LayoutInflater layoutInflater, Activity activity,
									WallpaperSelectFragment fragment) {
				super();
				this.inflater = layoutInflater;
				this.activity = activity;
				this.fragment = fragment;
			}

			@Override
			@SuppressLint("ResourceType")
			public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object object) {
				StringDecoder.decode(-178531500114087L);
				StringDecoder.decode(-178578744754343L);
				int wallpaper = (Integer) object;
				WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
				WallpaperUtils utils = WallpaperUtils.INSTANCE;
				// While wallpapers are disabled, getUri returns null and the image request is
				// built from that null. The title is still set.
				Uri uri = utils.getUri(wallpaper);
				holder.titleView.setText(utils.getTitle(wallpaper));
				holder.imageView.setImageRequest(ImageRequest.fromUri(uri));
				View itemView = holder.view;
				// Every bind sets a new click listener that carries this cell's id, the activity
				// and the fragment.
				itemView.setOnClickListener(new ActivityClickListener(wallpaper, this.activity, this.fragment));
			}

			@Override
			public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
				StringDecoder.decode(-178479960506535L);
				View view = inflater.inflate(R.layout.cell_wallpaper, viewGroup, false);
				// The cell is made focusable, even in touch mode, and clickable, so focus and
				// clicks reach the listener set in onBindViewHolder.
				view.setFocusable(true);
				view.setFocusableInTouchMode(true);
				view.setClickable(true);
				StringDecoder.decode(-178510025277607L);
				return new WallpaperViewHolder(view);
			}

			@Override
			public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
			}
		}

		public static final class WallpaperViewHolder extends Presenter.ViewHolder {
			public final TextView titleView;
			public final SimpleDraweeView imageView;

			public WallpaperViewHolder(View view) {
				super(view);
				StringDecoder.decode(-178123478220967L);
				// Both views are looked up once here, so binding does not search the layout again.
				View objV = view.findViewById(R.id.wallpaper_title);
				StringDecoder.decode(-178144953057447L);
				titleView = (TextView) objV;
				View image = view.findViewById(R.id.app_wallpaper);
				StringDecoder.decode(-178316751749287L);
				imageView = (SimpleDraweeView) image;
			}
		}

		public static final class GridRefreshRunnable implements Runnable {
			public final GridAdapter grid;

			public GridRefreshRunnable(WeakReference first, WeakReference second, WeakReference third, GridAdapter gridAdapter) {
				super();
				grid = gridAdapter;
			}

			@Override
			public final void run() {
				try {
					// The stored WALLPAPER_ID is passed as a grid position. An exception from
					// select is logged instead of escaping the main-handler task.
					GridAdapter.select$default(grid, AppSettings.getInt$default(AppSettings.WALLPAPER_ID, false, 1, null), null, 2);
				} catch (Exception exception) {
					AppScheduler.INSTANCE.logError(exception, null);
				}
			}
		}
	}
}
