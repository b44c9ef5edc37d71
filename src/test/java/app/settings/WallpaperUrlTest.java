package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Premium;
import testing.Sheets;

/** Job C7 (premium): a wallpaper address entered in the wallpaper sheet is drawn on the home screen and kept. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperUrlTest {
    @Test
    public void customWallpaperAddressShowsOnHome() throws Exception {
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        File picture = new File(activity.getFilesDir(), "c7-wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView wallpaper = activity.findViewById(R.id.app_wallpaper);
        assertNull("the stock wallpapers live on a remote host", wallpaper.getDrawable());

        // A wallpaper address is a premium choice of the sheet: this test's own call sets premium.
        Premium.grant();
        // The settings row "Wallpaper" runs the picker on the settings screen over the home screen.
        WallpaperPickerDialog.INSTANCE.invoke(new ScreenState(activity));
        Sheets.click(activity.getString(R.string.provider_field_url));
        String address = Uri.fromFile(picture).toString();
        Sheets.type(address);

        assertEquals(address, AppSettings.WALLPAPER_URL.getValue());
        assertNotNull("the wallpaper was not drawn", wallpaper.getDrawable());
        assertEquals(37, ((BitmapDrawable) wallpaper.getDrawable()).getBitmap().getWidth());
        // The sheet shows the address as the current choice the next time.
        WallpaperPickerDialog.INSTANCE.invoke(new ScreenState(activity));
        assertNotNull(Sheets.findText(address));
    }
}
