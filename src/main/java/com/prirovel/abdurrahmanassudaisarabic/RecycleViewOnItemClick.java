/*
 * Callback that receives the adapter position of a tapped list row.
 */
package com.prirovel.abdurrahmanassudaisarabic;

public interface RecycleViewOnItemClick {
    void onItemClick(int position);
}
