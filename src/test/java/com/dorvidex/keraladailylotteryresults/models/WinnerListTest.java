/*
 * Checks that WinnerList.compareTo gives opposite signs for two different entries, and is
 * consistent enough for a TreeSet to order them first-before-second and to find an equal, newly
 * built entry.
 */
package com.dorvidex.keraladailylotteryresults.models;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class WinnerListTest {

    @Test
    public void differentEntriesOrderOneWayAndEqualOnesFindEachOther() {
        WinnerList first = new WinnerList("1st Prize", "AB 123456");
        WinnerList second = new WinnerList("2nd Prize", "AF 990298");
        // Only the signs are compared, since compareTo may return any magnitude.
        assertEquals(-Integer.signum(second.compareTo(first)), Integer.signum(first.compareTo(second)));
        TreeSet<WinnerList> set = new TreeSet<>(Arrays.asList(second, first));
        assertEquals(List.of(first, second), List.copyOf(set));
        assertEquals(true, set.contains(new WinnerList("2nd Prize", "AF 990298")));
    }
}
