package l9;

import h5.p8_2;

/**
 * Declares nothing of its own; it only links f_2 to p8_2.
 */
public abstract class g_2 extends p8_2 {
}
