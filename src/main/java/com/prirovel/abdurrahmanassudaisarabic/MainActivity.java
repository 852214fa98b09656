/*
 * Shows a scrolling list of 114 numbered rows and opens a detail screen for whichever row the user
 * taps. onCreate first makes the window draw edge to edge and sets up the RecyclerView. It then
 * builds one asset HTML URL per row and wraps each URL, with a drawable, a number string and a
 * name, in a SwrahItems. Last, it collects and sorts the names of the raw resources. Taps come
 * back through onItemClick, which reads swrahItems and rawNames at the same index and passes the
 * values to ShowMoreActivity as intent extras, so the two lists must stay in step.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Passes itself to SwrahAdapter as the second constructor argument, so row taps reach onItemClick
 * on this instance.
 */
public class MainActivity extends BaseAdActivity implements  RecycleViewOnItemClick{
    /**
     * Tag used by every Log.e call in this class, so all of its errors can be filtered together in
     * logcat.
     */
    private static final String TAG = "MainActivity";
    /**
     * One field per row, each set in onCreate to the asset URL for that number; each is read once,
     * when its row's SwrahItems is built, and nothing else in this class reads them afterwards.
     */
    private String surahPath1, surahPath2, surahPath3, surahPath4, surahPath5, surahPath6, surahPath7, surahPath8, surahPath9, surahPath10;
    private String surahPath11, surahPath12, surahPath13, surahPath14, surahPath15, surahPath16, surahPath17, surahPath18, surahPath19, surahPath20;
    private String surahPath21, surahPath22, surahPath23, surahPath24, surahPath25, surahPath26, surahPath27, surahPath28, surahPath29, surahPath30;
    private String surahPath31, surahPath32, surahPath33, surahPath34, surahPath35, surahPath36, surahPath37, surahPath38, surahPath39, surahPath40;
    private String surahPath41, surahPath42, surahPath43, surahPath44, surahPath45, surahPath46, surahPath47, surahPath48, surahPath49, surahPath50;
    private String surahPath51, surahPath52, surahPath53, surahPath54, surahPath55, surahPath56, surahPath57, surahPath58, surahPath59, surahPath60;
    private String surahPath61, surahPath62, surahPath63, surahPath64, surahPath65, surahPath66, surahPath67, surahPath68, surahPath69, surahPath70;
    private String surahPath71, surahPath72, surahPath73, surahPath74, surahPath75, surahPath76, surahPath77, surahPath78, surahPath79, surahPath80;
    private String surahPath81, surahPath82, surahPath83, surahPath84, surahPath85, surahPath86, surahPath87, surahPath88, surahPath89, surahPath90;
    private String surahPath91, surahPath92, surahPath93, surahPath94, surahPath95, surahPath96, surahPath97, surahPath98, surahPath99, surahPath100;
    private String surahPath101, surahPath102, surahPath103, surahPath104, surahPath105, surahPath106, surahPath107, surahPath108, surahPath109, surahPath110;
    private String surahPath111, surahPath112, surahPath113, surahPath114;

    /**
     * Set to true on a tap and never reset anywhere in this class; being static, it outlives this
     * activity instance and is shared by every instance in the process.
     */
    public static Boolean myFlag = false;
    /**
     * Sorted names of the raw resource fields, where entry i is sent along with row i in
     * onItemClick; it is null until onCreate reaches its last try block.
     */
    public ArrayList<String> rawNames;
    /**
     * Rows in display order, with index 0 for number 1 through index 113 for number 114; final, so
     * the adapter and onItemClick always work with this same list object.
     */
    private final List<SwrahItems> swrahItems = new ArrayList<>();

