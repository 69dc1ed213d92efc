/*
 * Shows one story as a title and an HTML body and lets the user step through its folder. onCreate
 * reads the language, story and folder extras, loads an ad banner, then calls getData to fill the
 * toolbar title and text view. The arrow buttons move the shared position field one story down or
 * up, wrapping at the folder's count in maxValue, and reload through getData. The AdView follows
 * the activity's pause, resume and destroy.
 */
package com.melneno.satyanusaranen;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class StoryDetails extends AppCompatActivity {
    TextView contentText;
    FloatingActionButton fabLeft;
    FloatingActionButton fabRight;
    CollapsingToolbarLayout toolBarLayout;
    String language;
    String position;
    String folderPosition;
    String titleString = "";
    int storyIDNumber;

    // Number of stories available in each folder
    static HashMap<String, Integer> maxValue;
    static {
        // Keys are folder numbers as strings, matching the folderPosition extra; the arrow
        // handlers unbox the looked-up count, so folderPosition must be one of these keys.
        maxValue = new HashMap<>();
        maxValue.put("1", 4);
        maxValue.put("2", 58);
        maxValue.put("3", 180);
    }

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story_details);
        Toolbar toolbar = findViewById(R.id.toolbar);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Bundle bundle = getIntent().getExtras();
        language = bundle.getString("language");
        position = bundle.getString("position");
        folderPosition = bundle.getString("folderPosition");

        Log.e("language ID -", language);
        Log.e("position ID -", position);
        Log.e("folder position ID -", folderPosition);

        contentText = findViewById(R.id.contentText);
        toolBarLayout = findViewById(R.id.toolbar_layout);
        // contentText and toolBarLayout must be found before this call, since getData writes into
        // both.
        getData(new View(this), language, position, folderPosition);


        setSupportActionBar(toolbar);

        fabRight = findViewById(R.id.fabright);
        fabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                int pos = Integer.parseInt(position);
                pos++;

                // Wraps past the last story: in folder "1" (count 4), position "4" becomes 5,
                // which exceeds 4, so it resets to 1.
                if(pos > maxValue.get(folderPosition)) {
                    pos = 1;
                }
                // position is saved before loading, so the next tap continues from the new value
                // even if this story fails to load.
                position = ""+pos;
                getData(view, language, position, folderPosition);

            }
        });

        fabLeft = findViewById(R.id.fableft);
        fabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = Integer.parseInt(position);

                pos--;

                // Wraps below the first story: position "1" becomes 0, so in folder "2" it jumps
                // to the count, 58.
                pos = ((pos < 1) ? maxValue.get(folderPosition) : pos);
                position = ""+pos;
                getData(view, language, position, folderPosition);

            }
        });

    }


    /**
     * Builds the asset path from language, folder and story, e.g. folder "3" and story "12" give
     * <language>/3/sns12.txt. The first line becomes the toolbar title; the remaining lines are
     * joined with no separator, so layout comes only from the HTML tags. If the file cannot be
     * opened, a message without stack is logged, false is returned and the screen is not updated.
     */
    public boolean getData(View v, String language, String storyID, String folderPosition) {
        boolean result = false;

        try {
            AssetManager aManager = getAssets();

            Log.i("ANIKET-COUNTER", "" + storyID);

            Log.i("ANIKET-COUNTER", "" + storyID);
            String fName = language + "/" + folderPosition + "/" + "sns" + storyID + ".txt";

            InputStream is = aManager.open(fName);
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
            StringBuilder strBuilder = new StringBuilder();
            String str;

            // First line is the title, the rest is the HTML body
            titleString = bReader.readLine();
            while ((str = bReader.readLine()) != null) {
                strBuilder.append(str);
            }

            toolBarLayout.setTitle(titleString);

            contentText.setText(Html.fromHtml(strBuilder.toString()));

            bReader.close();

            result = true;

        } catch (Exception e) {
            Log.e("MESSAGE-ERROR", "ERROR WHILE READING STORY");
        }
        return (result);
    }

    @Override
    public void onPause() {
        // The null checks cover an onCreate that stopped before mAdView was assigned; the ad is
        // paused before super.onPause and resumed after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
