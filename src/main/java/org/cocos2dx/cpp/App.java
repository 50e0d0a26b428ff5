/*
 * Creates one c_2 in onCreate, passing the application and a one-item list holding "noads".
 * getBillingManager returns that same object.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import java.util.Collections;

import t6.c_2;

public class App extends Application {

	private c_2 mBillingManager;

	@Override
	public void onCreate() {
		super.onCreate();
		mBillingManager = new c_2(this, Collections.singletonList("noads"));
	}

	public c_2 getBillingManager() {
		return mBillingManager;
	}
}
