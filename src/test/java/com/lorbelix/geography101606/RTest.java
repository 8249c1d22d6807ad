/*
 * Checks by reflection that every nested class of R holds int ids whose top byte is 0x7f, whose
 * upper 16 bits are shared within the class yet distinct between classes, and that no id repeats.
 */
package com.lorbelix.geography101606;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Field[] fields = kind.getDeclaredFields();
      // The first field's upper 16 bits set the type expected of every field in the class.
      int type = fields[0].getInt(null) >>> 16;
      assertTrue(kind.getSimpleName() + " shares a type", types.add(type));
      for (Field field : fields) {
        int value = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, value >>> 24);
        // For example, 0x7f0b0003 >>> 16 gives 0x7f0b.
        assertEquals(name, type, value >>> 16);
        assertTrue(name + " repeats an id", ids.add(value));
      }
    }
  }
}
