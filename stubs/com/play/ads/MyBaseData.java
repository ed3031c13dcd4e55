// Stand-in for the ad SDK's id holder (the ad SDK is not rebuilt): initLocal fills the ids.
package com.play.ads;

public abstract class MyBaseData {
    public String AD_UNIT_ID_BANNER, AD_UNIT_ID_SPOT, BD_APPID, BD_BANNER, BD_SPOT, CB_ID, CB_SIGNATURE,
            YS_APPKEY, GDT_APPID, GDT_AID, GDT_AID_SPOT, JX_BANNER, JX_SPOT, APP_DAN;

    public abstract void initLocal();
}
