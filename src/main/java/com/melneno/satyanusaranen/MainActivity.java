/*
 * Shows the language names from a string-array resource as a full-screen list. Tapping a row
 * starts InsideFolder with that row's name as the "language" extra.
 */
package com.melneno.satyanusaranen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    private ListView list;
    ArrayAdapter<String> adapter;
    public String[] languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is removed and the fullscreen flag set before the layout is applied,
        // because a window feature can no longer be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each entry names a language folder under assets, whose config.txt InsideFolder lists.
        languages = getResources().getStringArray(R.array.languages);

        list=findViewById(R.id.languageListView);
        // The adapter is built straight from the languages array, so row n displays languages[n].
        adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languages);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Intent objIntent = new Intent(view.getContext(), InsideFolder.class);
                // Because the adapter shows the same array, position indexes it directly. Row 0
                // sends languages[0].
                objIntent.putExtra("language", languages[position]);
                startActivity(objIntent);
            }
        });
    }
}
