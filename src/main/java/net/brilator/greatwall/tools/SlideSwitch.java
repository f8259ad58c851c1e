/*
 * View drawn as a rounded track with a white knob that toggles on each click. It registers itself
 * as its own click listener, so an outside setOnClickListener replaces the toggle. setState
 * redraws without telling the listener; only clicks report the new state.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换开/关并回调
 */
public class SlideSwitch extends View implements View.OnClickListener {
	private static final int COLOR_ON = 0xFF20BF7A;
	private static final int COLOR_OFF = 0xFFCCCCCC;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();
	private boolean mIsOpen = false;
	private SlideListener mSlideListener;

	public SlideSwitch(Context context) {
		this(context, null);
	}

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public boolean isOpen() {
		return mIsOpen;
	}

	public void setState(boolean isOpen) {
		mIsOpen = isOpen;
		invalidate();
	}

	public void setSlideListener(SlideListener listener) {
		mSlideListener = listener;
	}

	@Override
	public void onClick(View v) {
		// The state flips before the listener runs, so onSlide receives the new value.
		setState(!mIsOpen);
		if (mSlideListener != null) {
			mSlideListener.onSlide(this, mIsOpen);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = getWidth();
		float h = getHeight();
		mPaint.setColor(mIsOpen ? COLOR_ON : COLOR_OFF);
		mRect.set(0, 0, w, h);
		// A corner radius of half the height gives fully round ends.
		canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
		mPaint.setColor(0xFFFFFFFF);
		// The knob is inset 3 px from the track edge. For example, height 40 gives radius 17,
		// centred at x=20 when off and at width minus 20 when on.
		float radius = h / 2 - 3;
		canvas.drawCircle(mIsOpen ? w - h / 2 : h / 2, h / 2, radius, mPaint);
	}

	public interface SlideListener {
		void onSlide(View view, boolean isOpen);
	}
}
