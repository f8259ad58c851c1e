/*
 * Binds parking cards into single checkable text rows of a ChoiceAdapter, showing the plate number
 * and setting each row's checked state in the list view by comparing its plate number with the
 * current selections.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.widget.CheckedTextView;

import java.util.List;

import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;

public class ParkingCardChoiceAdapter extends ChoiceAdapter<ParkingCardInfo> {

	public ParkingCardChoiceAdapter(Context context, List<ParkingCardInfo> data, ParkingCardInfo... currents) {
		super(context, data, currents);
	}

	@Override
	protected void convert(BaseAdapterHelper helper, ParkingCardInfo item) {
		// The row text is the plate number followed by spaces.
		initCheckedView((CheckedTextView) helper.getView(android.R.id.text1)).setText(item.plateNumber + " " + "  ");
		if (listView != null) {
			int position = helper.getPosition();
			if (currentItems != null) {
				// The loop stops at the first matching plate, so a later non-match can't uncheck
				// the row; with no match the row ends unchecked, and an empty currentItems leaves
				// its checked state untouched.
				for (ParkingCardInfo info : currentItems) {
					boolean isChecked = item.plateNumber.equals(info.plateNumber);
					listView.setItemChecked(position, isChecked);
					if(isChecked){
						break;
					}
				}
			} else {
				listView.setItemChecked(position, false);
			}
		}
	}

}
