/*
 * Robolectric tests that check the app's resources resolve as expected: generated ids map back to
 * their own names, the manifest label and icon point at the right entries, a format string fills
 * its arguments, and the picture and sound can be read. Each test reads through the application
 * context and its resources, which are held in fields.
 */
package name.sollaza.android.ntilepuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // Reflection walks every public field of these generated id classes, so a resource added
        // under any of these three types is checked without editing the test.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class, R.string.class}) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The resource type name must equal the nested class name, such as "drawable".
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void manifestGivesLabelAndIcon() {
        ApplicationInfo info = context.getApplicationInfo();
        // The label loaded through the package manager must match app_name.
        assertEquals(context.getString(R.string.app_name), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
    }

    @Test
    public void formatStringTakesItsArguments() {
        // Placeholders are filled in order: "4 x 4", then "expert", then 120.
        assertEquals("Finished 4 x 4 expert puzzle in 120 moves",
                context.getString(R.string.finished_type_expert_puzzle_in_n_moves, "4 x 4", "expert", 120));
    }

    @Test
    public void pictureDecodesAndSoundOpens() throws Exception {
        Bitmap picture = BitmapFactory.decodeResource(resources, R.drawable.image_swan);
        assertEquals(1, picture.getWidth());
        assertNotNull(context.getDrawable(R.drawable.ic_launcher));
        try (InputStream sound = resources.openRawResource(R.raw.solved)) {
            // Only the first four bytes are compared, and they must spell the RIFF container tag.
            assertEquals("RIFF", new String(sound.readAllBytes(), 0, 4));
        }
    }
}
