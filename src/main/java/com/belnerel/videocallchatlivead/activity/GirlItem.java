/*
 * Plain holder read by LuckyWheelView: imageRes is a drawable id, color the segment's paint
 * colour.
 */
package com.belnerel.videocallchatlivead.activity;

/**
 * One entry of the lucky wheel: the name shown in the dialog, its picture and its segment colour.
 */
public class GirlItem {
    public String name;
    public int imageRes;
    public int color;
}
