/*
 * Sets up a toolbar with an up arrow and a title, binds three images, and turns two of them into
 * outgoing intents. The mail intent is built from a string resource and the store intent from the
 * package name. The up arrow's target comes from the manifest parent, which AppTest checks is
 * MainActivity.
 */
package com.selmenia.sppjjagung.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenia.sppjjagung.R;

/**
 * About screen: the logo, a mail link to the contact address and a link to the app's store page.
 */
public class TentangActivity extends AppCompatActivity {

    @BindView(R.id.ivLogoApp)
    ImageView ivLogoApp;
    @BindView(R.id.ivEmail)
    ImageView ivEmail;
    @BindView(R.id.ivPlaystore)
    ImageView ivPlaystore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar above, so these two calls
        // must stay below it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tentang));
        // Binding must follow setContentView; otherwise the @BindView fields stay null and the
        // listeners below throw.
        ButterKnife.bind(this);

        ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI is answered only by mail apps; the address comes
                // from R.string.email.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email))));
            }
        });

        ivPlaystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }
}
