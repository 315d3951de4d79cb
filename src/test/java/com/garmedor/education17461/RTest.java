/*
 * Checks by reflection that each static int in R's nested classes has Android's resource id
 * layout, with one distinct type byte per class and no id repeated.
 */
package com.garmedor.education17461;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreLaidOutAsAndroidReadsThem() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The type byte comes from the first field, so each nested class needs one; 0x7f040001
            // gives 0x04.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            // add returns false if another class already took this byte.
            assertTrue("type byte of " + type.getSimpleName() + " repeated", types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", typeByte, (id >>> 16) & 0xff);
                // ids spans all classes, so repeats across types also fail.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
