/*
 * A Unity player activity that also offers static integrity checks on the package named by APP_ID,
 * through a Context that SetContext must store first. Each check returns false while no context is
 * set. The checks cover the signing certificate digest, the installer name, the debuggable flag
 * and the exact version code, and the caller combines their results.
 */
package com.brirebex.buffprotect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.security.MessageDigest;

public class BuffProtectActivity extends UnityPlayerActivity 
{
	/**
	 * Shared by every static check and null until SetContext runs.
	 */
	private static Context context = null;
	/**
	 * Package queried by the signature, installer and version checks; SetContext replaces it.
	 */
	private static String  APP_ID = "com.brirebex.myoasis";
	
	@Override protected void onNewIntent(Intent intent) { super.onNewIntent(intent); }
	protected void onCreate (Bundle savedInstanceState)
	{
		Log.d("REMOVE_ME","BuffProtectActivity:OnCreated");
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Must run before any check, because the stored values serve all later calls.
	 */
	public static void SetContext(Context con,String app_id)
	{
		Log.d("REMOVE_ME","BuffProtectActivity:SetContext"+(con!=null));
		context = con;
		APP_ID = app_id;
	}
	
	/**
	 * Hashes each signing certificate of APP_ID with a SHA digest, Base64-encodes the result and
	 * returns true on the first match with SIGNATURE. Base64.DEFAULT appends a newline, so the
	 * expected string must end with one. Any exception, such as an unknown package or a null
	 * SIGNATURE, yields false.
	 */
	public static boolean checkAppSignature(String SIGNATURE) 
    {
		Log.d("REMOVE_ME","BuffProtectActivity:checkAppSignature");
		boolean result = false;
		if (context!=null) 
		{
			Log.d("REMOVE_ME","getPackageName:"+context.getPackageName());
    		try 
    		{
            	PackageInfo packageInfo = context.getPackageManager().getPackageInfo(APP_ID, PackageManager.GET_SIGNATURES);
            	if (packageInfo!=null)
            	{
                	for (Signature signature : packageInfo.signatures) 
                	{
                		byte[] signatureBytes = signature.toByteArray();
                		MessageDigest md = MessageDigest.getInstance("SHA");
                		md.update(signature.toByteArray());
                		String currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                		
                		Log.d("REMOVE_ME", "Include this string as a value for SIGNATURE:" + currentSignature);
                		if (SIGNATURE.equals(currentSignature))
                		{
                			result=true;
                			break;
                		}
                	}
            	}
        	} catch (Exception e) {}
		}
        return result;
    }
    
    /**
     * True only when the installer name is non-null and starts with APP_ID; a null installer gives
     * false.
     */
    public static boolean verifyInstaller() 
    {
		boolean result = false;
		if (context!=null)
		{
    		String installer = context.getPackageManager().getInstallerPackageName(APP_ID);
    		if (installer != null && installer.startsWith(APP_ID)) {
        		result = true;
    		}
		}
    	return result;
    }
    
    /**
     * Reads the flag from the context's own application, not from APP_ID.
     */
    public static boolean checkDebuggable() 
    {
		boolean result = false;
		if (context!=null)
		{
    		result = (( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) != 0);
		}
    	return result;
    }
    
    /**
     * Needs an exact versionCode match; an unknown package prints its trace and returns false.
     */
    public static boolean checkBundleVersion(int versionCode) 
    {
    	boolean result = false;
		if (context!=null)
		{
			PackageInfo packageInfo = null;
			try {
				packageInfo = context.getPackageManager().getPackageInfo(APP_ID, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();return result;
			} 
			if (packageInfo.versionCode == versionCode)
			{
				result =  true;
			}
		}
    	return result;
    }
}
