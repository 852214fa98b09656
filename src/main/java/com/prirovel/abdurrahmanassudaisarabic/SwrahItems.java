package com.prirovel.abdurrahmanassudaisarabic;

/**
 * Everything except string is fixed at construction.
 */
public class SwrahItems {
    private final int mImageResource;

    private final String mText1;
    private final String mText2;
    private String string;

    /**
     * mImageResource must be a drawable id, because it is passed to setImageResource.
     */
    public SwrahItems(int mImageResource, String mText1, String mText2,String string) {
        this.mImageResource = mImageResource;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.string=string;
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

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
