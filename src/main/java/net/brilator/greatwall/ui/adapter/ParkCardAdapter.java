/*
 * Shows a list of parking cards, one row each with plate number, validity text, a lock toggle, a
 * cut-off button and a phone number. getView reuses rows through a ViewHolder kept as the row
 * view's tag and fills it from the card at that position. The toggle and the button are wired to
 * onIsLock and onCutOff, which have empty bodies here and do nothing unless overridden. Binding
 * shares the fields plateState and lockNum across rows and writes lockNum to shared preferences on
 * every bind, so the stored value comes from whichever row was bound last.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.network.RecordPreferences;

/** 停车卡列表适配器 */
public class ParkCardAdapter extends BaseAdapter {

	public Context context;

	public List<ParkingCardInfo> list;

	private LayoutInflater inflater;
	
	ViewHolder holder;

	View view;
	
	/**
	 * Set per bind from isLate: "1" when isLate is 0 (expired), "0" when isLate is 1; any other
	 * isLate leaves the value from the previously bound row.
	 */
	String plateState;
	
	/**
	 * Set per bind from isLock ("0" or "1"); stays null until a row with one of those values is
	 * bound, and otherwise keeps the previous row's value.
	 */
	String lockNum;

	RecordPreferences mRecordPreferences;

	public ParkCardAdapter(Context context, List<ParkingCardInfo> list) {
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
		mRecordPreferences = RecordPreferences.getInstance(context);
	}

	public int getCount() {
		return list == null ? 0 : list.size();
	}

	public Object getItem(int position) {
		// Returns null only for an empty list; otherwise list.get throws for a position outside
		// 0..size-1.
		return getCount() > 0 ? list.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_park_card, parent, false);
             holder = new ViewHolder(convertView);
             ViewUtils.inject(holder, convertView);//注入view和事件  
             convertView.setTag(holder);  
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		ParkingCardInfo info = list.get(position);
		holder.tv_car_num.setText(info.plateNumber);
		// Example: isLate 0 shows "已过期" and sets plateState "1"; isLate 1 shows timeDays and sets
		// "0".
		if(0 == info.isLate){
			holder.tv_validity.setText("已过期");
			plateState = "1";
		}
		if(1 == info.isLate) {
			holder.tv_validity.setText(info.timeDays);
			plateState = "0";
		}
		// Removing the listener first keeps the setChecked calls below from firing the recycled
		// row's old listener and calling onIsLock for data-driven changes.
		holder.mTogBtn.setOnCheckedChangeListener(null);
		if(null != info.isLock && "0".equals(info.isLock)){
			holder.mTogBtn.setChecked(false);
			holder.btn_cut_off.setVisibility(View.GONE);
			holder.tv_auto_whitelist_title.setText("车辆锁定");
			lockNum = "0";
		}
		if(null != info.isLock && "1".equals(info.isLock)){
			holder.mTogBtn.setChecked(true);
			holder.btn_cut_off.setVisibility(View.VISIBLE);
			holder.tv_auto_whitelist_title.setText("自动放行");
			lockNum = "1";
		}
		// Runs on every bind, so the stored "lockNum" is overwritten by each row drawn, and may be
		// stored as null if no bound row had isLock "0" or "1".
		mRecordPreferences.putSharedValue("lockNum", lockNum);
		holder.btn_cut_off.setOnClickListener(listener);
		// The holder is put in both tags so the shared listeners can reach the views of the row
		// that was tapped.
		holder.btn_cut_off.setTag(holder);
		holder.mTogBtn.setTag(holder);
		// Copied into a final local so the listener keeps this row's value; the field itself is
		// overwritten by later binds.
		final String rowPlateState = plateState;
		holder.mTogBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				ViewHolder vh = (ViewHolder) buttonView.getTag();
				onIsLock(isChecked, rowPlateState, vh);
			}
		});
		holder.tv_callPhone.setText(info.callPhone);
		return convertView;
	}


	public void addAll(List<ParkingCardInfo> elem) {
		if (elem != null) {
			// Until replaceAll or clear swaps in a new list, this writes into the list passed to
			// the constructor.
			list.addAll(elem);
			notifyDataSetChanged();
		}
	}

	public void addAll(int index, List<ParkingCardInfo> elem) {
		if (elem != null) {
			list.addAll(index, elem);
			notifyDataSetChanged();
		}
	}

	public void replaceAll(List<ParkingCardInfo> elem) {
		// A fresh list is built, so the caller's list passed to the constructor is no longer
		// changed by later adds.
		list = new ArrayList<ParkingCardInfo>();
		if (elem != null) {
			list.addAll(elem);
		}
		notifyDataSetChanged();
	}

	public void clear() {
		// No notifyDataSetChanged here; the view redraws only after a later notify, such as from
		// addAll or replaceAll.
		list = new ArrayList<ParkingCardInfo>();
	}
	
	/** listview内的局部id **/
    public class ViewHolder {
		public TextView tv_auto_whitelist_title;
        public TextView btn_cut_off;
        public TextView tv_car_num;
        public TextView tv_validity;
        public ToggleButton mTogBtn;
        public TextView tv_callPhone;
     
        public ViewHolder(View view){
        	tv_auto_whitelist_title = (TextView) view.findViewById(R.id.tv_auto_whitelist_title);
        	btn_cut_off = (TextView) view.findViewById(R.id.btn_cut_off);
        	tv_car_num = (TextView) view.findViewById(R.id.tv_car_num);
        	tv_validity = (TextView) view.findViewById(R.id.tv_validity);
        	mTogBtn = (ToggleButton) view.findViewById(R.id.mTogBtn);
        	tv_callPhone = (TextView) view.findViewById(R.id.tv_callPhone);
        }
    }
    
    /**
     * Called with the tapped row's holder when its cut-off button is clicked.
     */
    public void onCutOff(ViewHolder holder) {
	}
    
    /**
     * One listener serves every row; it reads the row's holder from the view tag set in getView.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.btn_cut_off) {
				ViewHolder vh = (ViewHolder)v.getTag();
				onCutOff(vh);
			}
		}
	};
	
	/**
	 * isChecked is the toggle's new state; plateState is "1" for an expired card and "0" for a
	 * valid one, as captured when the row was bound.
	 */
	public void onIsLock(boolean isChecked, String plateState, ViewHolder holder) {
	}

}
