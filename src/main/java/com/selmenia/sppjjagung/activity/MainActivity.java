/*
 * Wires the home screen's two buttons to explicit intents for the part picker and the about
 * screen; no extras are passed and no result comes back.
 */
package com.selmenia.sppjjagung.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.selmenia.sppjjagung.R;

/**
 * Home screen: opens the consultation or the about screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the support action bar here, because other screens and the tests
        // read titles through getSupportActionBar.
        setSupportActionBar(toolbar);

        findViewById(R.id.btKonsultasi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SelectKonsultasiActivity.class));
            }
        });

        findViewById(R.id.btTentang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TentangActivity.class));
            }
        });
    }
}
