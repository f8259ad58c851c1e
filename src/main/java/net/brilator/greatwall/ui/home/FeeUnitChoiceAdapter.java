/*
 * Fee unit choice list: each row shows a formatted unit name and price, and is ticked when a
 * current selection has the same id.
 */
package net.brilator.greatwall.ui.home;

import android.content.Context;
import android.widget.CheckedTextView;

import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

/**
 * 缴费类型选择：单位（一天、一月……）及单价
 */
public class FeeUnitChoiceAdapter extends ChoiceAdapter<FeeUnitInfo> {

	public FeeUnitChoiceAdapter(Context context, List<FeeUnitInfo> data, FeeUnitInfo... currents) {
		super(context, data, currents);
	}

	@Override
	protected void convert(BaseAdapterHelper helper, FeeUnitInfo item) {
		initCheckedView((CheckedTextView) helper.getView(android.R.id.text1)).setText(context.getString(
				R.string.pay_cost_fee_unit_format, DataTools.convertFeeUnit(item.id, item.unit), item.money));
		if (listView != null) {
			boolean checked = false;
			if (currentItems != null) {
				for (FeeUnitInfo info : currentItems) {
					// Matches by id rather than equals, so a selection object built elsewhere
					// ticks the row when the ids agree; null selections are skipped, and an item
					// without an id is never ticked.
					if (info != null && item.id != null && item.id.equals(info.id)) {
						checked = true;
						break;
					}
				}
			}
			listView.setItemChecked(helper.getPosition(), checked);
		}
	}
}
