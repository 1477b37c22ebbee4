/*
 * Shows the activity_materials_details layout and nothing else; it binds no views, keeps no state
 * and sets no callbacks.
 */
package com.valrorio.winjigoteachermoe.presention.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.winjigoteachermoe.R;

public class MaterialsDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_details);


    }
}
