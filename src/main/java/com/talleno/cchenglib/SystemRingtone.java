/*
 * Plays a looping ringtone together with a repeating vibration, and stops both. The player and
 * vibrator fields double as "already running" markers, so further play calls start nothing new
 * until stopRingTone releases them and sets them back to null.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

public class SystemRingtone {
	private Context mContext;
	private MediaPlayer mMediaPlayer;
	private Vibrator mVibrator;
	public SystemRingtone(Context context) {
		this.mContext = context;
	}
	
	private Uri getDefaultRingtoneUri(int type) {
		return RingtoneManager.getActualDefaultRingtoneUri(mContext, type);
	}
	
	public void playRingTone() {
		if(mMediaPlayer == null) {
			try {
				// If the default ringtone URI cannot be loaded (create returns null or throws),
				// the bundled raw sound is used instead.
				mMediaPlayer = MediaPlayer.create(mContext, getDefaultRingtoneUri(RingtoneManager.TYPE_RINGTONE));
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (mMediaPlayer == null) {
				mMediaPlayer = MediaPlayer.create(mContext, R.raw.oldphone_mono);
			}
			if (mMediaPlayer != null) {
				mMediaPlayer.setLooping(true);
				mMediaPlayer.start();
			}
		}
		if (mVibrator == null) {
			mVibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
			// The pattern is 0 ms delay, 700 on, 300 off, 700 on, 300 off; repeat index 1 loops
			// from the first 700 ms pulse until cancel.
			mVibrator.vibrate(new long[] { 0, 700, 300, 700, 300 }, 1);
		}
	}

	public void playRingTone(int resId,boolean isVirBrator) {
		if(mMediaPlayer == null) {
			mMediaPlayer = MediaPlayer.create(mContext, resId);
			if (mMediaPlayer != null) {
				mMediaPlayer.setLooping(true);
				mMediaPlayer.start();
			}
		}
		// When isVirBrator is false, mVibrator stays null, so a later call can still start the
		// vibration.
		if (mVibrator == null&&isVirBrator) {
			mVibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
			mVibrator.vibrate(new long[] { 0, 700, 300, 700, 300 }, 1);
		}
	}
	public void stopRingTone() {
		if (mMediaPlayer != null) {
			// The player is released and set to null so the next play call builds a fresh one.
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		
		if (mVibrator != null) {
			mVibrator.cancel();
			mVibrator = null;
		}
	}
}
