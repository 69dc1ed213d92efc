/*
 * Shows the folders for one language and opens the chosen folder. onCreate reads the "language"
 * extra, fills listItems with each line of the asset <language>/config.txt, then binds that list
 * to the ListView. A tap starts Story with the same language and the tapped row's one-based index
 * as a string.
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

public class InsideFolder extends AppCompatActivity {

    public ArrayList<Content> Contents;
    public String[] fileList;
    private ListView list;
    ArrayAdapter<String> adapter;
    ArrayList<String> listItems;
    public String language;

    public InsideFolder() {
        Contents = new ArrayList<>();
        listItems = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title and fullscreen window settings are applied before setContentView, as the
        // framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inside_folder);

        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle carrying "language".
        Bundle bundle = getIntent().getExtras();
        language = bundle.getString("language");

        Log.e("MESSAGE", "BEFORE initializeContent");
        // Loading runs before the adapter is built, so the rows are already in listItems when the
        // list first draws; nothing calls notifyDataSetChanged later.
        initializeContent(language);
        Log.e("MESSAGE", "AFTER initializeContent");

        list=findViewById(R.id.folderListView);
        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // Rows are zero-based but the folder files are numbered from one: tapping the
                // first row sends "1", which Story turns into config1.txt.
                int pos = position + 1;
                Log.e("MESSAGE", "position:" + pos);
                Log.e("MESSAGE", "id:" + id);
                Intent objIntent = new Intent(view.getContext(), Story.class);
                objIntent.putExtra("language", language);
                objIntent.putExtra("position", ""+pos);
                startActivity(objIntent);
            }
        });

    }


    /**
     * Each line becomes one row in file order, and blank lines become empty rows. On any failure,
     * such as a missing file, the error is logged with its stack, false is returned and the list
     * stays empty or partly filled.
     */
    private boolean initializeContent(String language) {
        boolean result = false;
        Resources res = getResources();
        AssetManager aManager = res.getAssets();
        try {
            InputStream is = aManager.open(language+ "/" + "config.txt");
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
            String str;

            while ( (str = bReader.readLine()) != null) {
                listItems.add(str);
            }

            bReader.close();

            Log.e("MESSAGE", "INSIDE Folder initializeContent");
            Log.e("LANGUAGE", language);

            result = true;
        } catch (Exception e) {
            Log.e("MESSAGE-ERROR", "ERROR WHILE READING FOLDER LIST", e);
        }
        return (result);
    }
}
