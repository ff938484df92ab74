/*
 * Keeps one shared MediaPlayer over a copied playlist, preparing each item asynchronously and
 * starting it once prepared. Each state change, plus a once-a-second tick while playing, is pushed
 * to registered listeners. play is the only place a player is created: toggle, previous, next and
 * the end of an item all go back through it with the manager's own list. autoPause and autoResume
 * work as a pair, so only playback the manager paused itself is restarted.
 */
package com.evmetro.znj.zjfm.view;

import android.media.*;
import android.os.*;

import com.evmetro.znj.R;
import com.evmetro.znj.util.*;
import com.evmetro.znj.zjfm.bean.rsp.*;

import java.util.*;

/**
 * 电台的音频播放器 (节目, 城市电台): 一个播放列表, 播放 / 暂停 / 上一个 / 下一个 / 拖动;
 * 直播等页面打开时自动暂停, 离开时恢复
 */
public class ZjRadioPlayManager {

	public interface PlayListener {
		/** 播放状态, 进度或当前节目变化 */
		void onPlayChanged(ZjRadioPlayManager manager);
	}

	private static ZjRadioPlayManager instance;

	private MediaPlayer mPlayer;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<PlayListener> mListeners = new ArrayList<>();
	private final List<ZjChoiceItem> mList = new ArrayList<>();
	private int mIndex = -1;
	/**
	 * True only between onPrepared and an error or the next play; pause, resume, seekTo and the
	 * position and duration getters check it before touching the player.
	 */
	private boolean mPrepared;
	/**
	 * Set only when autoPause stopped running playback, so autoResume does not start something the
	 * user paused.
	 */
	private boolean mAutoPaused;

	/**
	 * Reposts itself every 1000 ms on the main looper, and stops after one last notify once
	 * playback is no longer running.
	 */
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			notifyChanged();
			if (isPlaying()) {
				mHandler.postDelayed(this, 1000);
			}
		}
	};

	public static synchronized ZjRadioPlayManager getInstance() {
		if (instance == null) {
			instance = new ZjRadioPlayManager();
		}
		return instance;
	}

	/** 播放列表中的第 index 个 */
	public void play(List<ZjChoiceItem> list, int index) {
		// previous, next and toggle pass mList itself; clearing it in that case would empty the
		// source before addAll, so the copy is skipped.
		if (list != mList) {
			mList.clear();
			mList.addAll(list);
		}
		if (index < 0 || index >= mList.size()) {
			return;
		}
		mIndex = index;
		mPrepared = false;
		mAutoPaused = false;
		// The old player is released before a new one is made, so at most one player is held.
		if (mPlayer != null) {
			mPlayer.release();
		}
		mPlayer = newPlayer();
		try {
			mPlayer.setDataSource(mList.get(index).url);
			// Preparation is asynchronous; playback starts in the onPrepared listener through
			// resume, because mPrepared is true by then.
			mPlayer.prepareAsync();
		} catch (Exception e) {
			ToastUtil.showShortToast(R.string.zjh_play_error);
		}
		notifyChanged();
	}

	private MediaPlayer newPlayer() {
		MediaPlayer player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(mp -> {
			mPrepared = true;
			resume();
		});
		player.setOnCompletionListener(mp -> {
			// At the end of an item, next plays the following one; on the last item it toasts and
			// returns false, and listeners are then told that playback stopped.
			if (!next()) {
				notifyChanged();
			}
		});
		player.setOnErrorListener((mp, what, extra) -> {
			mPrepared = false;
			ToastUtil.showShortToast(R.string.zjh_play_error);
			notifyChanged();
			// Returning true marks the error as handled, so MediaPlayer does not also call the
			// completion listener and skip ahead.
			return true;
		});
		return player;
	}

	/** 播放 / 暂停 */
	public void toggle() {
		if (isPlaying()) {
			pause();
		} else if (mPrepared) {
			resume();
		} else if (getCurrent() != null) {
			play(mList, mIndex);
		}
	}

	public void pause() {
		if (isPlaying()) {
			mPlayer.pause();
		}
		notifyChanged();
	}

	public void resume() {
		if (mPrepared && !mPlayer.isPlaying()) {
			mPlayer.start();
			// Removing the callback first keeps a single tick chain even if resume runs twice.
			mHandler.removeCallbacks(mTick);
			mHandler.post(mTick);
		}
		notifyChanged();
	}

	public boolean previous() {
		if (mIndex <= 0) {
			ToastUtil.showShortToast(R.string.zjh_no_previous);
			return false;
		}
		play(mList, mIndex - 1);
		return true;
	}

	public boolean next() {
		if (mIndex + 1 >= mList.size()) {
			ToastUtil.showShortToast(R.string.zjh_no_next);
			return false;
		}
		play(mList, mIndex + 1);
		return true;
	}

	public void seekTo(int ms) {
		if (mPrepared) {
			mPlayer.seekTo(ms);
			notifyChanged();
		}
	}

	/** 直播等页面打开时暂停 */
	public void autoPause() {
		if (isPlaying()) {
			pause();
			mAutoPaused = true;
		}
	}

	/** 离开直播等页面时, 恢复被自动暂停的播放 */
	public void autoResume() {
		if (mAutoPaused) {
			mAutoPaused = false;
			resume();
		}
	}

	public boolean isPlaying() {
		return mPrepared && mPlayer.isPlaying();
	}

	public ZjChoiceItem getCurrent() {
		return mIndex >= 0 && mIndex < mList.size() ? mList.get(mIndex) : null;
	}

	public List<ZjChoiceItem> getList() {
		return mList;
	}

	public int getPosition() {
		return mPrepared ? mPlayer.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return mPrepared ? mPlayer.getDuration() : 0;
	}

	public void addListener(PlayListener listener) {
		mListeners.add(listener);
		// A new listener is told the current state at once.
		listener.onPlayChanged(this);
	}

	public void removeListener(PlayListener listener) {
		mListeners.remove(listener);
	}

	private void notifyChanged() {
		// Iterating over a copy lets a listener remove itself from inside its callback.
		for (PlayListener listener : new ArrayList<>(mListeners)) {
			listener.onPlayChanged(this);
		}
	}
}
