/*
 * Lists the stories of one folder and opens the chosen story. It reads the "language" and
 * "position" extras, loads <language>/config<position>.txt line by line into listItems and shows
 * them. A tap starts StoryDetails with the language, the tapped row's one-based index and the
 * folder position passed through unchanged.
 */
package com.melneno.satyanusaranen;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Story extends AppCompatActivity {

    public ArrayList<Content> Contents;
    public String[] fileList;
    private ListView list;
    ArrayAdapter<String> adapter;
    ArrayList<String> listItems;
    public String language;
    /**
     * Folder number as the string InsideFolder sent; it picks this folder's config file and is
     * forwarded as the key StoryDetails uses for its asset path and story count.
     */
    public String folderPosition;

    public Story() {
        Contents = new ArrayList<>();
        listItems = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        // Both extras must be String values, since getString returns null for an extra of another
        // type.
        Bundle bundle = getIntent().getExtras();
        language = bundle.getString("language");
        folderPosition = bundle.getString("position");

        Log.e("language", language);
        Log.e("folderPosition", folderPosition);

        Log.e("MESSAGE", "BEFORE initializeContent");
        initializeContent(language, folderPosition);
        Log.e("MESSAGE", "AFTER initializeContent");

        list=findViewById(R.id.storyListView);
        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // Row index plus one gives the story number: the third row (position 2) sends "3",
                // which StoryDetails opens as sns3.txt in this folder.
                int pos = position + 1;
                Log.e("MESSAGE", "position ID:" + pos);
                Log.e("MESSAGE", "language:" + language);
                Intent objIntent = new Intent(view.getContext(), StoryDetails.class);
                objIntent.putExtra("language", language);
                objIntent.putExtra("position", ""+pos);
                objIntent.putExtra("folderPosition", folderPosition);
                startActivity(objIntent);
            }
        });
    }


    /**
     * The id is appended directly to the name, so folder "2" reads <language>/config2.txt. Lines
     * become rows in file order; on a read error the exception is logged with its stack, false is
     * returned and the list may be empty.
     */
    private boolean initializeContent(String language, String id) {
        boolean result = false;
        Resources res = getResources();
        AssetManager aManager = res.getAssets();
        try {
            InputStream is = aManager.open(language + "/" + "config" + id +".txt");
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
            String str;

            while ( (str = bReader.readLine()) != null) {
                listItems.add(str);
            }

            bReader.close();

            Log.e("MESSAGE", "INSIDE Story initializeContent");
            result = true;
        } catch (Exception e) {
            Log.e("MESSAGE-ERROR", "ERROR WHILE READING STORY LIST", e);
        }
        return (result);
    }
}
