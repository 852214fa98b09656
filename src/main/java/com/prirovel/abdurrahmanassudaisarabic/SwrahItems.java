/*
 * Holds one list row's image resource id and two display strings, read by SwrahAdapter, plus a
 * surah path string that setSurahPath can replace later.
 */
package com.prirovel.abdurrahmanassudaisarabic;

/**
 * Everything except surahPath is fixed at construction.
 */
public class SwrahItems {
    private final int mImageResource;

    private final String mText1;
    private final String mText2;
    private String surahPath;

    public SwrahItems(int mImageResource, String mText1, String mText2,String surahPath) {
        this.mImageResource = mImageResource;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.surahPath=surahPath;
    }

    public int getmImageResource() {
        return mImageResource;
    }


    public String getmText1() {
        return mText1;
    }

    public String getmText2() {
        return mText2;
    }

    public String getSurahPath() {
        return surahPath;
    }

    /**
     * Replacing the path here does not notify any adapter that is showing this item.
     */
    public void setSurahPath(String surahPath) {
        this.surahPath = surahPath;
    }
}
