/*
 * Plain holder of a lottery's name, draw date and draw number, set by the constructor; fields stay
 * public.
 */
package com.dorvidex.keraladailylotteryresults.models;

public class LotteryHomeBinder {

    public String lotteryName;
    public String drawDate;
    public String drawNumber;

    public LotteryHomeBinder(String lotteryName, String drawDate, String drawNumber) {
        this.lotteryName = lotteryName;
        this.drawDate = drawDate;
        this.drawNumber = drawNumber;
    }
}
