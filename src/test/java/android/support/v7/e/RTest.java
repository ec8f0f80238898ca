/*
 * Checks through reflection that each static field of R.string and R.drawable names a resource of
 * the same type and entry name, then that each one resolves to non-empty text or a non-null
 * drawable. The ids helper collects the fields and their values, and each test also checks the
 * exact count.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    /**
     * Comes from the Robolectric runtime, so resources are looked up in the test's application
     * resource table.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The static fields of one of R's classes, each checked to name a resource of that type and name in the table. */
    private Map<String, Integer> ids(Class<?> type, String typeName) throws IllegalAccessException
    {
        Resources resources = context.getResources();
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields())
        {
            if (Modifier.isStatic(field.getModifiers()))
            {
                // The null receiver works only because the field is static.
                int id = field.getInt(null);
                // For a field foo, the check is that "string/foo" equals what the id resolves to.
                assertEquals(typeName + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
                ids.put(field.getName(), id);
            }
        }
        return ids;
    }

    @Test
    public void everyStringIdGivesItsText() throws IllegalAccessException
    {
        Map<String, Integer> ids = ids(R.string.class, "string");
        // Adding or removing a string resource changes this exact count.
        assertEquals(51, ids.size());
        // The field name is the failure message, so it names the failing entry.
        ids.forEach((name, id) -> assertFalse(name, context.getString(id).isEmpty()));
    }

    @Test
    public void everyDrawableIdGivesItsDrawable() throws IllegalAccessException
    {
        Map<String, Integer> ids = ids(R.drawable.class, "drawable");
        assertEquals(256, ids.size());
        ids.forEach((name, id) -> assertNotNull(name, context.getDrawable(id)));
    }
}