    /**
     * Builds the screen in four try blocks, each of which logs and swallows its own exception, so
     * a failure in one step does not stop the later ones. For example, if the RecyclerView lookup
     * fails, the rows and rawNames are still built, although no list is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs after setContentView, so the insets listener is attached to the content frame that
        // now holds activity_main.
        applyEdgeToEdge();
        try {
            RecyclerView myRecyclerView = findViewById(R.id.main_rv);
            // Tells RecyclerView that changes in adapter content do not change its own size, so it
            // can skip a full relayout of itself when items change.
            myRecyclerView.setHasFixedSize(true);
            myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives swrahItems while the list is still empty; the 114 rows are
            // appended further down in this same method.
            myRecyclerView.setAdapter(new SwrahAdapter(swrahItems, this));
        } catch (Exception e) {
            // Only logged, so the activity keeps running without a working list instead of
            // crashing.
            Log.e(TAG, " Failed ID's initializing  ", e);
        }
        try {

            surahPath1 = "file:///android_asset/1.html";
            surahPath2 = "file:///android_asset/2.html";
            surahPath3 = "file:///android_asset/3.html";
            surahPath4 = "file:///android_asset/4.html";
            surahPath5 = "file:///android_asset/5.html";
            surahPath6 = "file:///android_asset/6.html";
            surahPath7 = "file:///android_asset/7.html";
            surahPath8 = "file:///android_asset/8.html";
            surahPath9 = "file:///android_asset/9.html";
            surahPath10 = "file:///android_asset/10.html";

            surahPath11 = "file:///android_asset/11.html";
            surahPath12 = "file:///android_asset/12.html";
            surahPath13 = "file:///android_asset/13.html";
            surahPath14 = "file:///android_asset/14.html";
            surahPath15 = "file:///android_asset/15.html";
            surahPath16 = "file:///android_asset/16.html";
            surahPath17 = "file:///android_asset/17.html";
            surahPath18 = "file:///android_asset/18.html";
            surahPath19 = "file:///android_asset/19.html";
            surahPath20 = "file:///android_asset/20.html";

            surahPath21 = "file:///android_asset/21.html";
            surahPath22 = "file:///android_asset/22.html";
            surahPath23 = "file:///android_asset/23.html";
            surahPath24 = "file:///android_asset/24.html";
            surahPath25 = "file:///android_asset/25.html";
            surahPath26 = "file:///android_asset/26.html";
            surahPath27 = "file:///android_asset/27.html";
            surahPath28 = "file:///android_asset/28.html";
            surahPath29 = "file:///android_asset/29.html";
            surahPath30 = "file:///android_asset/30.html";

            surahPath31 = "file:///android_asset/31.html";
            surahPath32 = "file:///android_asset/32.html";
            surahPath33 = "file:///android_asset/33.html";
            surahPath34 = "file:///android_asset/34.html";
            surahPath35 = "file:///android_asset/35.html";
            surahPath36 = "file:///android_asset/36.html";
            surahPath37 = "file:///android_asset/37.html";
            surahPath38 = "file:///android_asset/38.html";
            surahPath39 = "file:///android_asset/39.html";
            surahPath40 = "file:///android_asset/40.html";

            surahPath41 = "file:///android_asset/41.html";
            surahPath42 = "file:///android_asset/42.html";
            surahPath43 = "file:///android_asset/43.html";
            surahPath44 = "file:///android_asset/44.html";
            surahPath45 = "file:///android_asset/45.html";
            surahPath46 = "file:///android_asset/46.html";
            surahPath47 = "file:///android_asset/47.html";
            surahPath48 = "file:///android_asset/48.html";
            surahPath49 = "file:///android_asset/49.html";
            surahPath50 = "file:///android_asset/50.html";

            surahPath51 = "file:///android_asset/51.html";
            surahPath52 = "file:///android_asset/52.html";
            surahPath53 = "file:///android_asset/53.html";
            surahPath54 = "file:///android_asset/54.html";
            surahPath55 = "file:///android_asset/55.html";
            surahPath56 = "file:///android_asset/56.html";
            surahPath57 = "file:///android_asset/57.html";
            surahPath58 = "file:///android_asset/58.html";
            surahPath59 = "file:///android_asset/59.html";
            surahPath60 = "file:///android_asset/60.html";

            surahPath61 = "file:///android_asset/61.html";
            surahPath62 = "file:///android_asset/62.html";
            surahPath63 = "file:///android_asset/63.html";
            surahPath64 = "file:///android_asset/64.html";
            surahPath65 = "file:///android_asset/65.html";
            surahPath66 = "file:///android_asset/66.html";
            surahPath67 = "file:///android_asset/67.html";
            surahPath68 = "file:///android_asset/68.html";
            surahPath69 = "file:///android_asset/69.html";
            surahPath70 = "file:///android_asset/70.html";

            surahPath71 = "file:///android_asset/71.html";
            surahPath72 = "file:///android_asset/72.html";
            surahPath73 = "file:///android_asset/73.html";
            surahPath74 = "file:///android_asset/74.html";
            surahPath75 = "file:///android_asset/75.html";
            surahPath76 = "file:///android_asset/76.html";
            surahPath77 = "file:///android_asset/77.html";
            surahPath78 = "file:///android_asset/78.html";
            surahPath79 = "file:///android_asset/79.html";
            surahPath80 = "file:///android_asset/80.html";

            surahPath81 = "file:///android_asset/81.html";
            surahPath82 = "file:///android_asset/82.html";
            surahPath83 = "file:///android_asset/83.html";
            surahPath84 = "file:///android_asset/84.html";
            surahPath85 = "file:///android_asset/85.html";
            surahPath86 = "file:///android_asset/86.html";
            surahPath87 = "file:///android_asset/87.html";
            surahPath88 = "file:///android_asset/88.html";
            surahPath89 = "file:///android_asset/89.html";
            surahPath90 = "file:///android_asset/90.html";

            surahPath91 = "file:///android_asset/91.html";
            surahPath92 = "file:///android_asset/92.html";
            surahPath93 = "file:///android_asset/93.html";
            surahPath94 = "file:///android_asset/94.html";
            surahPath95 = "file:///android_asset/95.html";
            surahPath96 = "file:///android_asset/96.html";
            surahPath97 = "file:///android_asset/97.html";
            surahPath98 = "file:///android_asset/98.html";
            surahPath99 = "file:///android_asset/99.html";
            surahPath100 = "file:///android_asset/100.html";

            surahPath101 = "file:///android_asset/101.html";
            surahPath102 = "file:///android_asset/102.html";
            surahPath103 = "file:///android_asset/103.html";
            surahPath104 = "file:///android_asset/104.html";
            surahPath105 = "file:///android_asset/105.html";
            surahPath106 = "file:///android_asset/106.html";
            surahPath107 = "file:///android_asset/107.html";
            surahPath108 = "file:///android_asset/108.html";
            surahPath109 = "file:///android_asset/109.html";
            surahPath110 = "file:///android_asset/110.html";

            surahPath111 = "file:///android_asset/111.html";
            surahPath112 = "file:///android_asset/112.html";
            surahPath113 = "file:///android_asset/113.html";
            surahPath114 = "file:///android_asset/114.html";

        } catch (Exception e) {
            Log.e(TAG, " Error asset file ", e);
        }

        // Each row takes drawable sN, the number N as text, a display name and surahPathN, so list
        // position p always describes number p + 1.
        try {
            swrahItems.add(new SwrahItems(R.drawable.s1, "1", "Al-Fatihah", surahPath1));
            swrahItems.add(new SwrahItems(R.drawable.s2, "2", "Al-Baqarah", surahPath2));
            swrahItems.add(new SwrahItems(R.drawable.s3, "3", "Al-Imran", surahPath3));
            swrahItems.add(new SwrahItems(R.drawable.s4, "4", "An-Nisaa", surahPath4));
            swrahItems.add(new SwrahItems(R.drawable.s5, "5", "Al-Maidah", surahPath5));
            swrahItems.add(new SwrahItems(R.drawable.s6, "6", "Al-Anam", surahPath6));
            swrahItems.add(new SwrahItems(R.drawable.s7, "7", "Al-Araf", surahPath7));
            swrahItems.add(new SwrahItems(R.drawable.s8, "8", "Al-Anfal", surahPath8));
            swrahItems.add(new SwrahItems(R.drawable.s9, "9", "At-Taubah", surahPath9));
            swrahItems.add(new SwrahItems(R.drawable.s10, "10", "Yunus", surahPath10));
            swrahItems.add(new SwrahItems(R.drawable.s11, "11", "Hud", surahPath11));
            swrahItems.add(new SwrahItems(R.drawable.s12, "12", "Yusuf", surahPath12));
            swrahItems.add(new SwrahItems(R.drawable.s13, "13", "Ar-Rad", surahPath13));
            swrahItems.add(new SwrahItems(R.drawable.s14, "14", "Ibrahim", surahPath14));
            swrahItems.add(new SwrahItems(R.drawable.s15, "15", "Al-Hijr", surahPath15));
            swrahItems.add(new SwrahItems(R.drawable.s16, "16", "An-Nahl", surahPath16));
            swrahItems.add(new SwrahItems(R.drawable.s17, "17", "Al-Isra", surahPath17));
            swrahItems.add(new SwrahItems(R.drawable.s18, "18", "Al-Kahf", surahPath18));
            swrahItems.add(new SwrahItems(R.drawable.s19, "19", "Maryam", surahPath19));
            swrahItems.add(new SwrahItems(R.drawable.s20, "20", "Ta Ha", surahPath20));
            swrahItems.add(new SwrahItems(R.drawable.s21, "21", "Al-Anbiya", surahPath21));
            swrahItems.add(new SwrahItems(R.drawable.s22, "22", "Al-Hajj", surahPath22));
            swrahItems.add(new SwrahItems(R.drawable.s23, "23", "Al-Muminun", surahPath23));
            swrahItems.add(new SwrahItems(R.drawable.s24, "24", "An-Nur", surahPath24));
            swrahItems.add(new SwrahItems(R.drawable.s25, "25", "Al-Furqan", surahPath25));
            swrahItems.add(new SwrahItems(R.drawable.s26, "26", "Ash-Shuara", surahPath26));
            swrahItems.add(new SwrahItems(R.drawable.s27, "27", "An-Naml", surahPath27));
            swrahItems.add(new SwrahItems(R.drawable.s28, "28", "Al-Qasas", surahPath28));
            swrahItems.add(new SwrahItems(R.drawable.s29, "29", "Al-Ankabut", surahPath29));
            swrahItems.add(new SwrahItems(R.drawable.s30, "30", "Ar-Rum", surahPath30));
            swrahItems.add(new SwrahItems(R.drawable.s31, "31", "Luqman", surahPath31));
            swrahItems.add(new SwrahItems(R.drawable.s32, "32", "As-Sajdah", surahPath32));
            swrahItems.add(new SwrahItems(R.drawable.s33, "33", "Al-Ahzab", surahPath33));
            swrahItems.add(new SwrahItems(R.drawable.s34, "34", "Saba", surahPath34));
            swrahItems.add(new SwrahItems(R.drawable.s35, "35", "Fatir", surahPath35));
            swrahItems.add(new SwrahItems(R.drawable.s36, "36", "Ya Sin", surahPath36));
            swrahItems.add(new SwrahItems(R.drawable.s37, "37", "As-Saffat", surahPath37));
            swrahItems.add(new SwrahItems(R.drawable.s38, "38", "Saad", surahPath38));
            swrahItems.add(new SwrahItems(R.drawable.s39, "39", "Az-Zumar", surahPath39));
            swrahItems.add(new SwrahItems(R.drawable.s40, "40", "Ghafir", surahPath40));
            swrahItems.add(new SwrahItems(R.drawable.s41, "41", "Fussilat", surahPath41));
            swrahItems.add(new SwrahItems(R.drawable.s42, "42", "Ash-Shura", surahPath42));
            swrahItems.add(new SwrahItems(R.drawable.s43, "43", "Az-Zukhruf", surahPath43));
            swrahItems.add(new SwrahItems(R.drawable.s44, "44", "Ad-Dukhan", surahPath44));
            swrahItems.add(new SwrahItems(R.drawable.s45, "45", "Al-Jathiyah", surahPath45));
            swrahItems.add(new SwrahItems(R.drawable.s46, "46", "Al-Ahqaf", surahPath46));
            swrahItems.add(new SwrahItems(R.drawable.s47, "47", "Muhammad", surahPath47));
            swrahItems.add(new SwrahItems(R.drawable.s48, "48", "Al-Fath", surahPath48));
            swrahItems.add(new SwrahItems(R.drawable.s49, "49", "Al-Hujurat", surahPath49));
            swrahItems.add(new SwrahItems(R.drawable.s50, "50", "Qaf", surahPath50));
            swrahItems.add(new SwrahItems(R.drawable.s51, "51", "Ad-Dhariyat", surahPath51));
            swrahItems.add(new SwrahItems(R.drawable.s52, "52", "At-Tur", surahPath52));
            swrahItems.add(new SwrahItems(R.drawable.s53, "53", "An-Najm", surahPath53));
            swrahItems.add(new SwrahItems(R.drawable.s54, "54", "Al-Qamar", surahPath54));
            swrahItems.add(new SwrahItems(R.drawable.s55, "55", "Ar-Rahman", surahPath55));
            swrahItems.add(new SwrahItems(R.drawable.s56, "56", "Al-Waqiah", surahPath56));
            swrahItems.add(new SwrahItems(R.drawable.s57, "57", "Al-Hadid", surahPath57));
            swrahItems.add(new SwrahItems(R.drawable.s58, "58", "Al-Mujadilah", surahPath58));
            swrahItems.add(new SwrahItems(R.drawable.s59, "59", "Al-Hashr", surahPath59));
            swrahItems.add(new SwrahItems(R.drawable.s60, "60", "Al-Mumtahanah", surahPath60));
            swrahItems.add(new SwrahItems(R.drawable.s61, "61", "As-Saff", surahPath61));
            swrahItems.add(new SwrahItems(R.drawable.s62, "62", "Al-Jumuah", surahPath62));
            swrahItems.add(new SwrahItems(R.drawable.s63, "63", "Al-Munafiqun", surahPath63));
            swrahItems.add(new SwrahItems(R.drawable.s64, "64", "At-Taghabun", surahPath64));
            swrahItems.add(new SwrahItems(R.drawable.s65, "65", "At-Talaq", surahPath65));
            swrahItems.add(new SwrahItems(R.drawable.s66, "66", "At-Tahrim", surahPath66));
            swrahItems.add(new SwrahItems(R.drawable.s67, "67", "Al-Mulk", surahPath67));
            swrahItems.add(new SwrahItems(R.drawable.s68, "68", "Al-Qalam", surahPath68));
            swrahItems.add(new SwrahItems(R.drawable.s69, "69", "Al-Haqqah", surahPath69));
            swrahItems.add(new SwrahItems(R.drawable.s70, "70", "Al-Maarij", surahPath70));
            swrahItems.add(new SwrahItems(R.drawable.s71, "71", "Nuh", surahPath71));
            swrahItems.add(new SwrahItems(R.drawable.s72, "72", "Al-Jinn", surahPath72));
            swrahItems.add(new SwrahItems(R.drawable.s73, "73", "Al-Muzammil", surahPath73));
            swrahItems.add(new SwrahItems(R.drawable.s74, "74", "Al-Mudathir", surahPath74));
            swrahItems.add(new SwrahItems(R.drawable.s75, "75", "Al-Qiyamah", surahPath75));
            swrahItems.add(new SwrahItems(R.drawable.s76, "76", "Al-Insane", surahPath76));
            swrahItems.add(new SwrahItems(R.drawable.s77, "77", "Al-Mursalat", surahPath77));
            swrahItems.add(new SwrahItems(R.drawable.s78, "78", "An-Naba", surahPath78));
            swrahItems.add(new SwrahItems(R.drawable.s79, "79", "An-Naziat", surahPath79));
            swrahItems.add(new SwrahItems(R.drawable.s80, "80", "Abasa", surahPath80));
            swrahItems.add(new SwrahItems(R.drawable.s81, "81", "At-Takwir", surahPath81));
            swrahItems.add(new SwrahItems(R.drawable.s82, "82", "Al-Infitar", surahPath82));
            swrahItems.add(new SwrahItems(R.drawable.s83, "83", "Al-Mutaffifeen", surahPath83));
            swrahItems.add(new SwrahItems(R.drawable.s84, "84", "Al-Inshiqaq", surahPath84));
            swrahItems.add(new SwrahItems(R.drawable.s85, "85", "Al-Buruj", surahPath85));
            swrahItems.add(new SwrahItems(R.drawable.s86, "86", "At-Tariq", surahPath86));
            swrahItems.add(new SwrahItems(R.drawable.s87, "87", "Al-Ala", surahPath87));
            swrahItems.add(new SwrahItems(R.drawable.s88, "88", "Al-Ghashiya", surahPath88));
            swrahItems.add(new SwrahItems(R.drawable.s89, "89", "Al-Fajr", surahPath89));
            swrahItems.add(new SwrahItems(R.drawable.s90, "90", "Al-Balad", surahPath90));
            swrahItems.add(new SwrahItems(R.drawable.s91, "91", "Ash-Shams", surahPath91));
            swrahItems.add(new SwrahItems(R.drawable.s92, "92", "Al-Layl", surahPath92));
            swrahItems.add(new SwrahItems(R.drawable.s93, "93", "Ad-Duha", surahPath93));
            swrahItems.add(new SwrahItems(R.drawable.s94, "94", "Ash-Sharh", surahPath94));
            swrahItems.add(new SwrahItems(R.drawable.s95, "95", "At-Tin", surahPath95));
            swrahItems.add(new SwrahItems(R.drawable.s96, "96", "Al-Alaq", surahPath96));
            swrahItems.add(new SwrahItems(R.drawable.s97, "97", "Al-qadr", surahPath97));
            swrahItems.add(new SwrahItems(R.drawable.s98, "98", "Az-Bayyinah", surahPath98));
            swrahItems.add(new SwrahItems(R.drawable.s99, "99", "Al-Zalzala", surahPath99));
            swrahItems.add(new SwrahItems(R.drawable.s100, "100", "Al-Adiyat", surahPath100));
            swrahItems.add(new SwrahItems(R.drawable.s101, "101", "At-Qariah", surahPath101));
            swrahItems.add(new SwrahItems(R.drawable.s102, "102", "Al-Takathur", surahPath102));
            swrahItems.add(new SwrahItems(R.drawable.s103, "103", "Al-Asr", surahPath103));
            swrahItems.add(new SwrahItems(R.drawable.s104, "104", "Al-Humazah", surahPath104));
            swrahItems.add(new SwrahItems(R.drawable.s105, "105", "Al-Fil", surahPath105));
            swrahItems.add(new SwrahItems(R.drawable.s106, "106", "Quraish", surahPath106));
            swrahItems.add(new SwrahItems(R.drawable.s107, "107", "Al-Maun", surahPath107));
            swrahItems.add(new SwrahItems(R.drawable.s108, "108", "Al-Kauthar", surahPath108));
            swrahItems.add(new SwrahItems(R.drawable.s109, "109", "An-Kafirun", surahPath109));
            swrahItems.add(new SwrahItems(R.drawable.s110, "110", "Al-Nasr", surahPath110));
            swrahItems.add(new SwrahItems(R.drawable.s111, "111", "Al-Masad", surahPath111));
            swrahItems.add(new SwrahItems(R.drawable.s112, "112", "Al-Ikhlas", surahPath112));
            swrahItems.add(new SwrahItems(R.drawable.s113, "113", "Al-Falaq", surahPath113));
            // After this last add the list holds 114 rows at positions 0 to 113, one for each
            // asset URL set above.
            swrahItems.add(new SwrahItems(R.drawable.s114, "114", "An-Nas", surahPath114));
        } catch (Exception e) {
            // If an add throws midway, the rows already added stay in place and the list ends up
            // shorter than 114.
            Log.e(TAG, " Error SwrahItems drawable ", e);
        }
        try {
            // Collect the names of all raw resources, looked up by list position on click
            rawNames = new ArrayList<>();
            // Class.getFields() returns only public fields, and its array order is not specified.
            // The names are sorted, so a001 .. a114 pair with rows 0 .. 113 in onItemClick. If
            // there are fewer than 114 raw resources, tapping a later row makes get(position)
            // throw.
            Field[] fields = R.raw.class.getFields();
            // Every public field of R.raw becomes one entry; no name is filtered out, so any raw
            // resource added to the project also enters this list and shifts the pairing.
            for (Field f : fields) {
                rawNames.add(f.getName());
            }
            // Natural String order compares character by character, so names must have padded
            // numbers to keep numeric order: "a10" would sort before "a2", while "a002" sorts
            // before "a010".
            Collections.sort(rawNames);
        } catch (Exception e) {
            // On failure rawNames may be null or only partly filled; a later tap then throws
            // inside onItemClick, whose catch logs it, and no screen opens.
            Log.e(TAG, " Error rawNames", e);
        }
    }

    /**
     * Lets the layout draw under the status and navigation bars, then pads the content back in by
     * the size of those bars so nothing sits beneath them.
     */
    private void applyEdgeToEdge() {
        Window window = getWindow();
        // A transparent bar color is what lets the content drawn underneath the navigation bar
        // show through; the status bar gets the same treatment below.
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Passing false stops the window from fitting content inside the system bars, which is why
        // the insets listener below has to add that padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The controller is built for this window and its decor view; here it is used only to
        // choose the status-bar icon appearance.
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        window.setStatusBarColor(Color.TRANSPARENT);
        // Light status-bar appearance, which gives dark icons, is used unless the night mode in
        // effect, chosen in the app or followed from the system theme, is night.
        windowInsetsController.setAppearanceLightStatusBars((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES);
        // android.R.id.content is the frame holding the layout set by setContentView; if it is not
        // found, no padding is applied and content may sit under the bars.
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // The listener runs on every insets dispatch, not only once, so the padding follows
            // changes such as rotation or a bar appearing.
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, windowInsets) -> {
                // systemBars() combines the status bar, navigation bar and caption bar into one
                // set of edge sizes.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces any padding the content frame already had: with a 63-pixel status bar
                // on top and a 126-pixel navigation bar at the bottom, the padding becomes 0, 63,
                // 0, 126.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // The insets are returned unconsumed, so child views further down still receive
                // them.
                return windowInsets;
            });
        }
    }
    /**
     * The position comes from the adapter and indexes both swrahItems and rawNames.
     */
    @Override
    public void onItemClick(int position) {
        try {
            // Set before any step that can throw, so it is already true even when the tap fails
            // later, for example at rawNames.get.
            myFlag = true;
            // An explicit intent naming ShowMoreActivity, so only that screen within this app is
            // started.
            Intent intent = new Intent(this, ShowMoreActivity.class);
            // The first three extras come from the tapped row, and the receiving screen has to
            // read them under these same keys. A position outside 0 to size minus 1 throws
            // IndexOutOfBoundsException here, which the catch below handles.
            intent.putExtra("id_one", swrahItems.get(position).getmImageResource());
            intent.putExtra("id_two", swrahItems.get(position).getmText1());
            intent.putExtra("id_three", swrahItems.get(position).getmText2());
            // The extra sent as "CLICKED_POSITION" is not the number; it is the name of the raw
            // resource field at the same index as the tapped row. Row i is paired with the i-th
            // raw resource name in sorted order, so adding, removing or renaming a raw resource
            // can change which name goes with which surah.
            intent.putExtra("CLICKED_POSITION", rawNames.get(position));
            intent.putExtra("html", swrahItems.get(position).getSurahPath());
            // Reached only after every extra has been added; the new screen opens on top of this
            // list, and this list stays underneath it.
            startActivity(intent);
        } catch (Exception e) {
            // Catches any failure from the list lookups or from startActivity, logs it with its
            // stack trace and leaves the user on the list.
            Log.e(TAG, " Error onItemClick position ", e);
        }
    }
}
