/*
 * Image view that shows one of a fixed set of drawable icons chosen by an integer code. The
 * constructor fixes the scale type. setIcon maps the code through a chain of comparisons to a
 * drawable resource and falls back to ic_cancel for null or any unlisted code.
 */
package studio.daldefen.icon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.q_2;

import player.unott.R;

public final class IconView extends q_2 {
    /**
     * This two-argument form is the constructor Android uses when inflating the view from a
     * layout, passing the XML attributes.
     */
    public IconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // FIT_CENTER scales the drawable to fit inside the view while keeping its aspect ratio,
        // and centers it, so icons of any size fill the same box without distortion.
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Takes a nullable Integer, and null is never unboxed because every branch checks it before
     * calling intValue. Code 1 gives ic_back and code 2 gives ic_browser. Codes 57 to 67 give
     * ic_play through ic_restore, including ic_pip at 60 and ic_refresh at 61. Each call replaces
     * the current image.
     */
    public final void setIcon(Integer num) {
        // The conditions are tested in order, and the first match wins. Codes 1 to 88 are listed
        // except 36, which ends at ic_cancel, as do null, zero, negatives and anything above 88.
        // Codes 3 to 11 map to ic_number_1 through ic_number_9, so code 5 gives ic_number_3, and
        // code 12 gives ic_number_10plus. Codes 22 to 24, 26 and 88 are chevrons, 48 to 51 are
        // hand icons and 72 to 75 are settings icons. A new code needs a new branch placed before
        // the final ic_cancel default.
        setImageResource((num != null && num.intValue() == 1) ? R.drawable.ic_back : (num != null && num.intValue() == 2) ? R.drawable.ic_browser : (num != null && num.intValue() == 3) ? R.drawable.ic_number_1 : (num != null && num.intValue() == 4) ? R.drawable.ic_number_2 : (num != null && num.intValue() == 5) ? R.drawable.ic_number_3 : (num != null && num.intValue() == 6) ? R.drawable.ic_number_4 : (num != null && num.intValue() == 7) ? R.drawable.ic_number_5 : (num != null && num.intValue() == 8) ? R.drawable.ic_number_6 : (num != null && num.intValue() == 9) ? R.drawable.ic_number_7 : (num != null && num.intValue() == 10) ? R.drawable.ic_number_8 : (num != null && num.intValue() == 11) ? R.drawable.ic_number_9 : (num != null && num.intValue() == 12) ? R.drawable.ic_number_10plus : (num != null && num.intValue() == 13) ? R.drawable.ic_color_fill : (num != null && num.intValue() == 14) ? R.drawable.ic_help : (num != null && num.intValue() == 15) ? R.drawable.ic_tv : (num != null && num.intValue() == 16) ? R.drawable.ic_pro : (num != null && num.intValue() == 17) ? R.drawable.ic_lightbulb_on : (num != null && num.intValue() == 18) ? R.drawable.ic_bug : (num != null && num.intValue() == 19) ? R.drawable.ic_chat : (num != null && num.intValue() == 20) ? R.drawable.ic_checkbox_on : (num != null && num.intValue() == 21) ? R.drawable.ic_lock_on : (num != null && num.intValue() == 22) ? R.drawable.ic_chevron_right : (num != null && num.intValue() == 23) ? R.drawable.ic_chevron_left : (num != null && num.intValue() == 24) ? R.drawable.ic_chevron_right2 : (num != null && num.intValue() == 25) ? R.drawable.ic_login : (num != null && num.intValue() == 26) ? R.drawable.ic_chevron_down : (num != null && num.intValue() == 27) ? R.drawable.ic_letter_bold : (num != null && num.intValue() == 28) ? R.drawable.ic_letter_shadow : (num != null && num.intValue() == 29) ? R.drawable.ic_letter_size : (num != null && num.intValue() == 30) ? R.drawable.ic_anim : (num != null && num.intValue() == 31) ? R.drawable.ic_format_vert : (num != null && num.intValue() == 32) ? R.drawable.ic_trans : (num != null && num.intValue() == 33) ? R.drawable.ic_translate : (num != null && num.intValue() == 34) ? R.drawable.ic_palette : (num != null && num.intValue() == 35) ? R.drawable.ic_wallpaper : (num != null && num.intValue() == 37) ? R.drawable.ic_random : (num != null && num.intValue() == 38) ? R.drawable.ic_image_gallery : (num != null && num.intValue() == 39) ? R.drawable.ic_effect : (num != null && num.intValue() == 40) ? R.drawable.ic_barcode : (num != null && num.intValue() == 41) ? R.drawable.ic_faq : (num != null && num.intValue() == 42) ? R.drawable.ic_policy : (num != null && num.intValue() == 43) ? R.drawable.ic_email_send : (num != null && num.intValue() == 44) ? R.drawable.ic_info : (num != null && num.intValue() == 45) ? R.drawable.ic_lightbulb_auto : (num != null && num.intValue() == 46) ? R.drawable.ic_rc : (num != null && num.intValue() == 47) ? R.drawable.ic_keyboard : (num != null && num.intValue() == 48) ? R.drawable.ic_hand : (num != null && num.intValue() == 49) ? R.drawable.ic_hand_tap2 : (num != null && num.intValue() == 50) ? R.drawable.ic_hand_swipe_h : (num != null && num.intValue() == 51) ? R.drawable.ic_hand_swipe_v : (num != null && num.intValue() == 52) ? R.drawable.ic_battery50 : (num != null && num.intValue() == 53) ? R.drawable.ic_battery100 : (num != null && num.intValue() == 54) ? R.drawable.ic_grid : (num != null && num.intValue() == 55) ? R.drawable.ic_images : (num != null && num.intValue() == 56) ? R.drawable.ic_folder_zip : (num != null && num.intValue() == 57) ? R.drawable.ic_play : (num != null && num.intValue() == 58) ? R.drawable.ic_menu : (num != null && num.intValue() == 59) ? R.drawable.ic_youtube : (num != null && num.intValue() == 60) ? R.drawable.ic_pip : (num != null && num.intValue() == 61) ? R.drawable.ic_refresh : (num != null && num.intValue() == 62) ? R.drawable.ic_wifi : (num != null && num.intValue() == 63) ? R.drawable.ic_backspace : (num != null && num.intValue() == 64) ? R.drawable.ic_close : (num != null && num.intValue() == 65) ? R.drawable.ic_paused : (num != null && num.intValue() == 66) ? R.drawable.ic_history : (num != null && num.intValue() == 67) ? R.drawable.ic_restore : (num != null && num.intValue() == 68) ? R.drawable.ic_calendar : (num != null && num.intValue() == 69) ? R.drawable.ic_search_text : (num != null && num.intValue() == 70) ? R.drawable.ic_palette_artist : (num != null && num.intValue() == 71) ? R.drawable.ic_color_invert : (num != null && num.intValue() == 72) ? R.drawable.ic_settings : (num != null && num.intValue() == 73) ? R.drawable.ic_settings_tune : (num != null && num.intValue() == 74) ? R.drawable.ic_settings_refresh : (num != null && num.intValue() == 75) ? R.drawable.ic_settings_transfer : (num != null && num.intValue() == 76) ? R.drawable.ic_power : (num != null && num.intValue() == 77) ? R.drawable.ic_star_plus : (num != null && num.intValue() == 78) ? R.drawable.ic_star_minus : (num != null && num.intValue() == 79) ? R.drawable.ic_restart : (num != null && num.intValue() == 80) ? R.drawable.ic_navigation : (num != null && num.intValue() == 81) ? R.drawable.ic_register : (num != null && num.intValue() == 82) ? R.drawable.ic_user_arrow : (num != null && num.intValue() == 83) ? R.drawable.ic_user_question : (num != null && num.intValue() == 84) ? R.drawable.ic_user_remove : (num != null && num.intValue() == 85) ? R.drawable.ic_remove : (num != null && num.intValue() == 86) ? R.drawable.ic_add : (num != null && num.intValue() == 87) ? R.drawable.ic_checkbox_off : (num != null && num.intValue() == 88) ? R.drawable.ic_chevron_left2 : R.drawable.ic_cancel);
    }
}
