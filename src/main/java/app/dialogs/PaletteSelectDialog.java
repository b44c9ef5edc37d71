/*
 * Shows a dialog for picking a palette, with five swatch views that preview colors and a
 * three-column grid of keys. The constructor fixes the mode, and presetMode, normalMode,
 * highlightMode and customStyle are checked in that order everywhere, the first that holds
 * winning. show lets BaseDialog inflate the layout and finds the swatches and the grid. It fills
 * the grid through PaletteAdapter and a GridAdapter whose change handler repaints the swatches,
 * paints the starting swatch colors, posts an ApplyPaletteTask to select the saved entry, and only
 * then shows the dialog. onShown pushes the dialog's theme to BaseActivity and runs the
 * onPaletteChanged callback.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.core.BaseApplication;
import app.launcher.BaseActivity;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.KeyMapping;
import app.settings.Palette;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.widget.GridAdapter;
import player.unott.R;

public final class PaletteSelectDialog extends BaseDialog {
    /**
     * Mode flags, set once in the constructor; nothing stops more than one from being true, and
     * then the first of presetMode, normalMode, highlightMode and customStyle wins.
     */
    public final boolean normalMode;
    public final boolean highlightMode;
    /**
     * Run at the end of onShown, if set.
     */
    public final Function0<Unit> onPaletteChanged;
    public final boolean presetMode;
    /**
     * A non-null value selects custom style mode; it is also the settings entry that
     * ApplyPaletteTask reads to find the saved value.
     */
    public final AppSettings customStyle;

    /**
     * Assigned in show after super.show and null until then, so PaletteChangeHandler must not run
     * before show.
     */
    public TextView darkSwatch, highlightSwatch, normalSwatch, normalSwatch2, onBackgroundSwatch;
    public VerticalGridView paletteList;

    /**
     * Caches the row's title TextView so that binds do not search the view tree again.
     */
    public static final class PaletteViewHolder extends Presenter.ViewHolder {
        public final TextView titleView;

        public PaletteViewHolder(View view) {

            super(view);

            StringDecoder.decode(-211276330778791L);
            // A layout without R.id.title gives a null titleView, and a view that is not a
            // TextView fails the cast below.
            View findViewById = view.findViewById(R.id.title);
            StringDecoder.decode(-211297805615271L);
            this.titleView = (TextView) findViewById;
        }
    }

    /**
     * Preview handler given to GridAdapter: it receives an entry's key and repaints the swatches
     * the way the dialog's mode requires, without writing any setting.
     */
    private final class PaletteChangeHandler extends Lambda implements Function1 {
        PaletteChangeHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object paletteKey) {
            String keyString = (String) paletteKey;
            StringDecoder.decode(-213625677889703L);

            if (presetMode) {
                Palette preset = findPreset(PaletteSelectDialog.this, keyString);
                if (preset != null) {
                    // applyStyle with force set to true overwrites the dialog context's theme
                    // attributes, so the theme that onShown later reads carries the previewed
                    // preset.
                    getDialog().getContext().getTheme().applyStyle(preset.styleId, true);

                    // The attribute order fixes the indices read below: 0 bg_light, 1 bg_normal, 2
                    // bg_dark, 3 fg_normal, 4 fg_highlight.
                    TypedArray obtainStyledAttributes = getDialog().getContext().obtainStyledAttributes(preset.styleId, new int[]{
                            R.attr.bg_light, R.attr.bg_normal, R.attr.bg_dark, R.attr.fg_normal, R.attr.fg_highlight
                    });
                    StringDecoder.decode(-216451766370471L);

                    // Backgrounds default to opaque black (-16777216) and text to white (-1) when
                    // the style lacks an attribute.
                    int color = obtainStyledAttributes.getColor(0, -16777216);
                    int color2 = obtainStyledAttributes.getColor(1, -16777216);
                    int color3 = obtainStyledAttributes.getColor(2, -16777216);
                    int color4 = obtainStyledAttributes.getColor(3, -1);
                    int color5 = obtainStyledAttributes.getColor(4, -1);

                    // Swatch mapping: dark gets bg_dark, normal and normal2 get bg_normal, and
                    // highlight gets bg_light; fg_normal colors the text of every swatch except
                    // highlight, which uses fg_highlight.
                    TextView textView = darkSwatch;
                    if (textView == null) {
                        StringDecoder.decode(-216670809702567L);
                        textView = null;
                    }
                    textView.setBackgroundColor(color3);

                    TextView textView2 = darkSwatch;
                    if (textView2 == null) {
                        StringDecoder.decode(-216718054342823L);
                        textView2 = null;
                    }
                    textView2.setTextColor(color4);

                    TextView textView3 = normalSwatch;
                    if (textView3 == null) {
                        StringDecoder.decode(-216765298983079L);
                        textView3 = null;
                    }
                    textView3.setBackgroundColor(color2);

                    TextView textView4 = normalSwatch;
                    if (textView4 == null) {
                        StringDecoder.decode(-216812543623335L);
                        textView4 = null;
                    }
                    textView4.setTextColor(color4);

                    TextView textView5 = highlightSwatch;
                    if (textView5 == null) {
                        StringDecoder.decode(-216859788263591L);
                        textView5 = null;
                    }
                    textView5.setBackgroundColor(color);

                    TextView textView6 = highlightSwatch;
                    if (textView6 == null) {
                        StringDecoder.decode(-216919917805735L);
                        textView6 = null;
                    }
                    textView6.setTextColor(color5);

                    TextView textView7 = normalSwatch2;
                    if (textView7 == null) {
                        StringDecoder.decode(-216980047347879L);
                        textView7 = null;
                    }
                    textView7.setBackgroundColor(color2);

                    TextView textView8 = normalSwatch2;
                    if (textView8 == null) {
                        StringDecoder.decode(-217031586955431L);
                        textView8 = null;
                    }
                    textView8.setTextColor(color4);

                    TextView textView9 = onBackgroundSwatch;
                    if (textView9 == null) {
                        StringDecoder.decode(-217083126562983L);
                        textView9 = null;
                    }
                    textView9.setTextColor(color4);

                    // Recycled only after every color has been read from it.
                    obtainStyledAttributes.recycle();
                }
            } else if (normalMode) {
                // Normal mode changes only text colors: the mapping's keyCode style supplies
                // fg_normal for the dark, normal, normal2 and on-background swatches, and an
                // unmapped key leaves them unchanged.
                Palette palette = Palette.NONE;
                KeyMapping keyMapping = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(keyString);
                if (keyMapping != null) {
                    TypedArray obtainStyledAttributes2 = getDialog().getContext().obtainStyledAttributes(keyMapping.keyCode, new int[]{R.attr.fg_normal});
                    StringDecoder.decode(-213647152726183L);

                    int color6 = obtainStyledAttributes2.getColor(0, -1);
                    TextView textView10 = darkSwatch;
                    if (textView10 == null) {
                        StringDecoder.decode(-213866196058279L);
                        textView10 = null;
                    }
                    textView10.setTextColor(color6);

                    TextView textView11 = normalSwatch;
                    if (textView11 == null) {
                        StringDecoder.decode(-213913440698535L);
                        textView11 = null;
                    }
                    textView11.setTextColor(color6);

                    TextView textView12 = normalSwatch2;
                    if (textView12 == null) {
                        StringDecoder.decode(-213960685338791L);
                        textView12 = null;
                    }
                    textView12.setTextColor(color6);

                    TextView textView13 = onBackgroundSwatch;
                    if (textView13 == null) {
                        StringDecoder.decode(-214012224946343L);
                        textView13 = null;
                    }
                    textView13.setTextColor(color6);

                    obtainStyledAttributes2.recycle();
                }
            } else if (highlightMode) {
                // Highlight mode recolors only the highlight swatch's text, using fg_highlight
                // from the mapping's repeatCount style.
                Palette palette2 = Palette.NONE;
                KeyMapping keyMapping2 = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(keyString);
                if (keyMapping2 != null) {
                    TypedArray obtainStyledAttributes3 = getDialog().getContext().obtainStyledAttributes(keyMapping2.repeatCount, new int[]{R.attr.fg_highlight});
                    StringDecoder.decode(-214063764553895L);

                    int color7 = obtainStyledAttributes3.getColor(0, -1);
                    TextView textView14 = highlightSwatch;
                    if (textView14 == null) {
                        StringDecoder.decode(-214282807885991L);
                        textView14 = null;
                    }
                    textView14.setTextColor(color7);

                    obtainStyledAttributes3.recycle();
                }
            } else if (customStyle != null) {
                // Custom style mode also touches only the highlight swatch's text, using
                // Durations.toColor on the mapping's flags; unlike PaletteAdapter, it applies no
                // fallback for unmapped keys, which change nothing.
                Palette palette3 = Palette.NONE;
                KeyMapping keyMapping3 = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(keyString);
                if (keyMapping3 != null) {
                    TextView textView15 = highlightSwatch;
                    if (textView15 == null) {
                        StringDecoder.decode(-214342937428135L);
                        textView15 = null;
                    }
                    textView15.setTextColor(app.time.Durations.toColor(keyMapping3.flags, 0, 1));
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Each set bit of i drops one argument for its default: 1 presetMode, 2 normalMode and 4
     * highlightMode become false, while 8 customStyle and 16 onPaletteChanged become null. For
     * example, i = 30 keeps only presetMode from the caller.
     */
    public PaletteSelectDialog(boolean presetMode, boolean normalMode, boolean highlightMode, AppSettings customStyle, Function0<Unit> onPaletteChanged, int i) {
        super(7);

        boolean z;
        boolean z2;
        boolean z3;
        AppSettings customStyle2;
        Function0<Unit> onPaletteChanged2;

        if ((i & 1) != 0) {
            z = false;
        } else {
            z = presetMode;
        }
        if ((i & 2) != 0) {
            z2 = false;
        } else {
            z2 = normalMode;
        }
        if ((i & 4) != 0) {
            z3 = false;
        } else {
            z3 = highlightMode;
        }
        if ((i & 8) != 0) {
            customStyle2 = null;
        } else {
            customStyle2 = customStyle;
        }
        if ((i & 16) != 0) {
            onPaletteChanged2 = null;
        } else {
            onPaletteChanged2 = onPaletteChanged;
        }

        this.presetMode = z;
        this.normalMode = z2;
        this.highlightMode = z3;
        this.customStyle = customStyle2;
        this.onPaletteChanged = onPaletteChanged2;
    }

    /**
     * Resolves a grid key to a Palette. Four special keys go to AppSettings.Themes.resolve for
     * THEME_VARIANT with the values Integer.MIN_VALUE, -1, 0 and 1. Any other key is matched
     * against each palette's key in list order, the first match wins, and null is returned when
     * nothing matches.
     */
    public static final Palette findPreset(PaletteSelectDialog paletteSelectDialog, Object paletteKey) {
        Palette found;
        if (Intrinsics.areEqual(paletteKey, StringDecoder.decode(-216297147547815L))) {
            found = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, Integer.MIN_VALUE, false, 2);
        } else if (Intrinsics.areEqual(paletteKey, StringDecoder.decode(-216314327416999L))) {
            found = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, -1, false, 2);
        } else if (Intrinsics.areEqual(paletteKey, StringDecoder.decode(-216335802253479L))) {
            found = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, 0, false, 2);
        } else if (Intrinsics.areEqual(paletteKey, StringDecoder.decode(-216357277089959L))) {
            found = AppSettings.Themes.resolve(AppSettings.THEME_VARIANT, 1, false, 2);
        } else {
            Palette palette = Palette.NONE;

            Iterable palettes = (Iterable)((Lazy)Palette.palettes).getValue();
            found = null;
            for (Palette p : (Iterable<Palette>) palettes) {
                if (Intrinsics.areEqual(p.key, paletteKey)) {
                    found = p;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * The four fixed entries that preset mode places before the sorted palette keys.
     */
    public final List<String> getSwatchNames() {
        return java.util.Arrays.asList(
                StringDecoder.decode(-216215543169191L),
                StringDecoder.decode(-216232723038375L),
                StringDecoder.decode(-216254197874855L),
                StringDecoder.decode(-216275672711335L)
        );
    }


    /**
     * Hands the dialog context's theme, including any preset applied by PaletteChangeHandler, to
     * BaseActivity.applyThemeStyles, then empties UiUtils.dimenCache, so onPaletteChanged runs
     * only after both.
     */
    @Override
    public void onShown() {
        Resources.Theme theme = getDialog().getContext().getTheme();
        StringDecoder.decode(-216378751926439L);
        BaseActivity.applyThemeStyles(theme);

        UiUtils uiUtils2 = UiUtils.INSTANCE;
        UiUtils.dimenCache.evictAll();

        Function0<Unit> function0 = this.onPaletteChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void show(Activity activity) {
        StringDecoder.decode(-214415951872167L);
        // super.show must run first, because every findViewById below looks in the dialog it sets
        // up from the palette_select layout.
        super.show(activity);

        // The five swatches and the grid must exist in palette_select under these ids; a missing
        // id leaves its field null, and a view of another type fails the cast.
        View findViewById = getDialog().findViewById(R.id.palette_select_darker);
        StringDecoder.decode(-214454606577831L);
        this.darkSwatch = (TextView) findViewById;

        View findViewById2 = getDialog().findViewById(R.id.palette_select_highlight);
        StringDecoder.decode(-214639290171559L);
        this.highlightSwatch = (TextView) findViewById2;

        View findViewById3 = getDialog().findViewById(R.id.palette_select_normal);
        StringDecoder.decode(-214836858667175L);
        this.normalSwatch = (TextView) findViewById3;

        View findViewById4 = getDialog().findViewById(R.id.palette_select_normal2);
        StringDecoder.decode(-215021542260903L);
        this.normalSwatch2 = (TextView) findViewById4;

        View findViewById5 = getDialog().findViewById(R.id.palette_select_on_background);
        StringDecoder.decode(-215210520821927L);
        this.onBackgroundSwatch = (TextView) findViewById5;

        View findViewById6 = getDialog().findViewById(R.id.palette_select_list);
        StringDecoder.decode(-215425269186727L);
        this.paletteList = (VerticalGridView) findViewById6;

        VerticalGridView gridView = this.paletteList;
        if (gridView == null) {
            StringDecoder.decode(-215601362845863L);
            gridView = null;
        }

        // The inflater comes from the activity, so rows are inflated with the activity's theme.
        PaletteAdapter adapter = new PaletteAdapter(LayoutInflater.from(activity), this, activity);

        // PaletteChangeHandler is the callback that GridAdapter passes entry keys to, so that each
        // entry can be previewed on the swatches.
        GridAdapter gridAdapter = new GridAdapter(
                gridView,
                adapter,
                null,
                null,
                new PaletteChangeHandler(),
                null,
                0,
                false,
                true,
                FalsePredicate.INSTANCE,
                0,
                0,
                3308
        );

        VerticalGridView gridView2 = this.paletteList;
        if (gridView2 == null) {
            StringDecoder.decode(-215622837682343L);
            gridView2 = null;
        }
        // Three columns; the second argument is true only when the grid is not in touch mode.
        gridAdapter.setNumColumns(3, !gridView2.isInTouchMode());

        // Preset mode lists the four swatch names first, then every palette key in natural String
        // order; for example, keys ["b", "a"] give the names followed by "a", "b".
        if (presetMode) {
            List<String> swatchNames = getSwatchNames();
            Palette palette = Palette.NONE;

            Iterable palettes = (Iterable)((Lazy)Palette.palettes).getValue();
            // Sized from the palette count when the iterable is a collection, and 10 otherwise.
            ArrayList<String> keys = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(palettes, 10));
            for (Object item : palettes) {
                keys.add(((Palette) item).key);
            }

            List<String> merged = CollectionsKt.plus(swatchNames, CollectionsKt.sorted(keys));
            gridAdapter.setItems(merged);
        } else {
            // Every other mode lists the localized by_default label first, then the sorted keys of
            // Palette.textColors.
            BaseApplication app = BaseApplication.getInstance();
            String defaultLabel = app.getString(R.string.by_default);
            StringDecoder.decode(-215648607486119L);

            List<String> defaultList = Collections.singletonList(defaultLabel);

            Palette palette = Palette.NONE;
            Map textColorsMap = (Map)((Lazy)Palette.textColors).getValue();
            List<String> colorKeys = CollectionsKt.sorted(textColorsMap.keySet());

            List<String> merged = CollectionsKt.plus(defaultList, colorKeys);
            gridAdapter.setItems(merged);

            // The swatches start from the activity's current theme colors, mapped as
            // PaletteChangeHandler maps them in preset mode, except that onBackgroundSwatch is not
            // painted here. The text-only previews of the other modes are therefore shown against
            // the current backgrounds. In preset mode, the swatches keep the layout's colors until
            // the handler first runs.
            TextView textView = this.darkSwatch;
            if (textView == null) {
                StringDecoder.decode(-215803226308775L);
                textView = null;
            }
            UiUtils uiUtils = UiUtils.INSTANCE;
            textView.setBackgroundColor(uiUtils.getThemeColor(activity, R.attr.bg_dark));

            TextView textView2 = this.darkSwatch;
            if (textView2 == null) {
                StringDecoder.decode(-215850470949031L);
                textView2 = null;
            }
            textView2.setTextColor(uiUtils.getThemeColor(activity, R.attr.fg_normal));

            TextView textView3 = this.normalSwatch;
            if (textView3 == null) {
                StringDecoder.decode(-215897715589287L);
                textView3 = null;
            }
            textView3.setBackgroundColor(uiUtils.getThemeColor(activity, R.attr.bg_normal));

            TextView textView4 = this.normalSwatch;
            if (textView4 == null) {
                StringDecoder.decode(-215944960229543L);
                textView4 = null;
            }
            textView4.setTextColor(uiUtils.getThemeColor(activity, R.attr.fg_normal));

            TextView textView5 = this.highlightSwatch;
            if (textView5 == null) {
                StringDecoder.decode(-215992204869799L);
                textView5 = null;
            }
            textView5.setBackgroundColor(uiUtils.getThemeColor(activity, R.attr.bg_light));

            TextView textView6 = this.highlightSwatch;
            if (textView6 == null) {
                StringDecoder.decode(-216052334411943L);
                textView6 = null;
            }
            textView6.setTextColor(uiUtils.getThemeColor(activity, R.attr.fg_highlight));

            TextView textView7 = this.normalSwatch2;
            if (textView7 == null) {
                StringDecoder.decode(-216112463954087L);
                textView7 = null;
            }
            textView7.setBackgroundColor(uiUtils.getThemeColor(activity, R.attr.bg_normal));

            TextView textView8 = this.normalSwatch2;
            if (textView8 == null) {
                StringDecoder.decode(-216164003561639L);
                textView8 = null;
            }
            textView8.setTextColor(uiUtils.getThemeColor(activity, R.attr.fg_normal));
        }

        AppScheduler scheduler = AppScheduler.INSTANCE;
        // The delay is fixed at 50 ms, so postDelayed is the branch taken.
        long delay = Integer.valueOf(50).longValue();

        // The task is posted rather than run inline, so it runs on the main thread at least 50 ms
        // later, after the items above have been set.
        ApplyPaletteTask task = new ApplyPaletteTask(null, null, null, this, gridAdapter);
        if (delay <= 0) {
            ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler)((Lazy)AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }

        // Shown last, after the swatches have been found and painted and the grid has been filled.
        getDialog().show();
    }

    @Override // app.dialogs.BaseDialog
    public int getLayoutId() {
        return R.layout.palette_select;
    }
}
