/*
 * Shows a static screen: onCreate only inflates the activity_my_loaction layout, with no view
 * binding, presenter or data loading.
 */
package ixrazo.agriculturalsystem.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ixrazo.agriculturalsystem.R;

public class MyLoactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loaction);
    }
}
