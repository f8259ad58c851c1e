package com.prinero.lifelib.smartentry.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.prinero.lifelib.smartentry.R;

/**
 * Intercom settings: the door phone service switch, kept as "TcService" in the "tc_data"
 * preferences (on when never set), which the door grid reads before a monitoring call.
 */
public class SettigActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settig);
        findViewById(R.id.imgBtn_appBar_back).setOnClickListener(v -> finish());
        final SharedPreferences preferences = getSharedPreferences("tc_data", MODE_PRIVATE);
        CompoundButton serviceSwitch = findViewById(R.id.switch_tc_service);
        serviceSwitch.setChecked(preferences.getBoolean("TcService", true));
        serviceSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                preferences.edit().putBoolean("TcService", isChecked).apply());
    }
}
