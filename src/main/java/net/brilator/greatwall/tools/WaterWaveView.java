/*
 * Draws three rings that grow from the view's center and fade as they widen, driven by an animator
 * that repeats without end. start() replaces any running animator; stop() cancels it and redraws
 * blank, because onDraw paints nothing while no animator exists. Detaching from the window also
 * stops the animation.
 */
package net.brilator.greatwall.tools;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹动画：start 后从中心不断扩散的圆环，stop 停止
 */
public class WaterWaveView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Null whenever no animation runs; onDraw uses this as its on/off flag.
	 */
	private ValueAnimator mAnimator;
	/**
	 * Animation phase in 0..1, one full cycle every 1500 ms.
	 */
	private float mProgress;

	public WaterWaveView(Context context) {
		this(context, null);
	}

	public WaterWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(4);
		mPaint.setColor(0xFF20BF7A);
	}

	public void start() {
		// Cancels any previous animator first, so repeated start calls never leave two animators
		// invalidating the view.
		stop();
		mAnimator = ValueAnimator.ofFloat(0f, 1f);
		mAnimator.setDuration(1500);
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		mAnimator.start();
	}

	public void stop() {
		if (mAnimator != null) {
			mAnimator.cancel();
			mAnimator = null;
		}
		mProgress = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mAnimator == null) {
			return;
		}
		float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
		for (int i = 0; i < 3; i++) {
			// Rings are a third of a cycle apart and wrap at 1; e.g. progress 0.8 gives phases
			// 0.8, 0.133 and 0.467.
			float p = (mProgress + i / 3f) % 1f;
			// Alpha falls linearly as the ring grows: phase 0.25 gives 191, and a phase near 1 is
			// almost transparent.
			mPaint.setAlpha((int) (255 * (1 - p)));
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * p, mPaint);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		stop();
		super.onDetachedFromWindow();
	}
}
