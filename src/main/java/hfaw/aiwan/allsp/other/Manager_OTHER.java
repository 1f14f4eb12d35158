/*
 * Static hooks for the SDK layer. init copies SdkManager.context, senddx shows a video through
 * VideoActivity, and SendDxThread starts a thread that runs its own message loop. payHandler
 * reports success to SdkManager for each message that carries a Bundle. resume, pause, sendThired
 * and sendDownLine have empty bodies.
 */
package hfaw.aiwan.allsp.other;

import ad.manage.VideoActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.loveplay.aiwan.sdk.SdkManager;

public class Manager_OTHER {

	public static Context context;

	public static void init() {
		context = SdkManager.context;
	}

	public static void resume() {

	}

	public static void pause() {

	}

	public static void sendThired() {

	}

	public static void sendDownLine() {

	}

	public static void senddx() {
		VideoActivity.showVid();
	}
	public static void SendDxThread(){
		// 创建子线程并启动
		Thread t = new SendDxThread();
		t.start();
	}
	public  static class SendDxThread extends Thread{
		/**
		 * Looper.prepare must come before loop, and loop blocks until this thread's looper is
		 * quit, which keeps the thread alive.
		 */
		public void run(){
			//声明一个Looper对象
			Looper.prepare();
			//开始运行
			Looper.loop();
		}
	}

	/**
	 * With no Looper argument, the handler binds to the looper of the thread that initializes this
	 * class.
	 */
	static Handler payHandler = new Handler() {
		public void handleMessage(Message m) {
			Bundle b = m.getData();
			if (b == null)
				return;

			int status = b.getInt("code", -1);
			String msg = b.getString("msg");
			String orderId = b.getString("orderId");
			// onSuccess runs whatever code, msg or orderId hold.
			SdkManager.onSuccess();


		};
	};
}
