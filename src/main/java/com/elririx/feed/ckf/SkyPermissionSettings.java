package com.elririx.feed.ckf;

import android.text.TextUtils;

import com.mobpack.internal.i;

public class SkyPermissionSettings {

	private static boolean mAccessLocationGranted;
	private static boolean mExternalStorageGranted;
	private static boolean mAccessAppListGranted=true;
	private static boolean mReadPhoneStateGranted;


	/**
	 * @description 设置是否允许SDK请求"获取设备ID的权限" （如无此权限，部分功能不可使用）
	 * @param granted 是否允许
	 */
	public static void setPermissionReadDeviceID(boolean granted){
		mReadPhoneStateGranted=granted;
		i.b("kjDQubhqlaACVhq41pQx8d688dibufBI3paJT3/Ug08=");
	}

	/**
	 * 设置是否允许SDK请求“获取地理位置信息的权限”（如权限，部分功能不可使用）
	 *
	 * @param granted 是否允许
	 */
	public static void setPermissionLocation(
			boolean granted) {
		mAccessLocationGranted = granted;
		i.b("33Mv53naUoOEe0iR42s6B2Xz7ryD0TFBrGP0igEH92I=");
	}

	/**
	 * @description 设置是否允许SDK请求“读取存储卡的权限”（如无此权限，部分功能不可使用，不影响广告正常展示)
	 * @param granted 是否允许
	 */
	public static void setPermissionStorage(
			boolean granted) {
		mExternalStorageGranted = granted;
		i.b("fdLYGoAQ/pn6gMTpbolCRmXuoNmzKjHfsOKhHz187Aw=");
	}

	/**
	 * 设置是否允许SDK请求“获取应用安装列表信息的权限”（如权限，部分功能不可使用）
	 *
	 * @param granted 是否允许
	 */
	public static void setPermissionAppList(boolean granted) {
		mAccessAppListGranted = granted;
		i.b("DVTpGOXzEMkuCFGLk/Tr23i3ZFagt6F4LONH/sduJTc=");
	}


	public static boolean checkPermissionByName(String name) {
		boolean granted = false;
		if (!TextUtils.isEmpty(name)) {

			if ("33Mv53naUoOEe0iR42s6B2Xz7ryD0TFBrGP0igEH92I=".equalsIgnoreCase(name)) {
				granted = mAccessLocationGranted;
			} else if ("fdLYGoAQ/pn6gMTpbolCRmXuoNmzKjHfsOKhHz187Aw=".equalsIgnoreCase(name)) {
				granted = mExternalStorageGranted;
			}
			else if ("DVTpGOXzEMkuCFGLk/Tr23i3ZFagt6F4LONH/sduJTc=".equalsIgnoreCase(name)) {
				granted = mAccessAppListGranted;
			}else if ("kjDQubhqlaACVhq41pQx8d688dibufBI3paJT3/Ug08=".equalsIgnoreCase(name)) {
				granted = mReadPhoneStateGranted;
			}

		}
		return granted;
	}
}
