/*
 * Checks through reflection over R's nested classes that every id has 0x7f in its top byte, that
 * each class's ids share one type byte no other class uses, that no id repeats, and that there are
 * eight type bytes.
 */
package com.ralnerex.science17133;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsHavePackage7fOneTypePerGroupAndNoRepeats() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> group : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : group.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = group.getSimpleName() + "/" + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Bits 16 to 23 hold the type byte; for example 0x7f0b0002 gives 0x0b.
        int idType = (id >> 16) & 0xff;
        if (type == null) {
          type = idType;
          assertTrue(name + " takes another group's type byte", types.add(type));
        }
        assertEquals(name, (int) type, idType);
        assertTrue(name + " repeats an id", seen.add(id));
      }
    }
    // A nested class with no fields never sets a type, so only non-empty classes are counted here.
    assertEquals(8, types.size());
  }
}
