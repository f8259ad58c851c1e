/*
 * Holds one inflated row and caches its child views by id, so later lookups skip findViewById. The
 * helper is stored as the row's tag; get reuses it when the recycled row came from the same
 * layout, otherwise inflates a new row, and updates the position each time. Setters return the
 * helper so calls chain.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表项视图的持有者：缓存查找过的子控件，记录位置及所关联的数据
 */
public class BaseAdapterHelper {
	/**
	 * Filled lazily by getView(int); entries stay valid because a helper's row view never changes.
	 */
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private final Context context;
	private int position;
	private final int layoutId;
	/** 当前绑定的数据，由适配器设置 */
	public Object associatedObject;

	private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
		this.context = context;
		this.position = position;
		this.layoutId = layoutId;
		// Inflated with attachToRoot false so the list, not the inflater, adds the row to parent.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	/** 复用 convertView（同一布局）或新建 */
	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)
				|| ((BaseAdapterHelper) convertView.getTag()).layoutId != layoutId) {
			return new BaseAdapterHelper(context, parent, layoutId, position);
		}
		BaseAdapterHelper existing = (BaseAdapterHelper) convertView.getTag();
		existing.position = position;
		return existing;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public BaseAdapterHelper setText(int viewId, CharSequence value) {
		TextView view = getView(viewId);
		view.setText(value);
		return this;
	}

	public BaseAdapterHelper setImageDrawable(int viewId, Drawable drawable) {
		ImageView view = getView(viewId);
		view.setImageDrawable(drawable);
		return this;
	}

	public View getView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}

	public Context getContext() {
		return context;
	}
}
