/*
 * Groups unrelated helpers: hex and text formatting, a chain pass that turns linked widgets into
 * calls on a linear solver, logging wrappers, parsing of a pssh byte array, a resume routine for
 * coroutine continuations, elevation updates on a drawable, and ChannelItem tree tools with a
 * bottom-sheet context menu. The ChannelItem tools share the TREE_BUILDER instance:
 * buildCategoryGroups copies each item into one group per category through copyItemTree, and
 * addCategoryGroups then wraps those groups under a movies or series parent and reparents them.
 * showContextMenu reads app-wide state from BaseApplication, AppSettings and TaskExecutor.ioTask
 * to pick a sheet's entries, and shows the sheet once at the end. applyChainConstraints first
 * fills per-chain fields in one pass and marks the chain done, then turns those fields into solver
 * calls.
 */
package app.util;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import a5.j_2;


import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;


import app.media.ChannelItem;

import app.core.BaseApplication;

import app.data.TaskExecutor;

import app.dialogs.BottomSheetBuilder;

import app.events.EventListener;

import app.model.GroupKind;

import app.settings.AppSettings;
import app.settings.SettingsItems;

import app.ui.actions.AppendItemAction;
import app.ui.actions.ApplySourcesAction;
import app.ui.actions.ClearHiddenFilter;
import app.ui.actions.ClearItemStateAction;
import app.ui.actions.IsSearchGroupFilter;
import app.ui.actions.ItemActivateAction;
import app.ui.actions.ResetAction;
import app.ui.actions.ScheduleRefreshAction2;
import app.ui.actions.ScheduleUpdateAction;
import app.ui.actions.ShowChannelOptionsAction;
import app.ui.actions.SyncPlaylistAction;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import o3.b_2;

import q.h_2;


import s.c_2;
import s.e_2;



/**
 * The instance methods shown read no instance fields, so INSTANCE, the listener instances and the
 * two builder instances give the same results when their methods are called.
 */
