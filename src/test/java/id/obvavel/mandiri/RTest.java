/*
 * Checks that every public field of each nested class in the app's R and coil3.core.R resolves
 * through Resources.getResourceName to the app package, the nested class name and the field name,
 * so Coil's ids must also resolve under the app package.
 */
package id.obvavel.mandiri;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyFieldNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] { R.class, coil3.core.R.class }) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Dots become underscores on both sides, since resource names such as styles
                    // keep dots that R field names cannot hold.
                    assertEquals(("id.obvavel.mandiri:" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'),
                            resources.getResourceName(field.getInt(null)).replace('.', '_'));
                }
            }
        }
    }
}
