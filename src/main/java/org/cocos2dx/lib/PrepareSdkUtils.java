/*
 * Prepares a packed resource and loads native libraries from app-private storage. prepare looks
 * for a zip archive named baidu in filesDir/_zx_res and copies it there from the assets root if it
 * is absent. unzipBaidu then extracts its entries into the same directory. Extraction is skipped
 * once a SharedPreferences flag is set, unless the installed versionCode is higher than the one
 * recorded after the last full extraction. loadSo tries the system library path first and falls
 * back to filesDir/_zx_lib. SpUtils keeps both values in a private preferences file named after
 * TAG.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class PrepareSdkUtils {
	private static final String TAG = "sdk";
	static String IS_UNZIPED = "isUnziped";
	
	/**
	 * A null context throws at once. If baidu is in neither place, only a log line results. An
	 * IOException from listing assets or from copyFile is logged and falls through to that same
	 * line, so no extraction happens.
	 */
	public static void prepare(Context context){
		if(context ==null){
			throw new RuntimeException("传入context为空");
		}
		File resDir = new File(context.getFilesDir(), "_zx_res");
		if(new File(resDir,"baidu").exists()){//本来就存在文件，解压就行
			Log.i(TAG, "_zx_res中存在baidu");
			unzipBaidu(context, resDir);
		}else{//复制后解压
			try {
				String files[] = context.getAssets().list("");
				for(String file:files){
					if("baidu".equals(file)){
						Log.i(TAG, "assets中存在baidu");
						copyFile(context);	
						unzipBaidu(context,resDir);
						return;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				Log.e(TAG, "assets读取资源出错"+e);
			}
			Log.i(TAG, "未接入加固");
		}
	}
	
	/**
	 * 加载so
	 */
	public static void loadSo(Context context,String libName) {
		// Any Throwable from System.loadLibrary triggers the fallback, for example crypto maps to
		// filesDir/_zx_lib/libcrypto.so. A failure there is logged and not rethrown, so the caller
		// gets no signal.
		try {
			System.loadLibrary(libName);
			Log.i(TAG, "正常加载so");
		} catch (Throwable e1) {
			try {
				File dir = new File(context.getFilesDir(), "_zx_lib");
				File libCryptoso = new File(dir, "lib"+libName+".so");
				System.load(libCryptoso.getAbsolutePath());
				Log.i(TAG, "加载加固后的so");
			} catch (Throwable e2) {
				e2.printStackTrace();
				Log.e(TAG, "加载加固后so失败"+e2);
			}
		}
	}
	
	private static final void unzipBaidu(Context context,File resDir){
		// Unpacks when the flag is unset or the installed versionCode exceeds the one stored at the
		// last unpack. A missing stored value reads as 1.
		if(!SpUtils.getBoolean(context,IS_UNZIPED)||getApplicationVersionCode(context)>SpUtils.getInt(context, "app_version_code")){
			try {
				File zipFile = new File(resDir, "baidu");
				// ZipInputStream walks the entry headers while ZipFile supplies each entry's data;
				// both read the same file.
				ZipFile z = new ZipFile(zipFile);
				ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile));
				ZipEntry entry;
				while((entry = in.getNextEntry())!=null){
					// Entry names resolve under resDir. If a file entry's parent folder was not
					// made by an earlier directory entry, FileOutputStream throws and the catch
					// ends the whole extraction.
					File fileEntryname = new File(resDir,entry.getName());
					if(entry.isDirectory()){
						fileEntryname.mkdirs();
					}else{
						BufferedInputStream bi = new BufferedInputStream(z.getInputStream(entry));
						BufferedOutputStream bo = new BufferedOutputStream(new FileOutputStream(fileEntryname));
						byte[] buffer = new byte[100];
						int len =-1;
						while((len=bi.read(buffer))!=-1){
							bo.write(buffer,0,len);
						}
						bi.close();
						bo.close();
						// The flag is set after the first file entry, but the version code is
						// stored only after every entry is done. An IOException midway leaves the
						// flag set with the old version code.
						SpUtils.putBoolean(context, IS_UNZIPED,true);
					}
				}
				in.close();
				z.close();
				SpUtils.putInt(context, "app_version_code", getApplicationVersionCode(context));
				Log.i(TAG, "解压baidu成功");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			Log.i(TAG, "已解压过baidu");
		}
	}

	/**
	 * Overwrites any existing _zx_res/baidu with the asset. An IOException reaches prepare, which
	 * then skips extraction.
	 */
	private static void copyFile(Context context) throws IOException {
		File dir = new File(context.getFilesDir(), "_zx_res");
		if(!dir.exists()){
			dir.mkdirs();
		}
		BufferedInputStream bis = new BufferedInputStream(context.getAssets().open("baidu"));
		File file = new File(dir,"baidu");
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
		byte[] buffer = new byte[1024];
		int length = -1;
		while((length= bis.read(buffer))!=-1){
			bos.write(buffer,0,length);
		}
		bis.close();
		bos.close();
		Log.i(TAG, "复制baidu至_zx_res目录");
	}
	
	private static final int getApplicationVersionCode(Context context) {
		// Stays 1 if the package lookup fails. With nothing stored, SpUtils.getInt also returns 1,
		// and 1 > 1 is false, so this does not count as an upgrade.
		int versionCode = 1;
		try {
			String packageName = context.getPackageName();
			PackageManager pManager = context.getPackageManager();
			PackageInfo info = pManager.getPackageInfo(packageName, 0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	static class SpUtils {
		private static SharedPreferences getSharedPreferences(Context context) {
			return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
		}

		public static void putBoolean(Context context, String key, boolean value) {
			SharedPreferences p = getSharedPreferences(context);
			// commit writes synchronously, so the value is saved before extraction continues.
			p.edit().putBoolean(key, value).commit();
		}

		public static boolean getBoolean(Context context, String key) {
			SharedPreferences p = getSharedPreferences(context);
			return p.getBoolean(key, false);
		}

		public static void putInt(Context context, String key, int value) {
			SharedPreferences p = getSharedPreferences(context);
			p.edit().putInt(key, value).commit();
		}

		public static int getInt(Context context, String key) {
			SharedPreferences p = getSharedPreferences(context);
			return p.getInt(key, 1);
		}


	}
}
