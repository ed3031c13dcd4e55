/*
 * Fills in the ad-network keys and IDs inherited from MyBaseData when initLocal runs. Each network
 * gets an app key, a banner ID or a spot ID, as that network uses them.
 */
package com.zl.properties;

import com.play.ads.MyBaseData;

public class MyData extends MyBaseData {

	@Override
	public void initLocal() {
		AD_UNIT_ID_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
		AD_UNIT_ID_SPOT = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

		BD_APPID = "YOUR_BD_APPID";
		BD_BANNER = "YOUR_BD_BANNER_ID";
		BD_SPOT = "YOUR_BD_SPOT_ID";

		CB_ID = "YOUR_CB_APP_ID";
		CB_SIGNATURE = "YOUR_CB_APP_SIGNATURE";

		YS_APPKEY = "YOUR_YS_APPKEY";

		// 广点通 广告
		GDT_APPID = "YOUR_GDT_APPID";
		GDT_AID = "YOUR_GDT_BANNER_ID";
		GDT_AID_SPOT = "YOUR_GDT_SPOT_ID";

		 JX_BANNER="YOUR_JX_BANNER_ID";
		JX_SPOT="YOUR_JX_SPOT_ID";
		 APP_DAN="YOUR_APP_DAN_KEY";
	}

}
