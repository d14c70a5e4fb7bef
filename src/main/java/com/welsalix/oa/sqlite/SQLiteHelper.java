/*
 * Wraps one SQLite table that serves both as an address book and as the store for a version
 * string. Each entry keeps a department, name, area code and phone number, plus u, the area code
 * joined to the number, which query matches with LIKE. The version is saved as an extra row whose
 * d column is "version", so getVersionInfo reads it back and emptyRecord clears it along with the
 * entries.
 */
package com.welsalix.oa.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	private static final String TABLE_NAME = "addressBook";
	private static final String configTABLE_NAME = "config";// 存放配置信息
	private static final String DATABASE_NAME = "okayOA";
	/**
	 * Raising this makes onUpgrade drop the table, discarding every entry and the stored version.
	 */
	private static final int DATABASE_VERSION = 1;

	// 实例化时，指定该类要连接的数据库
	public SQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/*
	 * 创建类要连接的数据库的表
	 * 
	 * @param db SQLiteDatabase
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLite does not enforce the VARCHAR lengths, so longer values are stored whole.
		String sql = "CREATE TABLE " + TABLE_NAME + "" + "("
				+ "_id INTEGER PRIMARY KEY, " + "d VARCHAR(50), "
				+ "r VARCHAR(50), " + "q VARCHAR(5), " + "p VARCHAR(20), "
				+ "u VARCHAR(25))";
		db.execSQL(sql);
	}

	/*
	 * 类要连接的数据库的版本更新时调用
	 * 
	 * @param db 数据库
	 * 
	 * @param oldVersion 旧版本号
	 * 
	 * @param newVersion 新版本号
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
		db.execSQL(sql);
		onCreate(db);
	}

	/*
	 * 查询全部记录
	 * 
	 * @return Cursor
	 */
	public Cursor select() {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
		return cursor;
	}

	public long updateVersionInfo(String ver) {
		SQLiteDatabase db = this.getWritableDatabase();
		String where = " d = ?";
		String[] whereValue = { "version" };
		// Earlier version rows are cleared before the new one is added; version "2.1" is then
		// stored in both q and p, making u "2.12.1".
		db.delete(TABLE_NAME, where, whereValue);
		long row = insert("version", "version", ver, ver);
		return row;
	}

	public Cursor getVersionInfo() {
		Cursor cursor = this
				.getReadableDatabase()
				.rawQuery(
						"SELECT * FROM " + TABLE_NAME + " WHERE d =" + "'version'", null);
		return cursor;
	}

	public long insert(String department, String userName, String qh,
			String phoneNum) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("d", department);
		cv.put("r", userName);
		cv.put("q", qh);
		cv.put("p", phoneNum);
		// Plain Java concatenation, so a null area code becomes the text "null"; area code "010"
		// with "12345678" gives "01012345678".
		cv.put("u", qh + "" + phoneNum);
		long row = db.insert(TABLE_NAME, null, cv);
		return row;
	}

	public Cursor query(String[] args) {
		Cursor cursor = this
				.getReadableDatabase()
				.rawQuery(
						"SELECT * FROM " + TABLE_NAME + " WHERE u LIKE ?", args);
		return cursor;
	}

	public void delete(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		String where = "_id = ?";
		String[] whereValue = { Integer.toString(id) };
		db.delete(TABLE_NAME, where, whereValue);
	}

	public void emptyRecord() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME, null, null);
	}

	public void update(int id, String department, String userName, String phoneNum) {
		SQLiteDatabase db = this.getWritableDatabase();
		String where = "_id = ?";
		String[] whereValue = { Integer.toString(id) };

		ContentValues cv = new ContentValues();
		cv.put("d", department);
		cv.put("r", userName);
		cv.put("p", phoneNum);
		db.update(TABLE_NAME, cv, where, whereValue);
		// u is rebuilt as insert() makes it, so query() finds the entry by its new number.
		db.execSQL("UPDATE " + TABLE_NAME + " SET u = q || p WHERE " + where, whereValue);
	}
}
