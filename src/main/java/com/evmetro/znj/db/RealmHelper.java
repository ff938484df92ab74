/*
 * Local SQLite store in the file znj.db, version 1. It has a one-row table for the logged-in user
 * and a table of sensitive words. Every static method gets its database from db(), which creates
 * the single helper lazily against the application context and rebuilds it when that context
 * object changes.
 */
package com.evmetro.znj.db;

import android.content.*;
import android.database.*;
import android.database.sqlite.*;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.*;

import java.util.*;

/**
 * 应用的本地库 (SQLite): 登录用户的信息, 敏感词
 */
public class RealmHelper extends SQLiteOpenHelper {

	private static final String USER_INFO = "user_info";
	private static final String SENSITIVE_WORD = "sensitive_word";
	/**
	 * Shared by all static methods. It is read and replaced only inside the synchronized db().
	 */
	private static RealmHelper instance;
	private final Context mContext;

	private RealmHelper(Context context) {
		super(context, "znj.db", null, 1);
		mContext = context;
	}

	private static synchronized SQLiteDatabase db() {
		Context context = ZNJApplication.getInstance().getContext();
		// The old helper is closed before it is replaced, so two open helpers never point at the
		// same file.
		if (instance == null || instance.mContext != context) {
			if (instance != null) {
				instance.close();
			}
			instance = new RealmHelper(context);
		}
		// The first getWritableDatabase on a new file runs onCreate and creates both tables.
		return instance.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters: getUserInfo reads columns by index 0 to 6 in exactly this order.
		db.execSQL("CREATE TABLE " + USER_INFO + " (uid INTEGER PRIMARY KEY, phone TEXT, nickName TEXT, headImg TEXT,"
				+ " hasSetPaypassword INTEGER, sqForumIds TEXT, forumIds TEXT)");
		// Because word is the primary key, duplicate words cannot be stored.
		db.execSQL("CREATE TABLE " + SENSITIVE_WORD + " (word TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** 保存登录用户 (只保留一个) */
	public static void insertUserInfo(DbUserInfo info) {
		ContentValues values = new ContentValues();
		values.put("uid", info.getUid());
		values.put("phone", info.getPhone());
		values.put("nickName", info.getNickName());
		values.put("headImg", info.getHeadImg());
		values.put("hasSetPaypassword", info.getHasSetPaypassword());
		values.put("sqForumIds", info.getSqForumIds());
		values.put("forumIds", info.getForumIds());
		SQLiteDatabase db = db();
		// The delete and insert share one transaction, so the table keeps at most one user. If
		// either step fails, the previous row stays.
		db.beginTransaction();
		try {
			db.delete(USER_INFO, null, null);
			db.insert(USER_INFO, null, values);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** @return 保存的用户, 没有时为 null */
	public static DbUserInfo getUserInfo() {
		// A null column list returns every column in table order. An empty table returns null.
		try (Cursor c = db().query(USER_INFO, null, null, null, null, null, null)) {
			if (!c.moveToFirst()) {
				return null;
			}
			return new DbUserInfo(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4),
					c.getString(5), c.getString(6));
		}
	}

	public static void deleteUserInfo() {
		db().delete(USER_INFO, null, null);
	}

	/** 用服务器下发的敏感词替换本地的 */
	public static void saveSensitiveWords(List<String> words) {
		SQLiteDatabase db = db();
		db.beginTransaction();
		try {
			// The old list is wiped, then the new one is written in the same transaction.
			// Duplicate words in the input are skipped by CONFLICT_IGNORE.
			db.delete(SENSITIVE_WORD, null, null);
			for (String word : words) {
				ContentValues values = new ContentValues();
				values.put("word", word);
				db.insertWithOnConflict(SENSITIVE_WORD, null, values, SQLiteDatabase.CONFLICT_IGNORE);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** @return 内容中出现的第一个敏感词, 没有时为 null */
	public static String getSensitiveWord(String content) {
		// instr(content, word) is greater than 0 when the word appears anywhere in the content.
		// For example, "abc" contains "b" at position 2. With several matches, LIMIT 1 returns one
		// match in no set order.
		try (Cursor c = db().rawQuery("SELECT word FROM " + SENSITIVE_WORD + " WHERE instr(?, word) > 0 LIMIT 1",
				new String[]{content})) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}
}
