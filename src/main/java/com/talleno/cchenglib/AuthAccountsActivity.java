/*
 * Screen that shows the address of the House passed as the "house" extra, under a titled top bar
 * with a back button and a visible bottom line. onCreate reads the extra before any view lookup
 * and finishes at once when it is missing.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oecommunity.core.network.bean.House;

/**
 * Accounts authorised on an owner's house (extra "house"); the house is shown, the accounts come
 * from the property's side.
 */
public class AuthAccountsActivity extends Activity {
    BaseActionBar mAbTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_accounts);
        House house = (House) getIntent().getSerializableExtra("house");
        if (house == null) {
            finish();
            return;
        }
        mAbTopBar = findViewById(R.id.ab_top_bar);
        TextView tvTitle = mAbTopBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.oe_auth_accounts_title);
        mAbTopBar.addLeftItem(new ImageView(this), R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAbTopBar.setLineVisible(View.VISIBLE);
        TextView tvHouse = findViewById(R.id.tv_house_address);
        // The address is the unit name followed by building-room with no separator. For example,
        // unit "A", building "3" and room "201" give "A3-201". A null part prints as "null".
        tvHouse.setText(house.getUnit_name() + String.format("%s-%s", house.getBuilding_name(), house.getRoom_name()));
    }
}
