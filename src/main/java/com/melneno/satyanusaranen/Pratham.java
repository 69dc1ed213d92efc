/*
 * Splash screen: shows the pratham layout fullscreen, then a background thread waits three
 * seconds, starts MainActivity and finishes this activity so Back does not return here.
 */
package com.melneno.satyanusaranen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class Pratham extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pratham);

        Thread myThread = new Thread(){

            @Override
            public void run() {
                try {
                    // The wait runs off the main thread so the UI is not blocked; if the thread is
                    // interrupted during it, the trace is printed and MainActivity is never
                    // started.
                    sleep(3000);
                    Intent objIntent = new Intent(Pratham.this, MainActivity.class);
                    startActivity(objIntent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        myThread.start();
    }
}