public class CommonUtils implements e2.a_2, EventListener, b_2 {
    public static final CommonUtils INSTANCE = new CommonUtils();
    /**
     * Five more separate instances typed as EventListener; each is its own object, so comparisons
     * by reference can tell them apart.
     */
    public static final EventListener FIRST_LISTENER = new CommonUtils();
    public static final EventListener SECOND_LISTENER = new CommonUtils();
    public static final EventListener THIRD_LISTENER = new CommonUtils();
    public static final EventListener FOURTH_LISTENER = new CommonUtils();
    public static final EventListener FIFTH_LISTENER = new CommonUtils();
    /**
     * Lowercase hex characters indexed by nibble value, the inverse of hexDigitValue for '0'-'9'
     * and 'a'-'f'; for example HEX_DIGITS[11] is 'b'.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final byte[] SIGNATURE_BYTES = {-3, 55, 122, 88, 90, 0};
    public static final byte[] PAIR_BYTES = {89, 90};

    /**
     * Each of these arrays holds attribute ids in a fixed order, so inserting or removing an entry
     * changes the position of every entry after it.
     */
    public static final int[] SCROLLING_BEHAVIOR_ATTRS = {player.unott.R.attr.layout_scrollEffect,
            player.unott.R.attr.layout_scrollFlags, player.unott.R.attr.layout_scrollInterpolator};
    public static final int[] BOTTOM_SHEET_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            android.R.attr.elevation, player.unott.R.attr.backgroundTint, player.unott.R.attr.behavior_draggable,
            player.unott.R.attr.behavior_expandedOffset, player.unott.R.attr.behavior_fitToContents,
            player.unott.R.attr.behavior_halfExpandedRatio, player.unott.R.attr.behavior_hideable,
            player.unott.R.attr.behavior_peekHeight, player.unott.R.attr.behavior_saveFlags,
            player.unott.R.attr.behavior_skipCollapsed, player.unott.R.attr.gestureInsetBottomIgnored,
            player.unott.R.attr.marginLeftSystemWindowInsets, player.unott.R.attr.marginRightSystemWindowInsets,
            player.unott.R.attr.marginTopSystemWindowInsets, player.unott.R.attr.paddingBottomSystemWindowInsets,
            player.unott.R.attr.paddingLeftSystemWindowInsets, player.unott.R.attr.paddingRightSystemWindowInsets,
            player.unott.R.attr.paddingTopSystemWindowInsets, player.unott.R.attr.shapeAppearance,
            player.unott.R.attr.shapeAppearanceOverlay};
    public static final int[] CHIP_ATTRS = {android.R.attr.textAppearance, android.R.attr.textSize,
            android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text,
            android.R.attr.checkable, player.unott.R.attr.checkedIcon, player.unott.R.attr.checkedIconEnabled,
            player.unott.R.attr.checkedIconTint, player.unott.R.attr.checkedIconVisible,
            player.unott.R.attr.chipBackgroundColor, player.unott.R.attr.chipCornerRadius,
            player.unott.R.attr.chipEndPadding, player.unott.R.attr.chipIcon, player.unott.R.attr.chipIconEnabled,
            player.unott.R.attr.chipIconSize, player.unott.R.attr.chipIconTint, player.unott.R.attr.chipIconVisible,
            player.unott.R.attr.chipMinHeight, player.unott.R.attr.chipMinTouchTargetSize,
            player.unott.R.attr.chipStartPadding, player.unott.R.attr.chipStrokeColor,
            player.unott.R.attr.chipStrokeWidth, player.unott.R.attr.chipSurfaceColor, player.unott.R.attr.closeIcon,
            player.unott.R.attr.closeIconEnabled, player.unott.R.attr.closeIconEndPadding,
            player.unott.R.attr.closeIconSize, player.unott.R.attr.closeIconStartPadding,
            player.unott.R.attr.closeIconTint, player.unott.R.attr.closeIconVisible,
            player.unott.R.attr.ensureMinTouchTargetSize, player.unott.R.attr.hideMotionSpec,
            player.unott.R.attr.iconEndPadding, player.unott.R.attr.iconStartPadding, player.unott.R.attr.rippleColor,
            player.unott.R.attr.shapeAppearance, player.unott.R.attr.shapeAppearanceOverlay,
            player.unott.R.attr.showMotionSpec, player.unott.R.attr.textEndPadding,
            player.unott.R.attr.textStartPadding};

    public static final int[] CHIP_GROUP_ATTRS = {player.unott.R.attr.checkedChip, player.unott.R.attr.chipSpacing,
            player.unott.R.attr.chipSpacingHorizontal, player.unott.R.attr.chipSpacingVertical,
            player.unott.R.attr.selectionRequired, player.unott.R.attr.singleLine, player.unott.R.attr.singleSelection};
    public static final int[] CLOCK_FACE_ATTRS = {player.unott.R.attr.clockFaceBackgroundColor,
            player.unott.R.attr.clockNumberTextColor};
    public static final int[] CLOCK_HAND_ATTRS = {player.unott.R.attr.clockHandColor,
            player.unott.R.attr.materialCircleRadius, player.unott.R.attr.selectorSize};
    public static final int[] HIDE_BEHAVIOR_ATTRS = {player.unott.R.attr.behavior_autoHide,
            player.unott.R.attr.behavior_autoShrink};
    public static final int[] AUTO_HIDE_ATTRS = {player.unott.R.attr.behavior_autoHide};
    public static final int[] SPACING_ATTRS = {player.unott.R.attr.itemSpacing, player.unott.R.attr.lineSpacing};
    public static final int[] FOREGROUND_ATTRS = {android.R.attr.foreground, android.R.attr.foregroundGravity,
            player.unott.R.attr.foregroundInsidePadding};
    public static final int[] SIMPLE_DROPDOWN_ATTRS = {android.R.attr.inputType, player.unott.R.attr.simpleItemLayout,
            player.unott.R.attr.simpleItems};
    public static final int[] MATERIAL_BUTTON_ATTRS = {android.R.attr.background, android.R.attr.insetLeft,
            android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
            player.unott.R.attr.backgroundTint, player.unott.R.attr.backgroundTintMode,
            player.unott.R.attr.cornerRadius, player.unott.R.attr.elevation, player.unott.R.attr.icon,
            player.unott.R.attr.iconGravity, player.unott.R.attr.iconPadding, player.unott.R.attr.iconSize,
            player.unott.R.attr.iconTint, player.unott.R.attr.iconTintMode, player.unott.R.attr.rippleColor,
            player.unott.R.attr.shapeAppearance, player.unott.R.attr.shapeAppearanceOverlay,
            player.unott.R.attr.strokeColor, player.unott.R.attr.strokeWidth};
    public static final int[] CHECKABLE_GROUP_ATTRS = {player.unott.R.attr.checkedButton,
            player.unott.R.attr.selectionRequired, player.unott.R.attr.singleSelection};
    public static final int[] DATE_PICKER_ATTRS = {android.R.attr.windowFullscreen,
            player.unott.R.attr.dayInvalidStyle, player.unott.R.attr.daySelectedStyle, player.unott.R.attr.dayStyle,
            player.unott.R.attr.dayTodayStyle, player.unott.R.attr.nestedScrollable,
            player.unott.R.attr.rangeFillColor, player.unott.R.attr.yearSelectedStyle, player.unott.R.attr.yearStyle,
            player.unott.R.attr.yearTodayStyle};
    public static final int[] NAVIGATION_ITEM_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, player.unott.R.attr.itemFillColor,
            player.unott.R.attr.itemShapeAppearance, player.unott.R.attr.itemShapeAppearanceOverlay,
            player.unott.R.attr.itemStrokeColor, player.unott.R.attr.itemStrokeWidth,
            player.unott.R.attr.itemTextColor};
    public static final int[] CHECKBOX_ATTRS = {player.unott.R.attr.buttonTint,
            player.unott.R.attr.centerIfNoTextEnabled, player.unott.R.attr.useMaterialThemeColors};
    public static final int[] SWITCH_ATTRS = {player.unott.R.attr.buttonTint,
            player.unott.R.attr.useMaterialThemeColors};
    public static final int[] SHAPE_ATTRS = {player.unott.R.attr.shapeAppearance,
            player.unott.R.attr.shapeAppearanceOverlay};
    public static final int[] LETTER_SPACING_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight,
            player.unott.R.attr.lineHeight};
    public static final int[] TEXT_APPEARANCE_LINE_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight,
            player.unott.R.attr.lineHeight};
    public static final int[] TOOLBAR_ATTRS = {player.unott.R.attr.logoAdjustViewBounds,
            player.unott.R.attr.logoScaleType, player.unott.R.attr.navigationIconTint,
            player.unott.R.attr.subtitleCentered, player.unott.R.attr.titleCentered};
    public static final int[] CIRCLE_RADIUS_ATTRS = {player.unott.R.attr.materialCircleRadius};
    public static final int[] OVERLAP_ATTRS = {player.unott.R.attr.behavior_overlapTop};
    public static final int[] CORNER_ATTRS = {player.unott.R.attr.cornerFamily,
            player.unott.R.attr.cornerFamilyBottomLeft, player.unott.R.attr.cornerFamilyBottomRight,
            player.unott.R.attr.cornerFamilyTopLeft, player.unott.R.attr.cornerFamilyTopRight,
            player.unott.R.attr.cornerSize, player.unott.R.attr.cornerSizeBottomLeft,
            player.unott.R.attr.cornerSizeBottomRight, player.unott.R.attr.cornerSizeTopLeft,
            player.unott.R.attr.cornerSizeTopRight};
    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth, player.unott.R.attr.actionTextColorAlpha,
            player.unott.R.attr.animationMode, player.unott.R.attr.backgroundOverlayColorAlpha,
            player.unott.R.attr.backgroundTint, player.unott.R.attr.backgroundTintMode, player.unott.R.attr.elevation,
            player.unott.R.attr.maxActionInlineWidth};

    public static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, player.unott.R.attr.fontFamily,
            player.unott.R.attr.fontVariationSettings, player.unott.R.attr.textAllCaps, player.unott.R.attr.textLocale};
    public static final int[] TEXT_INPUT_FOCUS_ATTRS = {player.unott.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {android.R.attr.enabled, android.R.attr.textColorHint,
            android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms,
            android.R.attr.minEms, player.unott.R.attr.boxBackgroundColor, player.unott.R.attr.boxBackgroundMode,
            player.unott.R.attr.boxCollapsedPaddingTop, player.unott.R.attr.boxCornerRadiusBottomEnd,
            player.unott.R.attr.boxCornerRadiusBottomStart, player.unott.R.attr.boxCornerRadiusTopEnd,
            player.unott.R.attr.boxCornerRadiusTopStart, player.unott.R.attr.boxStrokeColor,
            player.unott.R.attr.boxStrokeErrorColor, player.unott.R.attr.boxStrokeWidth,
            player.unott.R.attr.boxStrokeWidthFocused, player.unott.R.attr.counterEnabled,
            player.unott.R.attr.counterMaxLength, player.unott.R.attr.counterOverflowTextAppearance,
            player.unott.R.attr.counterOverflowTextColor, player.unott.R.attr.counterTextAppearance,
            player.unott.R.attr.counterTextColor, player.unott.R.attr.endIconCheckable,
            player.unott.R.attr.endIconContentDescription, player.unott.R.attr.endIconDrawable,
            player.unott.R.attr.endIconMode, player.unott.R.attr.endIconTint, player.unott.R.attr.endIconTintMode,
            player.unott.R.attr.errorContentDescription, player.unott.R.attr.errorEnabled,
            player.unott.R.attr.errorIconDrawable, player.unott.R.attr.errorIconTint,
            player.unott.R.attr.errorIconTintMode, player.unott.R.attr.errorTextAppearance,
            player.unott.R.attr.errorTextColor, player.unott.R.attr.expandedHintEnabled, player.unott.R.attr.helperText,
            player.unott.R.attr.helperTextEnabled, player.unott.R.attr.helperTextTextAppearance,
            player.unott.R.attr.helperTextTextColor, player.unott.R.attr.hintAnimationEnabled,
            player.unott.R.attr.hintEnabled, player.unott.R.attr.hintTextAppearance, player.unott.R.attr.hintTextColor,
            player.unott.R.attr.passwordToggleContentDescription, player.unott.R.attr.passwordToggleDrawable,
            player.unott.R.attr.passwordToggleEnabled, player.unott.R.attr.passwordToggleTint,
            player.unott.R.attr.passwordToggleTintMode, player.unott.R.attr.placeholderText,
            player.unott.R.attr.placeholderTextAppearance, player.unott.R.attr.placeholderTextColor,
            player.unott.R.attr.prefixText, player.unott.R.attr.prefixTextAppearance,
            player.unott.R.attr.prefixTextColor, player.unott.R.attr.shapeAppearance,
            player.unott.R.attr.shapeAppearanceOverlay, player.unott.R.attr.startIconCheckable,
            player.unott.R.attr.startIconContentDescription, player.unott.R.attr.startIconDrawable,
            player.unott.R.attr.startIconTint, player.unott.R.attr.startIconTintMode, player.unott.R.attr.suffixText,
            player.unott.R.attr.suffixTextAppearance, player.unott.R.attr.suffixTextColor};
    public static final int[] THEME_ENFORCE_ATTRS = {android.R.attr.textAppearance,
            player.unott.R.attr.enforceMaterialTheme, player.unott.R.attr.enforceTextAppearance};
    public static final Symbol UNDEFINED_STATE = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    /**
     * Shared instance that buildCategoryGroups and copyItemTree call for every copy, including the
     * recursive ones.
     */
    public static final CommonUtils TREE_BUILDER = new CommonUtils();
    public static final CommonUtils SECONDARY_BUILDER = new CommonUtils();

    /**
     * Accepts either case. For example 'c' gives 99 - 97 + 10 = 12, 'F' gives 70 - 65 + 10 = 15
     * and '7' gives 55 - 48 = 7. Any other character throws IllegalArgumentException naming that
     * character.
     */
    public static final int hexDigitValue(char c) {
        int value;
        if ('0' <= c && c <= '9') {
            value = c - 48;
        } else {
            int base = 97;
            if (!('a' <= c && c <= 'f')) {
                base = 65;
                if (!('A' <= c && c <= 'F')) {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }
            }
            value = c - base + 10;
        }
        return value;
    }

    /**
     * A non-null transform handles every value, and its result is cast to CharSequence, so it must
     * return one or null.
     */
    public static final void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            appendable.append(String.valueOf(value));
        }
    }

    // Builds the chains of the container in the given orientation and adds their constraints to the solver.
    public static void applyChainConstraints(e_2 container, q.d_2 linearSystem, ArrayList widgetFilter, int orientation) {
        // Orientation 0 takes the chain count from A0, the chains from D0 and anchor offset 0. Any
        // other value takes B0, C0 and offset 2. R[offset] and R[offset + 1] are then the begin
        // and end anchors used in the second part.
        int chainCount;
        s.b_2[] chains;
        int offset;
        if (orientation == 0) {
            chainCount = container.A0;
            chains = container.D0;
            offset = 0;
        } else {
            chainCount = container.B0;
            chains = container.C0;
            offset = 2;
        }

        for (int i = 0; i < chainCount; ++i) {
            s.b_2 chain = chains[i];
            // The first part runs only while the chain's t is false. t is set to true after it, so
            // a later call with the same chain goes straight to the second part and uses the
            // fields already filled.
            if (!chain.t) {
                // The walk takes its anchor pair from the chain's own o (o * 2), while the second
                // part takes it from the orientation argument.
                int anchorIndex = chain.o * 2;
                s.d_2 widget = chain.a;
                s.d_2 previousWidget = widget;
                boolean chainEnd = false;
                // Each visited widget increments i, and its o0 and n0 entries for this axis are
                // cleared before being rebuilt below.
                while (!chainEnd) {
                    ++chain.i;
                    int chainOrientation = chain.o;
                    widget.o0[chainOrientation] = null;
                    widget.n0[chainOrientation] = null;
                    // A widget whose i0 is 8 still counts in i and is still linked through o0, but
                    // it adds nothing to l, m, n, b, d or the weighted lists.
                    if (widget.i0 != 8) {
                        ++chain.l;
                        // The size comes from u() when o is 0 and from l() when o is 1, and is 0
                        // otherwise. It is skipped when k() returns 3, though the margins are
                        // still added.
                        if (widget.k(chainOrientation) != 3) {
                            int dimension = chain.o == 0 ? widget.u() : chain.o == 1 ? widget.l() : 0;
                            chain.m += dimension;
                        }

                        // m gathers each counted widget's size plus both margins, while n gathers
                        // only the margins. Example: three counted widgets of size 10 with a
                        // margin of 2 on each side give m = 42 and n = 12 here. m drops to 38
                        // after the outer margins are subtracted below.
                        chain.m += widget.R[anchorIndex].d();
                        chain.m += widget.R[anchorIndex + 1].d();
                        chain.n += widget.R[anchorIndex].d();
                        chain.n += widget.R[anchorIndex + 1].d();
                        // b keeps the first counted widget, and d is overwritten each time, so it
                        // ends on the last one.
                        if (chain.b == null) {
                            chain.b = widget;
                        }

                        chain.d = widget;
                        int[] dimensionBehaviors = widget.U;
                        int weightIndex = chain.o;
                        // A widget with U equal to 3 and t_3 of 0, 3 or 2 increments j. Its
                        // positive m0 weight adds to k, and a zero or negative weight adds
                        // nothing.
                        if (dimensionBehaviors[weightIndex] == 3) {
                            int[] sizePolicies = widget.t_3;
                            if (sizePolicies[weightIndex] == 0 || sizePolicies[weightIndex] == 3
                                    || sizePolicies[weightIndex] == 2) {
                                ++chain.j;
                                float[] weights = widget.m0;
                                float weight = weights[weightIndex];
                                if (weight > 0.0F) {
                                    chain.k += weights[weightIndex];
                                }

                                // Only t_3 of 0 or 3 goes into h. A negative weight sets q and any
                                // other weight sets r, so s below is true when h holds both kinds.
                                if (widget.i0 != 8 && dimensionBehaviors[weightIndex] == 3
                                        && (sizePolicies[weightIndex] == 0 || sizePolicies[weightIndex] == 3)) {
                                    if (weight < 0.0F) {
                                        chain.q = true;
                                    } else {
                                        chain.r = true;
                                    }

                                    if (chain.h == null) {
                                        chain.h = new ArrayList<>();
                                    }

                                    chain.h.add(widget);
                                }

                                // f keeps the first such widget and g the latest. n0 links each
                                // one to the next, so these widgets form a list of their own.
                                if (chain.f == null) {
                                    chain.f = widget;
                                }

                                s.d_2 lastMatchWidget = chain.g;
                                if (lastMatchWidget != null) {
                                    lastMatchWidget.n0[chain.o] = widget;
                                }

                                chain.g = widget;
                            }
                        }
                    }

                    // o0 links every visited widget, including those whose i0 is 8, to the widget
                    // after it. The first widget has no predecessor, so it gets no link here.
                    if (previousWidget != widget) {
                        previousWidget.o0[chain.o] = widget;
                    }

                    // The next widget is the owner of the end anchor's target. It is accepted only
                    // if its begin anchor points back at the current widget, so only mutually
                    // linked widgets form the chain.
                    c_2 anchor = widget.R[anchorIndex + 1].f;
                    s.d_2 nextWidget;
                    if (anchor != null) {
                        nextWidget = anchor.d;
                        c_2[] nextAnchors = nextWidget.R;
                        if (nextAnchors[anchorIndex].f == null || nextAnchors[anchorIndex].f.d != widget) {
                            nextWidget = null;
                        }
                    } else {
                        nextWidget = null;
                    }

                    // When the walk stops, widget stays on the last linked widget, and c is set to
                    // that widget below.
                    if (nextWidget == null) {
                        nextWidget = widget;
                        chainEnd = true;
                    }

                    previousWidget = widget;
                    widget = nextWidget;
                }

                // The outer margins of the first and last counted widgets are taken back out of m,
                // while n keeps them.
                s.d_2 firstVisible = chain.b;
                if (firstVisible != null) {
                    chain.m -= firstVisible.R[anchorIndex].d();
                }

                s.d_2 lastVisible = chain.d;
                if (lastVisible != null) {
                    chain.m -= lastVisible.R[anchorIndex + 1].d();
                }

                // e is the head whose style and bias the second part reads. It is the last widget
                // when o is 0 and p is set, and the first widget otherwise.
                chain.c = widget;
                if (chain.o == 0 && chain.p) {
                    chain.e = widget;
                } else {
                    chain.e = chain.a;
                }

                // s is true only when h received both a negative weight (q) and a non-negative one
                // (r).
                chain.s = chain.r && chain.q;
            }

            // t is set even when the first part was skipped, and before the filter check, so a
            // chain that widgetFilter leaves out is still marked.
            chain.t = true;
            // A null widgetFilter emits constraints for every chain; otherwise only chains whose
            // first widget is in the list get them.
            if (widgetFilter == null || widgetFilter.contains(chain.a)) {
                s.d_2 firstWidget = chain.a;
                s.d_2 lastWidget = chain.c;
                s.d_2 firstVisibleWidget = chain.b;
                s.d_2 lastVisibleWidget = chain.d;
                s.d_2 headWidget = chain.e;
                float totalWeight = chain.k;
                // When the container's U is 2 on this axis, extra f calls tie the widgets to the
                // container's own anchors further down.
                boolean isWrapContent = container.U[orientation] == 2;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                // The head's k0 (orientation 0) or l0 picks the style: 0 sets isChainSpread, 1
                // sets isChainSpreadInside and 2 sets isChainPacked. Any other value leaves all
                // three false, so only the per-widget, end, wrap and weight steps run.
                if (orientation == 0) {
                    int chainStyle = headWidget.k0;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                } else {
                    int chainStyle = headWidget.l0;
                    isChainSpread = chainStyle == 0;
                    isChainSpreadInside = chainStyle == 1;
                    isChainPacked = chainStyle == 2;
                }

                // This walk visits every linked widget, counted or not, using the same mutual-link
                // test as the first part.
                s.d_2 widget = firstWidget;
                boolean chainEnd = false;
                while (!chainEnd) {
                    c_2 begin = widget.R[offset];
                    // Strength starts at 1 for packed chains and 4 otherwise. In a packed chain,
                    // widgets that are neither the first widget nor the first counted one use 8.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.d();
                    boolean isMatchConstraintWidget = widget.U[orientation] == 3 && widget.t_3[orientation] == 0;
                    c_2 beginTarget = begin.f;
                    // After the first widget, the begin margin also includes the target anchor's
                    // own margin; for example, margins of 8 and 4 give 12.
                    if (beginTarget != null && widget != firstWidget) {
                        margin = beginTarget.d() + margin;
                    }

                    if (isChainPacked && widget != firstWidget && widget != firstVisibleWidget) {
                        strength = 8;
                    }

                    beginTarget = begin.f;
                    if (beginTarget != null) {
                        // The first counted widget gets f with 6 and every other connected widget
                        // gets f with 8, before the d call with the chosen strength.
                        if (widget == firstVisibleWidget) {
                            linearSystem.f(begin.i, beginTarget.i, margin, 6);
                        } else {
                            linearSystem.f(begin.i, beginTarget.i, margin, 8);
                        }

                        // A match widget (U 3 with t_3 0) in a non-packed chain drops to strength
                        // 5 for its d call.
                        if (isMatchConstraintWidget && !isChainPacked) {
                            strength = 5;
                        }

                        // In a packed chain, the first counted widget uses 5 when its T flag for
                        // this axis is set, which overrides the value chosen above.
                        int finalStrength = widget == firstVisibleWidget && isChainPacked && widget.T[orientation] ? 5 : strength;
                        linearSystem.d(begin.i, begin.f.i, margin, finalStrength);
                    }

                    // With wrap on, a counted widget with U 3 gets f(end, begin, 0, 5), and every
                    // widget in the walk gets f from its begin to the container's begin with
                    // strength 8.
                    if (isWrapContent) {
                        if (widget.i0 != 8 && widget.U[orientation] == 3) {
                            c_2[] anchors = widget.R;
                            linearSystem.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }

                        linearSystem.f(widget.R[offset].i, container.R[offset].i, 0, 8);
                    }

                    // The walk advances with the same mutual-link test as the first part, here
                    // using the orientation argument's anchors, and ends at the first widget that
                    // fails it.
                    c_2 nextAnchor = widget.R[offset + 1].f;
                    s.d_2 next;
                    if (nextAnchor != null) {
                        next = nextAnchor.d;
                        c_2[] nextAnchors = next.R;
                        if (nextAnchors[offset].f == null || nextAnchors[offset].f.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }

                    if (next != null) {
                        widget = next;
                    } else {
                        chainEnd = true;
                    }
                }

                // When the last widget's end is connected, the last counted widget's end gets at
                // most one extra d call and then always g with 6 against the last widget's end
                // target.
                if (lastVisibleWidget != null) {
                    c_2[] lastAnchors = lastWidget.R;
                    if (lastAnchors[offset + 1].f != null) {
                        c_2 end = lastVisibleWidget.R[offset + 1];
                        c_2 endTarget;
                        // The d call uses strength 5 for a match widget in a non-packed chain
                        // whose end targets the container, or 4 for a packed chain whose end
                        // targets the container. Either way it uses the negated end margin.
                        if (lastVisibleWidget.U[orientation] == 3 && lastVisibleWidget.t_3[orientation] == 0
                                && !isChainPacked && (endTarget = end.f).d == container) {
                            linearSystem.d(end.i, endTarget.i, -end.d(), 5);
                        } else if (isChainPacked) {
                            c_2 packedTarget = end.f;
                            if (packedTarget.d == container) {
                                linearSystem.d(end.i, packedTarget.i, -end.d(), 4);
                            }
                        }

                        linearSystem.g(end.i, lastWidget.R[offset + 1].f.i, -end.d(), 6);
                    }
                }

                // Wrap also calls f from the container's end to the last widget's end, using that
                // anchor's margin with strength 8.
                if (isWrapContent) {
                    h_2 containerEnd = container.R[offset + 1].i;
                    c_2[] lastAnchors = lastWidget.R;
                    linearSystem.f(containerEnd, lastAnchors[offset + 1].i, lastAnchors[offset + 1].d(), 8);
                }

                ArrayList<s.d_2> weightedWidgets = chain.h;
                if (weightedWidgets != null) {
                    int widgetCount = weightedWidgets.size();
                    // Weight rows are added only when h holds two or more widgets; with one widget
                    // nothing is linked.
                    if (widgetCount > 1) {
                        // When every widget in h has a negative weight (q without r), totalWeight
                        // becomes the count j, and each negative weight is treated as 1 below.
                        if (chain.q && !chain.s) {
                            totalWeight = chain.j;
                        }

                        s.d_2 lastMatch = null;
                        float lastWeight = 0.0F;
                        for (int j = 0; j < widgetCount; j++) {
                            s.d_2 match = weightedWidgets.get(j);
                            float weight = match.m0[orientation];
                            // In a mixed chain (s), a widget with a negative weight gets d(end,
                            // begin, 0, 4) and is left out of the rows; otherwise its weight
                            // counts as 1.
                            if (weight < 0.0F) {
                                if (chain.s) {
                                    c_2[] anchors = match.R;
                                    linearSystem.d(anchors[offset + 1].i, anchors[offset].i, 0, 4);
                                    continue;
                                }

                                weight = 1.0F;
                            }

                            // A zero weight gets d(end, begin, 0, 8) and does not become
                            // lastMatch, so the next weighted widget is joined to the one before
                            // it.
                            if (weight == 0.0F) {
                                c_2[] anchors = match.R;
                                linearSystem.d(anchors[offset + 1].i, anchors[offset].i, 0, 8);
                            } else {
                                // Each weighted widget after the first adds one row from the
                                // solver's m(), with b set to 0, joining it to the previous
                                // weighted widget.
                                if (lastMatch != null) {
                                    c_2[] lastMatchAnchors = lastMatch.R;
                                    h_2 startVariable0 = lastMatchAnchors[offset].i;
                                    h_2 endVariable0 = lastMatchAnchors[offset + 1].i;
                                    c_2[] matchAnchors = match.R;
                                    h_2 startVariable1 = matchAnchors[offset].i;
                                    h_2 endVariable1 = matchAnchors[offset + 1].i;
                                    q.b_2 row = linearSystem.m();
                                    row.b = 0.0F;
                                    // Different weights with a nonzero totalWeight go to the ratio
                                    // branch. Equal weights, or a zero totalWeight, use plain
                                    // coefficients of 1 and -1 on both pairs.
                                    if (totalWeight != 0.0F && lastWeight != weight) {
                                        if (lastWeight == 0.0F) {
                                            row.d.d(startVariable0, 1.0F);
                                            row.d.d(endVariable0, -1.0F);
                                        } else if (weight == 0.0F) {
                                            row.d.d(startVariable1, 1.0F);
                                            row.d.d(endVariable1, -1.0F);
                                        } else {
                                            // The coefficients are 1 and -1 on the previous start
                                            // and end, and ratio and -ratio on this end and start.
                                            // Example: lastWeight 2, weight 1 and totalWeight 3
                                            // give ratio (2/3)/(1/3) = 2.
                                            float ratio = lastWeight / totalWeight / (weight / totalWeight);
                                            row.d.d(startVariable0, 1.0F);
                                            row.d.d(endVariable0, -1.0F);
                                            row.d.d(endVariable1, ratio);
                                            row.d.d(startVariable1, -ratio);
                                        }
                                    } else {
                                        row.d.d(startVariable0, 1.0F);
                                        row.d.d(endVariable0, -1.0F);
                                        row.d.d(endVariable1, 1.0F);
                                        row.d.d(startVariable1, -1.0F);
                                    }

                                    linearSystem.c(row);
                                }

                                lastWeight = weight;
                                lastMatch = match;
                            }
                        }
                    }
                }

                // A packed chain, or one with a single counted widget, gets one b call across the
                // whole chain with priority 7. It uses the head's f0 or g0 as bias and runs only
                // when both the first widget's begin and the last widget's end are connected.
                if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
                    c_2 begin = firstWidget.R[offset];
                    c_2 end = lastWidget.R[offset + 1];
                    h_2 beginTarget;
                    if (begin.f != null) {
                        beginTarget = begin.f.i;
                    } else {
                        beginTarget = null;
                    }

                    h_2 endTarget;
                    if (end.f != null) {
                        endTarget = end.f.i;
                    } else {
                        endTarget = null;
                    }

                    // The begin anchor comes from the first counted widget, and the end anchor
                    // moves to the last counted widget when there is one. The targets stay those
                    // of the outermost widgets, so widgets whose i0 is 8 at either end are
                    // bridged.
                    c_2 firstBegin = firstVisibleWidget.R[offset];
                    if (lastVisibleWidget != null) {
                        end = lastVisibleWidget.R[offset + 1];
                    }

                    if (beginTarget != null && endTarget != null) {
                        float bias = orientation == 0 ? headWidget.f0 : headWidget.g0;
                        int beginMargin = firstBegin.d();
                        int endMargin = end.d();
                        linearSystem.b(firstBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisibleWidget != null) {
                    int matchCount = chain.j;
                    // allMatch needs every widget to have counted in j, because i counts widgets
                    // whose i0 is 8 and j does not. Example: three widgets with j = 3 give true,
                    // but if one has i0 of 8 then i = 3 and j is at most 2, giving false.
                    boolean allMatch = matchCount > 0 && chain.i == matchCount;
                    s.d_2 previousVisible = firstVisibleWidget;
                    s.d_2 next;
                    for (s.d_2 current = previousVisible; current != null; current = next) {
                        // The inner loop follows o0 past widgets whose i0 is 8, so next is the
                        // next counted widget or null.
                        for (next = current.o0[orientation]; next != null && next.i0 == 8; next = next.o0[orientation]) {
                        }

                        // A widget is constrained when a counted widget follows it or when it is
                        // the last counted one.
                        if (next != null || current == lastVisibleWidget) {
                            c_2 beginAnchor = current.R[offset];
                            h_2 begin = beginAnchor.i;
                            h_2 beginTarget;
                            if (beginAnchor.f != null) {
                                beginTarget = beginAnchor.f.i;
                            } else {
                                beginTarget = null;
                            }

                            // After the first counted widget, the begin target is the previous
                            // counted widget's end. The first counted widget uses the first
                            // widget's begin target instead.
                            if (previousVisible != current) {
                                beginTarget = previousVisible.R[offset + 1].i;
                            } else if (current == firstVisibleWidget) {
                                c_2[] firstAnchors = firstWidget.R;
                                if (firstAnchors[offset].f != null) {
                                    beginTarget = firstAnchors[offset].f.i;
                                } else {
                                    beginTarget = null;
                                }
                            }

                            int beginMargin = beginAnchor.d();
                            int endMargin = current.R[offset + 1].d();
                            c_2 endTargetAnchor;
                            h_2 endTarget;
                            if (next != null) {
                                endTargetAnchor = next.R[offset];
                                endTarget = endTargetAnchor.i;
                            } else {
                                endTargetAnchor = lastWidget.R[offset + 1].f;
                                if (endTargetAnchor != null) {
                                    endTarget = endTargetAnchor.i;
                                } else {
                                    endTarget = null;
                                }
                            }

                            h_2 end = current.R[offset + 1].i;
                            if (endTargetAnchor != null) {
                                endMargin += endTargetAnchor.d();
                            }

                            // The margin is the previous counted widget's end margin plus this
                            // begin margin; the first counted widget uses only its own begin
                            // margin. The end margin includes the next widget's begin margin,
                            // except on the last counted widget, which uses only its own.
                            int margin = previousVisible.R[offset + 1].d() + beginMargin;
                            if (begin != null && beginTarget != null && endTarget != null && end != null) {
                                if (current == firstVisibleWidget) {
                                    margin = firstVisibleWidget.R[offset].d();
                                }

                                // Centred at 0.5 with strength 8 when allMatch and 5 otherwise.
                                // The call is skipped unless all four variables exist.
                                linearSystem.b(begin, beginTarget, margin, 0.5F, endTarget, end,
                                        current == lastVisibleWidget ? lastVisibleWidget.R[offset + 1].d() : endMargin,
                                        allMatch ? 8 : 5);
                            }
                        }

                        // previousVisible moves only onto counted widgets, so margins and targets
                        // always come from the last counted widget seen.
                        if (current.i0 != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isChainSpreadInside && firstVisibleWidget != null) {
                    int matchCount = chain.j;
                    // Same allMatch rule as the spread case; here it selects strength 8 or 4.
                    boolean allMatch = matchCount > 0 && chain.i == matchCount;
                    s.d_2 current = firstVisibleWidget;
                    s.d_2 previousVisible = current;
                    s.d_2 next;
                    for (; current != null; current = next) {
                        for (next = current.o0[orientation]; next != null && next.i0 == 8; next = next.o0[orientation]) {
                        }

                        // Only interior counted widgets, those that are neither first nor last
                        // counted and have a counted successor, get a centred b call here. The two
                        // outer widgets are handled after the loop.
                        if (current != firstVisibleWidget && current != lastVisibleWidget && next != null) {
                            // When the successor is the last counted widget, next becomes null,
                            // and the end side then uses that widget's begin variable with this
                            // widget's own end variable as target.
                            if (next == lastVisibleWidget) {
                                next = null;
                            }

                            c_2 beginAnchor = current.R[offset];
                            h_2 begin = beginAnchor.i;
                            h_2 beginTarget = previousVisible.R[offset + 1].i;
                            int beginMargin = beginAnchor.d();
                            int endMargin = current.R[offset + 1].d();
                            c_2 nextBeginAnchor;
                            h_2 nextBegin;
                            h_2 nextTarget;
                            if (next != null) {
                                nextBeginAnchor = next.R[offset];
                                nextBegin = nextBeginAnchor.i;
                                c_2 nextBeginTarget = nextBeginAnchor.f;
                                if (nextBeginTarget != null) {
                                    nextTarget = nextBeginTarget.i;
                                } else {
                                    nextTarget = null;
                                }
                            } else {
                                nextBeginAnchor = lastVisibleWidget.R[offset];
                                if (nextBeginAnchor != null) {
                                    nextBegin = nextBeginAnchor.i;
                                } else {
                                    nextBegin = null;
                                }

                                nextTarget = current.R[offset + 1].i;
                            }

                            // The end margin includes the begin margin of next, or of the last
                            // counted widget when next was cleared.
                            int totalEndMargin = nextBeginAnchor != null ? nextBeginAnchor.d() + endMargin : endMargin;
                            int margin = previousVisible.R[offset + 1].d() + beginMargin;
                            int strength = allMatch ? 8 : 4;
                            if (begin != null && beginTarget != null && nextBegin != null && nextTarget != null) {
                                linearSystem.b(begin, beginTarget, margin, 0.5F, nextBegin, nextTarget, totalEndMargin, strength);
                            }
                        }

                        if (current.i0 != 8) {
                            previousVisible = current;
                        }
                    }

                    // After the loop the first counted widget is tied to the first widget's begin
                    // target with d at 5. When it is the only counted widget and both targets
                    // exist, it is centred with b instead.
                    c_2 firstBegin = firstVisibleWidget.R[offset];
                    c_2 beginTarget = firstWidget.R[offset].f;
                    c_2 lastEnd = lastVisibleWidget.R[offset + 1];
                    c_2 endTarget = lastWidget.R[offset + 1].f;
                    if (beginTarget != null) {
                        if (firstVisibleWidget != lastVisibleWidget) {
                            linearSystem.d(firstBegin.i, beginTarget.i, firstBegin.d(), 5);
                        } else if (endTarget != null) {
                            linearSystem.b(firstBegin.i, beginTarget.i, firstBegin.d(), 0.5F, lastEnd.i, endTarget.i,
                                    lastEnd.d(), 5);
                        }
                    }

                    // With several counted widgets, the last counted end also gets d at 5 toward
                    // the last widget's end target, using the negated margin.
                    if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                        linearSystem.d(lastEnd.i, endTarget.i, -lastEnd.d(), 5);
                    }
                }

                // Spread and spread-inside chains with at least two counted widgets get one more
                // centred b call, with strength 5, from the first counted begin to the last
                // counted end.
                if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null
                        && firstVisibleWidget != lastVisibleWidget) {
                    c_2[] firstAnchors = firstVisibleWidget.R;
                    c_2 begin = firstAnchors[offset];
                    if (lastVisibleWidget == null) {
                        lastVisibleWidget = firstVisibleWidget;
                    }

                    c_2[] lastAnchors = lastVisibleWidget.R;
                    c_2 end = lastAnchors[offset + 1];
                    h_2 beginTarget;
                    if (begin.f != null) {
                        beginTarget = begin.f.i;
                    } else {
                        beginTarget = null;
                    }

                    h_2 endTarget;
                    if (end.f != null) {
                        endTarget = end.f.i;
                    } else {
                        endTarget = null;
                    }

                    // If widgets whose i0 is 8 follow the last counted one, the end target is
                    // taken from the last widget's end instead. It can become null there, which
                    // skips the call.
                    if (lastWidget != lastVisibleWidget) {
                        h_2 lastEndTarget = null;
                        c_2 lastEndAnchor = lastWidget.R[offset + 1].f;
                        if (lastEndAnchor != null) {
                            lastEndTarget = lastEndAnchor.i;
                        }

                        endTarget = lastEndTarget;
                    }

                    if (firstVisibleWidget == lastVisibleWidget) {
                        begin = firstAnchors[offset];
                        end = firstAnchors[offset + 1];
                    }

                    if (beginTarget != null && endTarget != null) {
                        int beginMargin = begin.d();
                        int endMargin = lastVisibleWidget.R[offset + 1].d();
                        linearSystem.b(begin.i, beginTarget, beginMargin, 0.5F, endTarget, end.i, endMargin, 5);
                    }
                }
            }
        }
    }

    public static void appendObjectIdentity(Object o, StringBuilder builder) {
        if (o == null) {
            builder.append("null");
        } else {
            String objectName = o.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // '.'. For example com.x.Foo$1 becomes Foo$1, while a name with no '.' is kept whole.
            if (!(objectName.length() > 0)) {
                objectName = o.getClass().getName();
                int lastDotIndex = objectName.lastIndexOf(46);
                if (lastDotIndex > 0) {
                    objectName = objectName.substring(lastDotIndex + 1);
                }
            }

            builder.append(objectName);
            builder.append('{');
            // The identity hash is appended in lowercase hex after the brace; for example an
            // ArrayList with identity hash 0x1b6d3586 appends ArrayList{1b6d3586.
            builder.append(Integer.toHexString(System.identityHashCode(o)));
        }

    }

    /**
     * Type 1 gives h9.d_2; 0 and every other value give h9.h_2.
     */
    public static a5.n_2 createFactoryForType(int type) {
        if (type != 0) {
            if (type != 1) {
                return new h9.h_2();
            }
            return new h9.d_2();
        }
        return new h9.h_2();
    }

    public static void logFormatted(String tag, String message, Object arg) {
        buildLogTag(tag);
        String.format(message, arg);
    }

    /**
     * Logs at error level with the throwable attached, under the tag that buildLogTag makes from
     * the given tag; logInfo below does the same at info level without a throwable.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(buildLogTag(tag), message, throwable);
    }

    public static String buildLogTag(String suffix) {
        return androidx.recyclerview.widget.c_2.d("TransportRuntime.", suffix);
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildLogTag(tag), message);
    }

    /**
     * Returns null at the first failed check and otherwise a Pair of the UUID and a fresh array
     * holding the data bytes.
     */
    public static Pair parsePsshData(byte[] data) {
        j_2 dataParser = new j_2(data);
        // An input whose parser reports c below 32 is rejected before anything is read.
        if (dataParser.c < 32) {
            return null;
        } else {
            dataParser.x(0);
            // The first int read must equal a() + 4 and the second must equal k4.a_2.V; a mismatch
            // in either returns null.
            if (dataParser.e() != dataParser.a() + 4) {
                return null;
            } else if (dataParser.e() != k4.a_2.V) {
                return null;
            } else {
                // The version is the top byte of the third int; for example 0x01000000 gives 1.
                // Versions above 1 are logged as a warning and return null.
                int version = dataParser.e() >> 24 & 255;
                if (version > 1) {
                    Log.w("PsshAtomUtil", "Unsupported pssh version: " + version);
                    return null;
                } else {
                    // The two k() reads fill the UUID's most and least significant halves, in that
                    // order.
                    UUID uuid = new UUID(dataParser.k(), dataParser.k());
                    // Version 1 reads an extra count with r(), and y skips that count times 16
                    // before the data size is read.
                    if (version == 1) {
                        dataParser.y(dataParser.r() * 16);
                    }

                    // The size read must equal what a() reports at this point; otherwise the
                    // result is null.
                    int dataSize = dataParser.r();
                    if (dataSize != dataParser.a()) {
                        return null;
                    } else {
                        // The bytes are copied out of the parser's array starting at position b,
                        // and b then moves past them.
                        byte[] data2 = new byte[dataSize];
                        System.arraycopy(dataParser.a, dataParser.b, data2, 0, dataSize);
                        dataParser.b += dataSize;
                        return Pair.create(uuid, data2);
                    }
                }
            }
        }
    }

    /**
     * Returns only the UUID from parsePsshData, or null whenever that parse returns null.
     */
    public static UUID parseUuidFromPssh(byte[] data) {
        Pair psshData = parsePsshData(data);
        return psshData == null ? null : (UUID) psshData.first;
    }

    /**
     * Forwards to showContextMenu on utils with the activity and channelItem, passing null as both
     * the parent item and the callback.
     */
    public static void showItemMenuOverload(CommonUtils utils, Activity activity, ChannelItem channelItem, ChannelItem parentItem, Function0 onHidden, int mask) {
        utils.showContextMenu(activity, channelItem, null, null);
    }

    /**
     * Only DispatchedContinuation gets the dispatch handling below. Any other continuation is resumed at once on
     * the calling thread.
     */
    public static void resumeContinuation(Continuation continuation, Object value, Function1 onCancellation, int mode) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation cont = (DispatchedContinuation) continuation;
            // The dispatched and unconfined paths store this state on cont, while the inline path
            // below resumes with the raw value.
            Object state = CompletionStateKt.toState(value, onCancellation);
            // When cont.dispatcher.isDispatchNeeded returns true for the context, the result is stored on
            // cont with mode 1 before cont goes to dispatch, rather than running here.
            if (cont.dispatcher.isDispatchNeeded(cont.getContext())) {
                cont._state = state;
                cont.resumeMode = 1;
                cont.dispatcher.dispatch(cont.getContext(), cont);
            } else {
                EventLoop loop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                // If isUnconfinedLoopActive is true, the same stored result is queued with
                // dispatchUnconfined. Otherwise the resume runs inline, between incrementUseCount(true)
                // and decrementUseCount(true).
                if (loop.isUnconfinedLoopActive()) {
                    cont._state = state;
                    cont.resumeMode = 1;
                    loop.dispatchUnconfined(cont);
                } else {
                    loop.incrementUseCount(true);
                    try {
                        Job job = cont.getContext().get(Job.Key);
                        boolean cancelled;
                        // A job that is present and returns false from isActive() takes precedence over
                        // the value. The CompletedWithCancellation handler, if any, gets the cause first, then cont
                        // resumes with a failure wrapping it.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(cause);
                            }

                            cont.resumeWith(new Result.Failure(cause));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }

                        if (!cancelled) {
                            Continuation continuation2 = cont.continuation;
                            // countOrElement is passed to updateThreadContext so that cont's
                            // thread context is installed for the inline resume.
                            Object state2 = cont.countOrElement;
                            CoroutineContext context = continuation2.getContext();
                            // The context state returned by updateThreadContext is put back by restoreThreadContext
                            // in the finally block, even when the resume throws.
                            Object oldState = ThreadContextKt.updateThreadContext(context, state2);
                            UndispatchedCoroutine undispatchedCompletion;
                            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched
                            // completion is looked up.
                            if (oldState != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, oldState);
                            } else {
                                undispatchedCompletion = null;
                            }

                            try {
                                cont.continuation.resumeWith(value);
                            } finally {
                                // When an undispatched completion exists, the context is restored
                                // only if its clearThreadContext returns true.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, oldState);
                                }
                            }
                        }

                        // processUnconfinedEvent is called until it returns false, so work queued during the resume
                        // runs before this method returns.
                        while (loop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable cause) {
                        // Failures go to cont.handleFatalException. If that throws too, decrementUseCount still
                        // runs before the error is rethrown, keeping the use count paired.
                        try {
                            cont.handleFatalException(cause, null);
                        } catch (Throwable error) {
                            loop.decrementUseCount(true);
                            throw error;
                        }
                    }

                    loop.decrementUseCount(true);
                }
            }
        } else {
            continuation.resumeWith(value);
        }

    }

    /**
     * Only backgrounds of type h9.f_2 are touched, and any other background is left alone. The
     * value goes into o of the drawable's e, and x() runs only when that value changes.
     */
    public static void setShadowElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof h9.f_2) {
            h9.f_2 drawable = (h9.f_2) background;
            h9.f_2.b_2 state = drawable.e;
            if (state.o != elevation) {
                state.o = elevation;
                drawable.x();
            }
        }

    }

    /**
     * Runs only when the drawable's b is present with a set. It sums
     * ViewCompat.Api21Impl.getElevation over every ancestor that is a View, stopping at the first
     * parent that is not. x() is called only on change.
     */
    public static void updateScrollOffset(View view, h9.f_2 drawable) {
        y8.a_2 behavior = drawable.e.b;
        boolean behaviorActive = false;
        if (behavior != null && behavior.a) {
            behaviorActive = true;
        }

        if (behaviorActive) {
            float scrollOffset = 0.0F;

            // The loop sums over all View ancestors; for example, parents with elevations 2 and 4
            // under a root that is not a View give 6.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                WeakHashMap<View, ViewPropertyAnimatorCompat> viewProperties = ViewCompat.sViewPropertyAnimatorMap;
                scrollOffset += ViewCompat.Api21Impl.getElevation((View) parent);
            }

            h9.f_2.b_2 state = drawable.e;
            // When the sum equals the stored n, nothing is written and x() is not called.
            if (state.n != scrollOffset) {
                state.n = scrollOffset;
                drawable.x();
            }
        }

    }

    public static final kotlin.Pair pairOf(Object first, Object second) {
        return new kotlin.Pair<>(first, second);
    }

    /**
     * Arrays.asList returns a fixed-size list of the two values, so add or remove on it throws.
     */
    public static final List pairToList(kotlin.Pair pair) {
        return Arrays.asList(pair.getFirst(), pair.getSecond());
    }

    /**
     * The item itself is tested first, then each parent in turn. The first true result ends the
     * walk, and reaching a null item or parent returns false.
     */
    public boolean anyAncestorMatches(ChannelItem item, Function1 func) {
        if (item == null) {
            return false;
        }

        if ((Boolean) func.invoke(item)) {
            return true;
        }

        // Recursion adds one stack frame per ancestor level.
        return anyAncestorMatches(item.parent, func);
    }

    /**
     * Loads the named native library through System.loadLibrary and returns true. A load failure
     * propagates as the error that loadLibrary throws.
     */
    @Override
    public boolean a(String name, int version) {
        System.loadLibrary(name);
        return true;
    }

    /**
     * Returns new group items in the order their categories first appear, and each group's
     * children are copies made by copyItemTree. Example: item A with categories [News, Sport] and
     * item B with [Sport] give a News group holding a copy of A and a Sport group holding copies
     * of A and B.
     */
    public List buildCategoryGroups(List itemList) {
        ArrayList<ChannelItem> result = new ArrayList<>();
        for (ChannelItem item : (List<ChannelItem>) itemList) {
            // Items whose categories() returns null are skipped and appear in no group.
            Iterable categories = item.info.categories();
            if (categories != null) {
                for (Object catObj : categories) {
                    String category = (String) catObj;
                    ChannelItem group = null;
                    // Groups are found by a linear scan for an exact title match, so the cost
                    // grows with the number of groups. A category repeated on one item copies that
                    // item into its group again.
                    Iterator iterator = result.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            ChannelItem existingGroup = (ChannelItem) iterator.next();
                            if (Intrinsics.areEqual(existingGroup.info.title, category)) {
                                group = existingGroup;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // New groups are created with a null parent; addCategoryGroups sets their
                    // parent later.
                    if (group == null) {
                        group = new ChannelItem(null, GroupKind.Group);
                        group.setTitle(category);
                        result.add(group);
                    }
                    TREE_BUILDER.copyItemTree(group, item);
                }
            }
        }
        return result;
    }

    /**
     * Each copy is marked linked and receives the original's field values by plain assignment, so
     * objects such as info and icon are shared with the original. Only attributes gets a new map.
     */
    public void copyItemTree(ChannelItem parent, ChannelItem item) {
        ChannelItem copy = new ChannelItem(parent, item.kind);
        copy.linked = true;
        copy.info = item.info;
        copy.url = item.url;
        copy.key = item.key;
        copy.extra = item.extra;
        copy.script = item.script;
        copy.vodId = item.vodId;
        copy.streamType = item.streamType;
        copy.seriesId = item.seriesId;
        copy.link = item.link;
        copy.sourceRef = item.sourceRef;
        copy.posterOverride = item.posterOverride;
        copy.sourceId = item.sourceId;
        copy.groupId = item.groupId;
        copy.index = item.index;
        copy.order = item.order;
        copy.hidden = item.hidden;
        copy.visible = item.visible;
        copy.restricted = item.restricted;
        copy.deferred = item.deferred;
        copy.icon = item.icon;
        // A null attributes map stays null on the copy. Otherwise the entries pass through a list
        // of Kotlin pairs and toMap into a new LinkedHashMap, which keeps their order.
        Map<String, String> attrs = item.attributes;
        LinkedHashMap newAttrs = null;
        if (attrs != null) {
            ArrayList list = new ArrayList(attrs.size());
            for (Map.Entry entry : attrs.entrySet()) {
                list.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
            }
            Map mapped = MapsKt.toMap(list);
            newAttrs = new LinkedHashMap<>(mapped);
        }
        copy.attributes = newAttrs;

        // The copy joins parent's children before its own children are copied, so each child list
        // fills in the same order as the original.
        parent.children.add(copy);

        // Recursion adds one stack frame per tree level, and each descendant is copied under the
        // new copy rather than under the original.
        for (ChannelItem child : item.children) {
            TREE_BUILDER.copyItemTree(copy, child);
        }
    }

    /**
     * Walks breadth-first from the given items. A hidden item with children becomes visible when
     * every child is visible at the moment it is checked. Parents are checked before their
     * children are updated, so one call lifts visibility by one level only: a hidden G over a
     * hidden C whose children are all visible leaves G hidden and makes C visible.
     */
    public void markParentsVisible(List itemList) {
        Queue queue = new LinkedList(itemList);
        while (!queue.isEmpty()) {
            ChannelItem item = (ChannelItem) queue.remove();
            // Items without children are dequeued and left unchanged.
            if (!item.children.isEmpty()) {
                if (!item.visible) {
                    CopyOnWriteArrayList<ChannelItem> children = item.children;
                    boolean allVisible;
                    if (children.isEmpty()) {
                        allVisible = true;
                    } else {
                        Iterator<ChannelItem> it = children.iterator();
                        do {
                            if (it.hasNext()) {
                                ChannelItem child = it.next();
                                if (child.visible) {
                                    continue;
                                }
                                allVisible = false;
                                break;
                            }
                            allVisible = true;
                            break;
                        } while (true);
                    }
                    if (allVisible) {
                        item.visible = true;
                    }
                }
                // Children are queued whether or not the item changed, so the whole tree below the
                // given items is visited.
                queue.addAll(item.children);
            }
        }
    }

    /**
     * Appends at most two parents to resultList, the movies parent first. Each title is the folder
     * name followed by the category_by_categories string in parentheses.
     */
    public void addCategoryGroups(ArrayList resultList, List moviesList, List seriesList) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue seriesIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue movieIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
        // An empty list, or one whose items all have null categories, adds no parent for that
        // side.
        if (!moviesList.isEmpty()) {
            List movieGroups = buildCategoryGroups(moviesList);
            if (!movieGroups.isEmpty()) {
                ChannelItem movieParent = new ChannelItem(null, GroupKind.Group);
                StringBuilder sb = new StringBuilder();
                sb.append(getMoviesFolderName());
                sb.append(" (");
                sb.append(BaseApplication.getInstance().getString(player.unott.R.string.category_by_categories));
                sb.append(")");
                String movieLabel = sb.toString();
                movieParent.setTitle(movieLabel);
                movieParent.children.addAll(movieGroups);
                // Groups from buildCategoryGroups have a null parent, so each one is pointed at
                // the new parent here and given the same icon as that parent.
                for (ChannelItem child : movieParent.children) {
                    child.parent = movieParent;
                    child.icon = movieIcon;
                }
                movieParent.icon = movieIcon;
                resultList.add(movieParent);
            }
        }
        if (!seriesList.isEmpty()) {
            List seriesGroups = buildCategoryGroups(seriesList);
            if (!seriesGroups.isEmpty()) {
                ChannelItem seriesParent = new ChannelItem(null, GroupKind.Group);
                StringBuilder sb = new StringBuilder();
                sb.append(getSeriesFolderName());
                sb.append(" (");
                sb.append(BaseApplication.getInstance().getString(player.unott.R.string.category_by_categories));
                sb.append(")");
                String seriesLabel = sb.toString();
                seriesParent.setTitle(seriesLabel);
                seriesParent.children.addAll(seriesGroups);
                for (ChannelItem child : seriesParent.children) {
                    child.parent = seriesParent;
                    child.icon = seriesIcon;
                }
                seriesParent.icon = seriesIcon;
                resultList.add(seriesParent);
            }
        }
    }

    /**
     * Sets order to each item's position in breadth-first visiting order, counting from 0 across
     * all roots. Example: roots A and B, with A's children A1 and A2, give A=0, B=1, A1=2 and
     * A2=3.
     */
    public void assignDepthIndices(List itemList) {
        LinkedList queue = new LinkedList(itemList);
        int depth = 0;
        while (!queue.isEmpty()) {
            ChannelItem item = (ChannelItem) queue.remove();
            item.order = depth++;
            queue.addAll(item.children);
        }
    }

    /**
     * Builds a BottomSheetBuilder titled with the item's title, adds entries whose actions capture
     * the item, and shows the sheet on activity. Entries appear in the order they are added.
     */
    public void showContextMenu(Activity activity, ChannelItem channelItem, ChannelItem parentItem, Function0 onHidden) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue closeIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.D2;
        int ordinal = channelItem.kind.ordinal();
        Integer favoriteOnIcon = 77;
        Integer favoriteOffIcon = 78;

        // The kind's ordinal picks the sheet: 4 gets the item sheet, 1, 2, 3 and 5 get the group
        // sheet below, and any other ordinal returns without showing anything.
        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            if (ordinal == 4) {
                BottomSheetBuilder sheet = new BottomSheetBuilder(channelItem.info.title, null, false, 6);
                BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.play_switch_codec_ext), 0, null, 0, null, false,
                        false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e1, null, null, null, false, null, null,
                        null, null, null, new SyncPlaylistAction(activity, channelItem), 261886);
                BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.select_player_to_use), 0,
                        BaseApplication.getInstance().getString(player.unott.R.string.play_switch_codec_ext), 0, null, false, false, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j1, null, null, null, false, null, null, null, null,
                        null, new ShowChannelOptionsAction(activity, channelItem), 261882);
                // Favorite entries appear only when the FAVORITES_MODE setting is 0 or more.
                if (AppSettings.getInt$default(AppSettings.FAVORITES_MODE, false, 1, null) >= 0) {
                    // A title found in ioTask.excludedNames gets the favorite-off entry with
                    // HideChannelAction. Otherwise the favorite-on entry is offered, unless the
                    // item or an ancestor matches IsSearchGroupFilter, in which case neither entry
                    // appears.
                    if (TaskExecutor.ioTask.excludedNames.contains(channelItem.info.title)) {
                        BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.player_menu_favorite_off_details), 0, null,
                                0, null, false, true, favoriteOffIcon, null, null, null, null, false, null, null, null, null,
                                null, new app.ui.actions.HideChannelAction(channelItem), 261950);
                    } else if (!anyAncestorMatches(channelItem, IsSearchGroupFilter.INSTANCE)) {
                        BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.player_menu_favorite_on_details), 0, null,
                                0, null, false, true, favoriteOnIcon, null, null, null, null, false, null, null, null, null,
                                null, new app.ui.actions.PlaylistRegistrar(channelItem), 261950);
                    }
                }
                // The reset entry and the continue-watching entry exclude each other: a Suggest
                // parent gets ResetAction, and any other parent gets AppendItemAction.
                if (parentItem != null && parentItem.kind == GroupKind.Suggest) {
                    BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.channel_more_hide_desc), 0, null, 0, null,
                            false, true, null, closeIcon, null, null, null, false, null, null, null, null, null,
                            new ResetAction(channelItem), 261822);
                }
                // A null parentItem yields a null kind, which is not Suggest, so the append entry
                // still shows.
                if ((parentItem != null ? parentItem.kind : null) != GroupKind.Suggest) {
                    BottomSheetBuilder.addItem(sheet, null, player.unott.R.string.show_menu_add_to_cont_watching, null, 0, null, false, true,
                            null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2, null, null, null, false, null, null,
                            null, null, null, new AppendItemAction(channelItem), 261821);
                }
                sheet.show(activity);
                return;
            }
            if (ordinal != 5) {
                return;
            }
        }

        BottomSheetBuilder sheet = new BottomSheetBuilder(channelItem.info.title, null, false, 6);
        GroupKind kind = channelItem.kind;
        GroupKind symlinkGroup = GroupKind.SymlinkGroup;
        // SymlinkGroup and Suggest items skip this entry. For other kinds, ioTask.isExpanded picks
        // ClearItemStateAction or ItemActivateAction, and only the latter receives onHidden and
        // the activity.
        if (kind != symlinkGroup && kind != GroupKind.Suggest) {
            if (TaskExecutor.ioTask.isExpanded(channelItem)) {
                BottomSheetBuilder.addItem(sheet, null, player.unott.R.string.ch_manage_show, null, 0, null, false, true, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A2, null, null, null, false, null, null, null, null,
                        null, new ClearItemStateAction(channelItem), 261821);
            } else {
                BottomSheetBuilder.addItem(sheet, null, player.unott.R.string.channel_more_hide_desc, null, 0, null, false, true, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z2, null, null, null, false, null, null, null, null,
                        null, new ItemActivateAction(channelItem, onHidden, activity), 261821);
            }
        }

        GroupKind suggest = GroupKind.Suggest;
        // Suggest items never get a favorite entry. SymlinkGroup gets the favorite-off entry with
        // ScheduleUpdateAction, and other group kinds get the favorite-on entry with
        // ScheduleRefreshAction2.
        if (channelItem.kind != suggest && AppSettings.getInt$default(AppSettings.FAVORITES_MODE, false, 1, null) >= 0) {
            if (channelItem.kind == symlinkGroup) {
                BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.player_menu_favorite_off_details), 0, null, 0,
                        null, false, true, favoriteOffIcon, null, null, null, null, false, null, null, null, null, null,
                        new ScheduleUpdateAction(channelItem), 261950);
            } else {
                BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.player_menu_favorite_on_details), 0, null, 0, null,
                        false, true, favoriteOnIcon, null, null, null, null, false, null, null, null, null, null,
                        new ScheduleRefreshAction2(channelItem), 261950);
            }
        }

        // Suggest items get a clear-list entry whose second label is the size of ioTask.items in
        // brackets, such as [3], read when the sheet is built.
        if (channelItem.kind == suggest) {
            String clearLabel = BaseApplication.getInstance().getString(player.unott.R.string.clear_list);
            StringBuilder countLabel = new StringBuilder("[");
            BottomSheetBuilder.addItem(sheet, clearLabel, 0, countLabel.append(TaskExecutor.ioTask.items.size()).append(']').toString(), 0, null, false, true, null,
                    closeIcon, null, null, null, false, null, null, null, null, null, ClearHiddenFilter.INSTANCE, 261818);
        }

        // Kinds without the special flag get a show-on-main-screen entry, marked when the item's
        // key equals one of the three preference keys.
        if (!channelItem.kind.special) {
            String[] keys = new String[3];
            keys[0] = SettingsItems.cachePref.getKey();
            keys[1] = SettingsItems.mergePref.getKey();
            keys[2] = SettingsItems.epgPref.getKey();
            // filterNotNull drops null preference keys, so a missing key can never match the
            // item's key.
            List list = ArraysKt.filterNotNull(keys);
            String cid = channelItem.getKey();
            BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(player.unott.R.string.show_on_main_screen), 0, null, 0, null, false, true,
                    null, null, null, null, list.contains(cid), false, null, null, null, null, null,
                    new ApplySourcesAction(cid, activity), 260030);
        }

        // Every group-sheet path reaches this one show call.
        sheet.show(activity);
    }

    public String getSeriesFolderName() {
        // A vod-series value in BaseApplication.sharedMap overrides the bundled vod_folder_series
        // string; only a missing entry falls back to the resource.
        String serUrl = BaseApplication.sharedMap.get("vod-series");
        if (serUrl != null) {
            return serUrl;
        } else {
            String string = BaseApplication.getInstance().getString(player.unott.R.string.vod_folder_series);
            return string;
        }
    }

    public String getMoviesFolderName() {
        // Same rule for movies: a vod-video value in sharedMap wins over the vod_folder_movies
        // string.
        String movUrl = BaseApplication.sharedMap.get("vod-video");
        if (movUrl != null) {
            return movUrl;
        } else {
            String string = BaseApplication.getInstance().getString(player.unott.R.string.vod_folder_movies);
            return string;
        }
    }
}
