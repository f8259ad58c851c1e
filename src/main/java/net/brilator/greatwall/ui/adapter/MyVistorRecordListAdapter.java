/*
 * Shows guest visit records as an expandable list, where groups are string keys and children are
 * guests. A group row shows its key and an arrow that points right when collapsed and down when
 * expanded. A child row shows the guest's name, a formatted visit date and the authorization type,
 * plus a delete button that calls onDelGuest. removeIndex takes a guest out of the list found
 * under its visitDate.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Guest;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.ImageUtils;

public class MyVistorRecordListAdapter extends EnhancedExpandAdapter<String, Guest> {

	Drawable mRightDrawable;
	Drawable mDownDrawable;

	/**
	 * An empty hook that each child's delete button calls with that row's guest; override it to
	 * act on the deletion.
	 */
	public void onDelGuest(Guest g) {
	}

	/**
	 * The same map given to the superclass, kept so removeIndex can look up a guest's list by
	 * visitDate.
	 */
	private HashMap<String, List<Guest>> dataMap;

	public MyVistorRecordListAdapter(Context context, List<String> data, HashMap<String, List<Guest>> map) {
		super(context, R.layout.adapter_vistor_record, R.layout.adapter_vistor_record_child, data, map);
		mRightDrawable = context.getResources().getDrawable(R.drawable.btn_xl);
		// The down arrow is the right arrow rotated by 90 degrees.
		mDownDrawable = ImageUtils.rotate(mRightDrawable, 90);
		this.dataMap = map;

	}

	@Override
	protected void convertGroup(BaseAdapterHelper helper, String item, boolean isExpanded, boolean changed) {
		helper.setText(R.id.tv_vistor_title_time, item);

		helper.setImageDrawable(R.id.iv_direct, isExpanded ? mDownDrawable: mRightDrawable);
	}

	@Override
	protected void convertChild(BaseAdapterHelper helper, final Guest item, boolean changed) {
		helper.setText(R.id.tv_vistor_name, item.guestName);
		// A null or empty visitDate shows blank text instead of being formatted.
		helper.setText(R.id.tv_vistor_time,
				!TextUtils.isEmpty(item.visitDate) ? DateTimeUtils.StringToYearMD(item.visitDate) : "");
		helper.setText(R.id.tv_vistor_type, DataTools.convertAuthorizedType(item.authorizationType));
		Button delBtn = (Button) helper.getView(R.id.btn_del);
		// The listener is set again on every bind, so a recycled view deletes the guest it
		// currently shows.
		delBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onDelGuest(item);
			}
		});

	}
	
	private List<Guest> guests=null;
	public void removeIndex(Guest g) {
		String vt = g.visitDate;
		// The lookup key is g.visitDate, so removal only finds guests whose group key equals their
		// visitDate string.
		List<Guest> list = dataMap.get(vt);
		if(guests==null){
			guests=new ArrayList<Guest>();
		}
		guests=new ArrayList<Guest>();
		if (list != null && list.size() > 0) {
			// A single-guest group is removed as a whole from groupData and getData(), and its
			// guest is not removed individually.
			if (list.size() == 1) {
				LogUtils.i("list------size()===1-->"+vt);
				groupData.remove(vt);
				getData().remove(vt);
				notifyDataSetChanged();
			} else {
				// Guests with the same guestNo are removed from the list in place, and all others
				// are copied into guests. For example, with A, B, C and B deleted, both end up as
				// A, C.
				for (Iterator<Guest> iterator = list.iterator(); iterator.hasNext();) {
					  Guest guest = iterator.next();
					  if(guest.guestNo.equals(g.guestNo)){
						  iterator.remove();
					  }else{
						  guests.add(guest);
					  }
					}
				
				LogUtils.i("list------size()===else-->"+vt);
				// The copied list is stored under the same key before the view is refreshed.
				getData().put(vt, guests);
				notifyDataSetChanged();
			}

		}

	}

}
