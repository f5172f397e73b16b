/*
 * Shows three buttons, each starting KonsultasiActivity with one category value (leaf, stem or
 * cob) that selects which symptom tree and plant-part posisi are used.
 */
package com.selmenia.sppjjagung.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenia.sppjjagung.R;

public class SelectKonsultasiActivity extends AppCompatActivity {

    public static final String TAG = "SelectKonsultasiActivity";
    @BindView(R.id.btDaun)
    Button btDaun;
    @BindView(R.id.btBatang)
    Button btBatang;
    @BindView(R.id.btTongkol)
    Button btTongkol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_konsultasi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.konsultasi));
        // Binding runs after setContentView so the button ids can be found in the inflated layout.
        ButterKnife.bind(this);

        btDaun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectKonsultasiActivity.this, KonsultasiActivity.class);
                // The value selects the leaf tree.
                i.putExtra(KonsultasiActivity.ARG_PARAM_KATEGORI, KonsultasiActivity.KATEGORI_DAUN);
                startActivity(i);
            }
        });

        btBatang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectKonsultasiActivity.this, KonsultasiActivity.class);
                // The value selects the stem tree.
                i.putExtra(KonsultasiActivity.ARG_PARAM_KATEGORI, KonsultasiActivity.KATEGORI_BATANG);
                startActivity(i);
            }
        });

        btTongkol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelectKonsultasiActivity.this, KonsultasiActivity.class);
                // The value selects the cob tree.
                i.putExtra(KonsultasiActivity.ARG_PARAM_KATEGORI, KonsultasiActivity.KATEGORI_TONGKOL);
                startActivity(i);
            }
        });
    }
}
