package com.dorvidex.keraladailylotteryresults.models;

public class WinnerList implements Comparable {

    public String winnerList;
    public String title;

    public WinnerList(String title, String winnerList) {
        this.title = title;
        this.winnerList = winnerList;
    }

    public String getWinnerList() {
        return winnerList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 0 only when both title and winnerList match, otherwise 1. No negative result is ever
     * returned, and the argument must be a WinnerList.
     */
    @Override
    public int compareTo(Object o) {
        WinnerList itu = (WinnerList) o;
        if (itu.getTitle().equals(title) && itu.getWinnerList().equals(winnerList))
            return 0;
        else
            return 1;
    }
}
