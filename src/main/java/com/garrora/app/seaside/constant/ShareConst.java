/*
 * Lists four Umeng SHARE_MEDIA share targets in a public array that any code can reassign. It also
 * holds app id and app key strings.
 */
package com.garrora.app.seaside.constant;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareConst {
	public static SHARE_MEDIA[] SHARE_MEDIAS =new SHARE_MEDIA[]{
		SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,
		SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QZONE
	};

	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID" ;

	public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY" ;
}
