package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<Field> ids(Class<?> type)
    {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields())
        {
            if (Modifier.isStatic(field.getModifiers()))
            {
                fields.add(field);
            }
        }
        return fields;
    }

    private void assertNamed(String type, Field field) throws IllegalAccessException
    {
        int id = field.getInt(null);
        assertEquals(type + "/" + field.getName(), context.getResources().getResourceTypeName(id) + "/" + context.getResources().getResourceEntryName(id));
    }

    @Test
    public void everyStringIdGivesItsText() throws IllegalAccessException
    {
        List<Field> fields = ids(R.string.class);
        assertEquals(51, fields.size());
        for (Field field : fields)
        {
            assertNamed("string", field);
            assertFalse(field.getName(), context.getString(field.getInt(null)).isEmpty());
        }
    }

    @Test
    public void everyDrawableIdGivesItsDrawable() throws IllegalAccessException
    {
        List<Field> fields = ids(R.drawable.class);
        assertEquals(256, fields.size());
        for (Field field : fields)
        {
            assertNamed("drawable", field);
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }
}
