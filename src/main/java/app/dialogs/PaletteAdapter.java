/*
 * Draws each entry of the palette grid that PaletteSelectDialog.show builds, and wires its click
 * handling. onCreateViewHolder inflates a focusable, clickable row. onBindViewHolder colors that
 * row's title according to the dialog's mode flags, checked in the order preset, normal,
 * highlight, custom style. It then sets the label text and installs a FeatureToggleClickListener
 * for the item. Items are the key strings that show puts into the grid, and each key is looked up
 * through PaletteSelectDialog.findPreset or Palette.textColors, depending on the mode.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.Arrays;
import java.util.Map;

import player.unott.R;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.settings.KeyMapping;
import app.settings.Palette;
import strings.StringDecoder;
import app.sync.UiUtils;
import app.time.Durations;

@SuppressLint("ResourceType")
public final class PaletteAdapter extends Presenter {
    /**
     * Its mode flags decide how each row is colored, and its dialog's context supplies the theme
     * for the mapping lookups.
     */
    final PaletteSelectDialog dialog;
    private final LayoutInflater inflater;
    private final Activity activity;

    public PaletteAdapter(LayoutInflater layoutInflater, PaletteSelectDialog paletteSelectDialog, Activity activity) {
        this.dialog = paletteSelectDialog;
        this.inflater = layoutInflater;
        this.activity = activity;
    }

    @Override // androidx.leanback.widget.Presenter
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        StringDecoder.decode(-211478194241703L);
        // A null left in valueOf3 (background) or valueOf4 (text color) means that color is not
        // touched; only preset mode sets a background.
        Integer valueOf = null;

        Integer valueOf3 = valueOf;
        Integer valueOf4 = valueOf;

        if (this.dialog.presetMode) {
            Palette findPreset = PaletteSelectDialog.findPreset(this.dialog, obj);
            // An unknown preset key returns before the label and click listener are set, so a
            // reused holder keeps the text and listener of its earlier binding.
            if (findPreset == null) {
                return;
            }
            // The row previews the preset itself: its bg_normal becomes the background and its
            // fg_normal the text color, defaulting to opaque black (-16777216) and white (-1) when
            // the style lacks them.
            TypedArray obtainStyledAttributes = this.activity.obtainStyledAttributes(findPreset.styleId, new int[]{R.attr.bg_normal, R.attr.fg_normal});
            StringDecoder.decode(-211525438881959L);
            valueOf3 = Integer.valueOf(obtainStyledAttributes.getColor(0, -16777216));
            valueOf4 = Integer.valueOf(obtainStyledAttributes.getColor(1, -1));
            // A TypedArray must be recycled after use, and both colors have already been read from
            // it.
            obtainStyledAttributes.recycle();
        } else if (this.dialog.normalMode) {

            UiUtils uiUtils = UiUtils.INSTANCE;
            // Starts from the activity theme's fg_normal, so keys without a text color mapping
            // show the current text color.
            int color = uiUtils.getThemeColor(this.activity, R.attr.fg_normal);

            Palette palette = Palette.NONE;

            KeyMapping keyMapping = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(obj);
            if (keyMapping != null) {
                // The mapping's keyCode is used as a style resource; its fg_normal, or white when
                // absent, replaces the theme color.
                TypedArray obtainStyledAttributes2 = this.dialog.getDialog().getContext().obtainStyledAttributes(keyMapping.keyCode, new int[]{R.attr.fg_normal});
                StringDecoder.decode(-211744482214055L);
                int color2 = obtainStyledAttributes2.getColor(0, -1);
                color = color2;
                obtainStyledAttributes2.recycle();
            }

            valueOf4 = Integer.valueOf(color);
        } else if (this.dialog.highlightMode) {
            UiUtils uiUtils = UiUtils.INSTANCE;
            int color = uiUtils.getThemeColor(this.activity, R.attr.fg_highlight);

            Palette palette = Palette.NONE;

            KeyMapping keyMapping = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(obj);
            if (keyMapping != null) {
                // Highlight mode does the same with the mapping's repeatCount style and its
                // fg_highlight attribute.
                TypedArray obtainStyledAttributes = this.dialog.getDialog().getContext().obtainStyledAttributes(keyMapping.repeatCount, new int[]{R.attr.fg_highlight});
                StringDecoder.decode(-211963525546151L);
                int color2 = obtainStyledAttributes.getColor(0, -1);
                color = color2;
                obtainStyledAttributes.recycle();
            }

            valueOf4 = Integer.valueOf(color);
        } else if (this.dialog.customStyle != null) {
            Palette palette = Palette.NONE;

            KeyMapping keyMapping = (KeyMapping)((Map)((Lazy)Palette.textColors).getValue()).get(obj);
            // Custom style converts the mapping's flags to a color with Durations.toColor; a
            // missing mapping uses the fixed value 0xF0F0F0 instead.
            int flags = keyMapping != null ? keyMapping.flags : 0xF0F0F0;
            int color2 = Durations.toColor(flags, 0, 1);

            valueOf4 = Integer.valueOf(color2);
        }

        PaletteSelectDialog.PaletteViewHolder holder = (PaletteSelectDialog.PaletteViewHolder) viewHolder;

        // Only non-null colors are applied, so with no mode flag set the row keeps the colors from
        // its layout.
        if (valueOf3 != null) {
            holder.titleView.setBackgroundColor(valueOf3.intValue());
        }
        if (valueOf4 != null) {
            holder.titleView.setTextColor(valueOf4.intValue());
        }

        TextView textView = holder.titleView;

        final CharSequence labelText;

        // Four special keys get a two-part tag label: the random_choice string followed by a
        // key-specific options string, drawn with fg_highlight on bg_light from the activity
        // theme.
        if (Intrinsics.areEqual(obj, StringDecoder.decode(-212182568878247L))) {
            UiUtils uiUtils = UiUtils.INSTANCE;

            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String prefix = CountFormat.getString(R.string.random_choice, -212204043714727L);
            String options = StringDecoder.decode(-212358662537383L);

            labelText = UiUtils.buildTagList(
                uiUtils,
                Arrays.asList(new String[]{prefix, options}),
                null,
                uiUtils.getThemeColor(this.activity, R.attr.fg_highlight),
                uiUtils.getThemeColor(this.activity, R.attr.bg_light),
                    null,
                    null,
                    null,
                new IntRange(1, Integer.MAX_VALUE),
                114
            );
        } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-212367252471975L))) {
            UiUtils uiUtils = UiUtils.INSTANCE;

            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String prefix = CountFormat.getString(R.string.random_choice, -212393022275751L);
            String options = StringDecoder.decode(-212547641098407L);

            labelText = UiUtils.buildTagList(
                uiUtils,
                Arrays.asList(new String[]{prefix, options}),
                null,
                uiUtils.getThemeColor(this.activity, R.attr.fg_highlight),
                uiUtils.getThemeColor(this.activity, R.attr.bg_light),
                    null,
                    null,
                    null,
                new IntRange(1, Integer.MAX_VALUE),
                114
            );
        } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-212573410902183L))) {
            UiUtils uiUtils = UiUtils.INSTANCE;

            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String prefix = CountFormat.getString(R.string.random_choice, -212599180705959L);
            String options = StringDecoder.decode(-212753799528615L);

            labelText = UiUtils.buildTagList(
                uiUtils,
                Arrays.asList(new String[]{prefix, options}),
                null,
                uiUtils.getThemeColor(this.activity, R.attr.fg_highlight),
                uiUtils.getThemeColor(this.activity, R.attr.bg_light),
                    null,
                    null,
                    null,
                new IntRange(1, Integer.MAX_VALUE),
                114
            );
        } else if (Intrinsics.areEqual(obj, StringDecoder.decode(-212779569332391L))) {
            UiUtils uiUtils = UiUtils.INSTANCE;

            BaseApplication app = BaseApplication.NULL_INSTANCE;
            String prefix = CountFormat.getString(R.string.random_choice, -212805339136167L);
            String options = StringDecoder.decode(-212959957958823L);

            labelText = UiUtils.buildTagList(
                uiUtils,
                Arrays.asList(new String[]{prefix, options}),
                null,
                uiUtils.getThemeColor(this.activity, R.attr.fg_highlight),
                uiUtils.getThemeColor(this.activity, R.attr.bg_light),
                    null,
                    null,
                    null,
                new IntRange(1, Integer.MAX_VALUE),
                114
            );
        } else {
            // Every other key is shown as its own text; a null item would show as "null".
            labelText = String.valueOf(obj);
        }

        textView.setText(labelText);

        View root = holder.view;
        PaletteSelectDialog ownerDialog = this.dialog;
        Activity activity = this.activity;

        // A new listener is attached on every bind, so a recycled row always acts on the item it
        // currently shows.
        root.setOnClickListener(
            new FeatureToggleClickListener(ownerDialog, obj, activity)
        );
    }

    /**
     * No cleanup is done here; the next bind overwrites whatever it sets.
     */
    @Override // androidx.leanback.widget.Presenter
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override // androidx.leanback.widget.Presenter
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        StringDecoder.decode(-211426654634151L);

        // attachToRoot is false because the Presenter framework adds the row to the grid itself.
        View inflate = this.inflater.inflate(R.layout.palette_item, viewGroup, false);

        // Rows are made focusable, also in touch mode, and clickable, so the listener set in
        // onBindViewHolder fires for both D-pad selection and touch.
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        inflate.setClickable(true);

        StringDecoder.decode(-211456719405223L);

        return new PaletteSelectDialog.PaletteViewHolder(inflate);
    }
}
