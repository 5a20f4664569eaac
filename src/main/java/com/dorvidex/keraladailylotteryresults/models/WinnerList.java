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
     * Orders by title, then by winnerList; 0 only when both match. The argument must be a
     * WinnerList.
     */
    @Override
    public int compareTo(Object o) {
        WinnerList itu = (WinnerList) o;
        if (itu.getTitle().equals(title))
            return winnerList.compareTo(itu.getWinnerList());
        else
            return title.compareTo(itu.getTitle());
    }
}
