/*
 * Shows a screen with two buttons, each of which opens a card screen and passes it a fixed
 * community id and telephone number as intent extras. The door button opens DoorCardActivity and
 * the park button opens ParkCardActivity, each with its own pair of values.
 */
package net.brilator.greatwall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import net.brilator.greatwall.ui.home.DoorCardActivity;
import net.brilator.greatwall.ui.home.ParkCardActivity;

public class BrilatorMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or both lookups return null and setting the
		// listeners throws.
		setContentView(R.layout.activity_brilator_main);
		
		Button tv_door = (Button) this.findViewById(R.id.tv_door);
		Button tv_park = (Button) this.findViewById(R.id.tv_park);
		
		tv_door.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent();
				intent.setClass(BrilatorMainActivity.this, DoorCardActivity.class);
				// Both buttons send the same two extra keys, commId and userTelephone, and only
				// the values differ.
				intent.putExtra("commId", "47dc1121-646d-4b4c-8f87-694e895b5b51");
				intent.putExtra("userTelephone", "13800000001");
				startActivity(intent);
			}
		});
		
		tv_park.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			
				Intent intent = new Intent();
				intent.putExtra("commId", "5fdf848b-10bf-4d77-9b6e-7c0d18f7c499");
				intent.putExtra("userTelephone", "13800000002");
				// Here the target class is set after the extras; the order does not matter as long
				// as both happen before startActivity.
				intent.setClass(BrilatorMainActivity.this, ParkCardActivity.class);
				startActivity(intent);
			}
		});
	}
	
}
