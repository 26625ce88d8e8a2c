package de.mellera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrefixSystemTest {

  @Test
  public void getErrorGivesEveryValueFromLowerToUpperOnly() {
    boolean[] seen = new boolean[4];
    for (int i = 0; i < 1000; i++) {
      seen[new PrefixSystem().getError(2, 5) - 2] = true;
    }
    assertEquals("[true, true, true, true]", java.util.Arrays.toString(seen));
  }

  @Test(expected = IllegalArgumentException.class)
  public void getErrorRefusesUpperBelowLower() {
    new PrefixSystem().getError(5, 4);
  }
}
